/*
 * Tells whether type is superClass or extends it; a null type gives false.
 */
package com.meltavex.mobile.android.network.talk.db.orm.util;

public final class ReflectionUtils {
    public static boolean isSubclassOf(Class<?> type, Class<?> superClass) {
        return type != null && superClass.isAssignableFrom(type);
    }
}
