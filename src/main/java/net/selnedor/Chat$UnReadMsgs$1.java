package net.selnedor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Chat$UnReadMsgs$1 extends AbstractParser<Chat$UnReadMsgs> {
    public Chat$UnReadMsgs parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Chat$UnReadMsgs(input, extensionRegistry);
    }
}
