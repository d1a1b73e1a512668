/*
 * Parser for PacketHeader messages; its one override hands the coded stream and extension registry
 * to the message's parsing constructor.
 */
package net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Protocol$Packet$PacketHeader$1 extends AbstractParser<Protocol$Packet$PacketHeader> {
    public Protocol$Packet$PacketHeader parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Required routeid and encoding are not checked here; AbstractParser's full parseFrom
        // methods check them after calling this.
        return new Protocol$Packet$PacketHeader(input, extensionRegistry);
    }
}
