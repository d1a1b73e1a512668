/*
 * Parser for AuthAck: the stream constructor reads the fields, and parsePartialFrom returns the
 * message without checking that the required auth_result is present.
 */
package net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Protocol$DataPacket$AuthAck$1 extends AbstractParser<Protocol$DataPacket$AuthAck> {
    public Protocol$DataPacket$AuthAck parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Protocol$DataPacket$AuthAck(input, extensionRegistry);
    }
}
