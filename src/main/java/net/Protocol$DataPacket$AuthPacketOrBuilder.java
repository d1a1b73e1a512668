/*
 * Read-only view of the authStr field shared by a message and its builder: a presence check, the
 * text form and the byte form.
 */
package net;

import com.google.protobuf.MessageOrBuilder;

public interface Protocol$DataPacket$AuthPacketOrBuilder
    extends MessageOrBuilder {

  boolean hasAuthStr();
  String getAuthStr();
  com.google.protobuf.ByteString
      getAuthStrBytes();
}
