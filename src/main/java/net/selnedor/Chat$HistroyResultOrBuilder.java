package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to HistroyResult. id and count each have a has method. The repeated msg field has
 * none, and in Chat$HistroyResult an absent list reads as empty, with getMsgCount() returning 0.
 */
public interface Chat$HistroyResultOrBuilder extends
    MessageOrBuilder {

  // required uint64 id = 1;
  /**
   * <code>required uint64 id = 1;</code>
   */
  boolean hasId();
  /**
   * <code>required uint64 id = 1;</code>
   */
  long getId();

  // required uint32 count = 2;
  /**
   * <code>required uint32 count = 2;</code>
   */
  boolean hasCount();
  /**
   * <code>required uint32 count = 2;</code>
   */
  int getCount();

  // repeated .client.net.chat.Msg msg = 3;
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  List<Chat$Msg> 
      getMsgList();
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  Chat$Msg getMsg(int index);
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  int getMsgCount();
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  List<? extends Chat$MsgOrBuilder> 
      getMsgOrBuilderList();
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  Chat$MsgOrBuilder getMsgOrBuilder(
      int index);
}
