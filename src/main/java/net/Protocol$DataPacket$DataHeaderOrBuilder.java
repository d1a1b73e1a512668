package net;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the header fields. ptype, btype, sid and uid are required, dtype is optional, and
 * unsigned values come back as signed Java int and long.
 */
public interface Protocol$DataPacket$DataHeaderOrBuilder
    extends MessageOrBuilder {

  /**
   * <code>required uint32 ptype = 1;</code>
   */
  boolean hasPtype();
  /**
   * <code>required uint32 ptype = 1;</code>
   */
  int getPtype();

  /**
   * <code>required uint32 btype = 2;</code>
   */
  boolean hasBtype();
  /**
   * <code>required uint32 btype = 2;</code>
   */
  int getBtype();

  /**
   * <code>required string sid = 3;</code>
   */
  boolean hasSid();
  /**
   * <code>required string sid = 3;</code>
   */
  String getSid();
  /**
   * <code>required string sid = 3;</code>
   */
  com.google.protobuf.ByteString
      getSidBytes();

  /**
   * <code>required uint64 uid = 4;</code>
   */
  boolean hasUid();
  /**
   * <code>required uint64 uid = 4;</code>
   */
  long getUid();

  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  boolean hasDtype();
  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  int getDtype();
}
