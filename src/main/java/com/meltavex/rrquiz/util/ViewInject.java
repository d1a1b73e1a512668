/*
 * Runtime-kept field annotation whose value is the view id that ViewInjector.map looks up and
 * assigns.
 */
package com.meltavex.rrquiz.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 由ViewInjector按id填入的View字段.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();
}
