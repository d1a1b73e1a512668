package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

public interface Chat$ChatMsgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:client.net.chat.ChatMsg)
    MessageOrBuilder {

  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  boolean hasSr();
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  Chat$SR getSr();
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  Chat$SROrBuilder getSrOrBuilder();

  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  boolean hasDr();
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  Chat$DR getDr();
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  Chat$DROrBuilder getDrOrBuilder();

  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  boolean hasRr();
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  Chat$RR getRr();
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  Chat$RROrBuilder getRrOrBuilder();

  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  boolean hasSn();
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  Chat$SN getSn();
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  Chat$SNOrBuilder getSnOrBuilder();

  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  boolean hasMsg();
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  Chat$Msg getMsg();
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  Chat$MsgOrBuilder getMsgOrBuilder();

  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  boolean hasReqHistory();
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  Chat$ReqHistory getReqHistory();
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  Chat$ReqHistoryOrBuilder getReqHistoryOrBuilder();

  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  boolean hasReqLatest();
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  Chat$ReqLatest getReqLatest();
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  Chat$ReqLatestOrBuilder getReqLatestOrBuilder();

  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  boolean hasHistoryResult();
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  Chat$HistroyResult getHistoryResult();
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  Chat$HistroyResultOrBuilder getHistoryResultOrBuilder();

  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  boolean hasLatestResult();
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  Chat$LatestResult getLatestResult();
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  Chat$LatestResultOrBuilder getLatestResultOrBuilder();

  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  boolean hasUnreadMsg();
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  Chat$UnReadMsgs getUnreadMsg();
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  Chat$UnReadMsgsOrBuilder getUnreadMsgOrBuilder();
}
