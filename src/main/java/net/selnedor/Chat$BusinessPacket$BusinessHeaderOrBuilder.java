/*
 * Read access to a business header's sub-type and whether it is set.
 */
package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

public interface Chat$BusinessPacket$BusinessHeaderOrBuilder extends MessageOrBuilder {

    Chat$SubType getSubType();


    boolean hasSubType();
}
