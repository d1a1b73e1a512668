package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * <pre>
 *  鉴权ack
 * </pre>
 *
 * Protobuf type {@code client.net.DataPacket.AuthAck}
 */
public interface Protocol$DataPacket$AuthAckOrBuilder extends MessageOrBuilder {

    /**
     * <code>required string auth_result = 1;</code>
     */
    boolean hasAuthResult();

    /**
     * <code>required string auth_result = 1;</code>
     */
    String getAuthResult();

    /**
     * <code>required string auth_result = 1;</code>
     */
    ByteString getAuthResultBytes();
}
