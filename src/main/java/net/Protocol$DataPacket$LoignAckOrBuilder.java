/*
 * Read-only accessors implemented by Protocol$DataPacket$LoignAck: presence checks, plus String
 * and raw byte forms, for the randomStr and sid fields.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Protocol$DataPacket$LoignAckOrBuilder extends

        MessageOrBuilder {

    // required string randomStr = 1;
    boolean hasRandomStr();

    String getRandomStr();

    ByteString getRandomStrBytes();

    // required string sid = 2;
    boolean hasSid();

    String getSid();

    ByteString getSidBytes();
}
