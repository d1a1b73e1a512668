/*
 * Assigns to every @ViewInject field of the holder, including fields declared in superclasses
 * below Object, the view found by that id under root.
 */
package com.meltavex.rrquiz.util;

import android.view.View;

import java.lang.reflect.Field;

/**
 * 把root中的View按@ViewInject的id赋给holder的字段.
 */
public final class ViewInjector {

    public static void map(Object holder, View root) {
        for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // setAccessible lets private fields be set; an id not found under root sets
                    // the field to null.
                    field.set(holder, root.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    Logger.e("ViewInjector", e);
                }
            }
        }
    }
}
