package com.meltavex.mobile.android.log4tester;

import android.content.Context;

/**
 * 日志工具使用的应用Context.
 */
public class LogContextHolder {
    public static Context sContext;
}
