package com.km.android.hgt;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
