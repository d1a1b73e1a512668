/*
 * Parses a ReqHistory message from a coded stream by passing the stream and extension registry to
 * the message's own parsing constructor, which reads the fields.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$ReqHistory$1 extends AbstractParser<Chat$ReqHistory> {
    public Chat$ReqHistory parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$ReqHistory(input, extensionRegistry);
    }
}
