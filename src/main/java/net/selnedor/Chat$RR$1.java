/*
 * Parses a Chat$RR from a coded stream by handing the stream and extension registry to Chat$RR's
 * parsing constructor and returning its result.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$RR$1 extends AbstractParser<Chat$RR> {
    public Chat$RR parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$RR(input, extensionRegistry);
    }
}
