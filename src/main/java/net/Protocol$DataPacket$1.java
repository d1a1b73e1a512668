/*
 * Reads a DataPacket from a protobuf stream by handing the input to the message's stream
 * constructor; as a partial parse it does not check required fields.
 */
package net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Protocol$DataPacket$1 extends AbstractParser<Protocol$DataPacket> {
    public Protocol$DataPacket parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Protocol$DataPacket(input, extensionRegistry);
    }
}
