package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of ReqHistory's fields. Getters give 0 for an unset field, so use the has methods
 * to detect absence.
 */
public interface Chat$ReqHistoryOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required uint64 id = 1;</code>
   */
  boolean hasId();
  /**
   * <code>required uint64 id = 1;</code>
   */
  long getId();

  /**
   * <code>required uint64 toid = 2;</code>
   */
  boolean hasToid();
  /**
   * <code>required uint64 toid = 2;</code>
   */
  long getToid();

  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  boolean hasLmaxMsgid();
  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  long getLmaxMsgid();

  /**
   * <code>required uint32 count = 4;</code>
   */
  boolean hasCount();
  /**
   * <code>required uint32 count = 4;</code>
   */
  int getCount();
}
