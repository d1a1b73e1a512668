/*
 * Parses a Chat$Msg from a coded stream by handing the stream and extension registry to Chat$Msg's
 * parsing constructor and returning its result.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$Msg$1 extends AbstractParser<Chat$Msg> {
    public Chat$Msg parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$Msg(input, extensionRegistry);
    }
}
