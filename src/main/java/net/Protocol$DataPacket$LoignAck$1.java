/*
 * Turns a protobuf CodedInputStream into a Protocol$DataPacket$LoignAck by passing the stream and
 * extension registry to that message's parsing constructor; parsePartialFrom does not itself check
 * that required fields were present.
 */
package net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Protocol$DataPacket$LoignAck$1 extends AbstractParser<Protocol$DataPacket$LoignAck> {
    public Protocol$DataPacket$LoignAck parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Protocol$DataPacket$LoignAck(input, extensionRegistry);
    }
}
