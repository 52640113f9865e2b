package com.nd.hy.component;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
