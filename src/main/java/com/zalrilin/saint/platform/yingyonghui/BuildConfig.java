package com.zalrilin.saint.platform.yingyonghui;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
