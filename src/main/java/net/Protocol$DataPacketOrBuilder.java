/*
 * Read-only accessors implemented by Protocol$DataPacket: presence checks for header and content,
 * the header as a message or an OrBuilder view, and the raw content bytes.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Protocol$DataPacketOrBuilder extends

        MessageOrBuilder {

    // required .client.net.DataPacket.DataHeader header = 1;
    boolean hasHeader();

    Protocol$DataPacket$DataHeader getHeader();

    Protocol$DataPacket$DataHeaderOrBuilder getHeaderOrBuilder();

    // optional bytes content = 2;
    boolean hasContent();

    ByteString getContent();
}
