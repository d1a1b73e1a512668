package net;

import com.ralnevio.v4.ak.fx;

public interface Protocol$DataPacket$AuthPacketOrBuilder
    extends fx {

  boolean hasAuthStr();
  /**
   * getAuthStr and getAuthStrBytes expose the same field, once as text and once as raw bytes.
   */
  String getAuthStr();
  com.ralnevio.v4.ak.k
      getAuthStrBytes();
}
