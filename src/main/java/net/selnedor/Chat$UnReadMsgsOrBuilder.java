package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

public interface Chat$UnReadMsgsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:client.net.chat.UnReadMsgs)
    MessageOrBuilder {

  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  java.util.List<Chat$Msg> 
      getMsgList();
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  Chat$Msg getMsg(int index);
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  int getMsgCount();
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  java.util.List<? extends Chat$MsgOrBuilder> 
      getMsgOrBuilderList();
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  Chat$MsgOrBuilder getMsgOrBuilder(
      int index);
}
