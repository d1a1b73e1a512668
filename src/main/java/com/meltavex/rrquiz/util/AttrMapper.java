/*
 * Copies styled XML attribute values into a custom view's annotated fields by reflection. Each
 * field marked with IntAttr, FloatAttr or BoolAttr gets the value at its indexResId, or the
 * annotation's defValue when the attribute is not set.
 */
package com.meltavex.rrquiz.util;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 把xml属性按@IntAttr/@FloatAttr/@BoolAttr赋给自定义View的字段.
 */
public final class AttrMapper {

    public static void map(Object view, AttributeSet attrs, int[] styleable, int defStyle) {
        // defStyle is passed as the default style attribute, and no default style resource is
        // given.
        TypedArray a = ((View) view).getContext().obtainStyledAttributes(attrs, styleable, defStyle, 0);
        try {
            // Only fields declared on the view's own class are scanned; fields of superclasses are
            // not filled.
            for (Field field : view.getClass().getDeclaredFields()) {
                IntAttr intAttr = field.getAnnotation(IntAttr.class);
                FloatAttr floatAttr = field.getAnnotation(FloatAttr.class);
                BoolAttr boolAttr = field.getAnnotation(BoolAttr.class);
                // This lets private fields be written.
                field.setAccessible(true);
                // A field carrying more than one annotation is set by the first match, in the
                // order int, float, boolean.
                if (intAttr != null) {
                    field.setInt(view, a.getInt(intAttr.indexResId(), intAttr.defValue()));
                } else if (floatAttr != null) {
                    field.setFloat(view, a.getFloat(floatAttr.indexResId(), floatAttr.defValue()));
                } else if (boolAttr != null) {
                    field.setBoolean(view, a.getBoolean(boolAttr.indexResId(), boolAttr.defValue()));
                }
            }
        } catch (IllegalAccessException e) {
            Logger.e("AttrMapper", e);
        } finally {
            // The TypedArray is recycled on every path, including the exception path.
            a.recycle();
        }
    }
}
