/*
 * Parser for AuthPacket: parsePartialFrom passes the stream to the message's reading constructor
 * and returns the result without checking that the required auth_str is present.
 */
package net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Protocol$DataPacket$AuthPacket$1 extends AbstractParser<Protocol$DataPacket$AuthPacket> {
    public Protocol$DataPacket$AuthPacket parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Protocol$DataPacket$AuthPacket(input, extensionRegistry);
    }
}
