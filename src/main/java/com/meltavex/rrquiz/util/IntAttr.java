/*
 * Runtime-retained field annotation that carries a styleable index for reading an int attribute,
 * plus the fallback value to use.
 */
package com.meltavex.rrquiz.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 由AttrMapper从styleable的第indexResId项读取的int属性, 没有设置时取defValue.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntAttr {
    int defValue();

    int indexResId();
}
