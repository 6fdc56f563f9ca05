package com.belvalin.android.library.basic;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
