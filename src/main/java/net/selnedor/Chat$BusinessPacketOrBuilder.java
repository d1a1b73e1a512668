/*
 * Shared read access to a packet's header and chat message, either as values or as builder views,
 * plus checks for whether each is set.
 */
package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

public interface Chat$BusinessPacketOrBuilder extends MessageOrBuilder {

    Chat$BusinessPacket$BusinessHeader getBheader();

    Chat$BusinessPacket$BusinessHeaderOrBuilder getBheaderOrBuilder();

    Chat$ChatMsg getMsg();

    Chat$ChatMsgOrBuilder getMsgOrBuilder();

    boolean hasBheader();

    boolean hasMsg();
}
