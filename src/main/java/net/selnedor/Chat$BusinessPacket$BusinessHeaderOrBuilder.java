package net.selnedor;

import com.ralnevio.v4.ak.fx;

/**
 * Read-only view of the business header; hasSubType reports whether a subtype was set.
 */
public interface Chat$BusinessPacket$BusinessHeaderOrBuilder extends fx {

    Chat$SubType getSubType();


    boolean hasSubType();
}
