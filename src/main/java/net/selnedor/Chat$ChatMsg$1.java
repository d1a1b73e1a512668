/*
 * Parser for ChatMsg messages; parsePartialFrom hands the coded stream to the message's parsing
 * constructor.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$ChatMsg$1 extends AbstractParser<Chat$ChatMsg> {
    public Chat$ChatMsg parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Nested messages that lack required content are not caught here; AbstractParser's
        // checking parseFrom methods do that.
        return new Chat$ChatMsg(input, extensionRegistry);
    }
}
