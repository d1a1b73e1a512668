package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to DR's four required fields. An unset field's getter returns 0, so check the
 * matching has method to tell "absent" from a real zero.
 */
public interface Chat$DROrBuilder extends
    MessageOrBuilder {

  // required uint64 from = 1;
  /**
   * <code>required uint64 from = 1;</code>
   */
  boolean hasFrom();
  /**
   * <code>required uint64 from = 1;</code>
   */
  long getFrom();

  // required uint64 to = 2;
  /**
   * <code>required uint64 to = 2;</code>
   */
  boolean hasTo();
  /**
   * <code>required uint64 to = 2;</code>
   */
  long getTo();

  // required uint64 msgkey = 3;
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  boolean hasMsgkey();
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  long getMsgkey();

  // required uint32 chatType = 4;
  /**
   * <code>required uint32 chatType = 4;</code>
   */
  boolean hasChatType();
  /**
   * <code>required uint32 chatType = 4;</code>
   */
  int getChatType();
}
