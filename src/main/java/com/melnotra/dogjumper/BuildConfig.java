package com.melnotra.dogjumper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
