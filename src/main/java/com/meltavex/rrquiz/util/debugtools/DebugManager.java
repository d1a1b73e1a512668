/*
 * Debug tools are on exactly when RrQuizUtils.isReasing() returns false.
 */
package com.meltavex.rrquiz.util.debugtools;

import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * 调试工具: 非发布版本中启用.
 */
public class DebugManager {

    public static boolean isDebugManagerEnable() {
        return !RrQuizUtils.isReasing();
    }
}
