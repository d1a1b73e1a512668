/*
 * Parses a ReqLatest message from a coded stream by passing the stream and extension registry to
 * the message's parsing constructor, which does the field reading.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$ReqLatest$1 extends AbstractParser<Chat$ReqLatest> {
    public Chat$ReqLatest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$ReqLatest(input, extensionRegistry);
    }
}
