package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only accessors for RR. Getters return 0 for an unset field, so use the matching has method
 * to tell unset from zero.
 */
public interface Chat$RROrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required uint64 from = 1;</code>
   */
  boolean hasFrom();
  /**
   * <code>required uint64 from = 1;</code>
   */
  long getFrom();

  /**
   * <code>required uint64 to = 2;</code>
   */
  boolean hasTo();
  /**
   * <code>required uint64 to = 2;</code>
   */
  long getTo();

  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  boolean hasMsgkey();
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  long getMsgkey();

  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  boolean hasChatType();
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  int getChatType();

  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  boolean hasExtFlag();
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  int getExtFlag();
}
