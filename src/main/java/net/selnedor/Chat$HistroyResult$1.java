/*
 * Parser that decodes a Chat$HistroyResult from a protobuf byte stream by passing the input and
 * extension registry to the message's stream constructor.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$HistroyResult$1 extends AbstractParser<Chat$HistroyResult> {
    public Chat$HistroyResult parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$HistroyResult(input, extensionRegistry);
    }
}
