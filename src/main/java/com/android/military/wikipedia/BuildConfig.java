package com.android.military.wikipedia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
