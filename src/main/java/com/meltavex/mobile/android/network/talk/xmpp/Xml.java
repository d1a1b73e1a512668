package com.meltavex.mobile.android.network.talk.xmpp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field of an XMPPNode to an XML name: a String field to an attribute, a node field to a
 * child element, a list field to repeated child elements.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Xml {
    String value();
}
