package net.selnedor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Chat$SROrBuilder extends
    // @@protoc_insertion_point(interface_extends:client.net.chat.SR)
    MessageOrBuilder {

  /**
   * <code>required uint64 toid = 1;</code>
   */
  boolean hasToid();
  /**
   * <code>required uint64 toid = 1;</code>
   */
  long getToid();

  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  boolean hasMsgkey();
  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  long getMsgkey();

  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  boolean hasLastMsgKey();
  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  long getLastMsgKey();

  /**
   * <code>required uint64 localid = 4;</code>
   */
  boolean hasLocalid();
  /**
   * <code>required uint64 localid = 4;</code>
   */
  long getLocalid();

  /**
   * <code>required uint64 fromid = 5;</code>
   */
  boolean hasFromid();
  /**
   * <code>required uint64 fromid = 5;</code>
   */
  long getFromid();

  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  boolean hasErrorCode();
  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  int getErrorCode();

  /**
   * <code>optional bytes error_info = 7;</code>
   */
  boolean hasErrorInfo();
  /**
   * <code>optional bytes error_info = 7;</code>
   */
  ByteString getErrorInfo();
}
