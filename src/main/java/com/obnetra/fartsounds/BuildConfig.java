package com.obnetra.fartsounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
