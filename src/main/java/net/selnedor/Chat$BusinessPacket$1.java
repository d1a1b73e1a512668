/*
 * Parser for BusinessPacket messages; parsePartialFrom builds the message straight from the coded
 * stream through its parsing constructor.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$BusinessPacket$1 extends AbstractParser<Chat$BusinessPacket> {
    public Chat$BusinessPacket parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Required bheader and msg are not enforced here; AbstractParser's full parseFrom methods
        // check them after this call.
        return new Chat$BusinessPacket(input, extensionRegistry);
    }
}
