package com.dalsanex;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
