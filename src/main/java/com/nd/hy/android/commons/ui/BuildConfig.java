package com.nd.hy.android.commons.ui;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
