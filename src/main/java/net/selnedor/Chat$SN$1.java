/*
 * Parses an SN message from a coded stream by handing the stream and extension registry to the
 * message's own parsing constructor.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$SN$1 extends AbstractParser<Chat$SN> {
    public Chat$SN parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$SN(input, extensionRegistry);
    }
}
