/*
 * Parser that builds a Chat$DR from a protobuf byte stream by passing the input and extension
 * registry straight to the Chat$DR stream constructor.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$DR$1 extends AbstractParser<Chat$DR> {
    public Chat$DR parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$DR(input, extensionRegistry);
    }
}
