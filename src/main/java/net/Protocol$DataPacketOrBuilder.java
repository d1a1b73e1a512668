package net;

import com.ralnevio.v4.ak.fx;
import com.ralnevio.v4.ak.k;

public interface Protocol$DataPacketOrBuilder extends

        fx {

    // required .client.net.DataPacket.DataHeader header = 1;
    boolean hasHeader();

    /**
     * Returns the default DataHeader, never null, when unset; content likewise returns empty
     * bytes.
     */
    Protocol$DataPacket$DataHeader getHeader();

    Protocol$DataPacket$DataHeaderOrBuilder getHeaderOrBuilder();

    // optional bytes content = 2;
    boolean hasContent();

    k getContent();
}
