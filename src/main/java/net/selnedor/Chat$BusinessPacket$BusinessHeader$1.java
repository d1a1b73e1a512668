/*
 * Parses a BusinessHeader message from protobuf wire input; AbstractParser builds its parseFrom
 * variants on parsePartialFrom.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$BusinessPacket$BusinessHeader$1 extends AbstractParser<Chat$BusinessPacket$BusinessHeader> {
    public Chat$BusinessPacket$BusinessHeader parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message constructor reads the fields itself; AbstractParser's parseFrom checks
        // initialization afterwards.
        return new Chat$BusinessPacket$BusinessHeader(input, extensionRegistry);
    }
}
