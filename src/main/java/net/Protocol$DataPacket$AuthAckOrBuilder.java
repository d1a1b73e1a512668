package net;

import com.ralnevio.v4.ak.fx;
import com.ralnevio.v4.ak.k;

/**
 * <pre>
 *  鉴权ack
 * </pre>
 *
 * Protobuf type {@code client.net.DataPacket.AuthAck}
 */
public interface Protocol$DataPacket$AuthAckOrBuilder extends fx {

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
    k getAuthResultBytes();
}
