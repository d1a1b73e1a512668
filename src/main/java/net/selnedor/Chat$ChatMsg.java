/*
 * Holds one chat envelope message with ten optional sub-message fields, each tracked by one bit of
 * bitField0_ (field n uses bit n-1, so field 10 uses 0x200). Instances come from a builder, from
 * the parsing constructor, or from the shared default instance, which has every field at its
 * type's default. The parsing constructor reads tags from a CodedInputStream until the input ends,
 * setting bits as fields arrive. The has-methods read those bits and the getters return the stored
 * sub-message or its default. writeTo and getSerializedSize emit only fields whose bit is set, in
 * field-number order, followed by any unknown fields kept from parsing.
 */
package net.selnedor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code client.net.chat.ChatMsg}
 */
public final class Chat$ChatMsg extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:client.net.chat.ChatMsg)
    Chat$ChatMsgOrBuilder {
  // Use ChatMsg.newBuilder() to construct.
  Chat$ChatMsg(GeneratedMessage.Builder<?> builder) {
    // Only the unknown fields are copied here; the ten fields and bitField0_ are not assigned by
    // this constructor.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the shared default instance; the static block calls initFields on it afterwards
   * so every getter returns a default sub-message instead of null.
   */
  private Chat$ChatMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Shared instance with no presence bits set, created once in the static initializer and returned
   * by both default-instance getters.
   */
  private static final Chat$ChatMsg defaultInstance;
  public static Chat$ChatMsg getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$ChatMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Holds fields whose tags no case recognises, so writeTo and getSerializedSize can pass them
   * through unchanged.
   */
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses a message by reading tags until readTag returns 0 or an unknown-field handler signals a
   * stop. Each known tag is the field number shifted left three bits with wire type 2
   * (length-delimited), e.g. field 6 gives (6 << 3) | 2 = 50.
   */
  Chat$ChatMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so fields absent from the input read as default instances
    // rather than null.
    initFields();
    int mutable_bitField0_ = 0;
    // Collects every tag not matched by a case; it is built into this.unknownFields in the finally
    // block.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 when the input is exhausted, which ends the loop.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField stores the field in the unknown set and returns false on an
            // end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1, tag 10 = (1 << 3) | 2. If the field was already seen, the new value is merged
          // into the earlier one instead of replacing it, which is protobuf's rule for a singular
          // message field that occurs twice; cases for fields 2 to 10 repeat this pattern.
          case 10: {
            Chat$SR$Builder subBuilder = null;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = sr_.toBuilder();
            }
            sr_ = input.readMessage(Chat$SR.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sr_);
              sr_ = subBuilder.buildPartial();
            }
            // Marks field 1 present; later cases set 0x2 through 0x200 in field order.
            bitField0_ |= 0x00000001;
            break;
          }
          // Field 2, tag 18 = (2 << 3) | 2, presence bit 0x2.
          case 18: {
            Chat$DR$Builder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = dr_.toBuilder();
            }
            dr_ = input.readMessage(Chat$DR.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(dr_);
              dr_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            Chat$RR$Builder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = rr_.toBuilder();
            }
            rr_ = input.readMessage(Chat$RR.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rr_);
              rr_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          // Field 4, tag 34 = (4 << 3) | 2, presence bit 0x8.
          case 34: {
            Chat$SN$Builder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = sn_.toBuilder();
            }
            sn_ = input.readMessage(Chat$SN.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sn_);
              sn_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            Chat$Msg$Builder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = msg_.toBuilder();
            }
            msg_ = input.readMessage(Chat$Msg.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(msg_);
              msg_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            Chat$ReqHistory$Builder subBuilder = null;
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              subBuilder = reqHistory_.toBuilder();
            }
            reqHistory_ = input.readMessage(Chat$ReqHistory.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(reqHistory_);
              reqHistory_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000020;
            break;
          }
          // Field 7, tag 58 = (7 << 3) | 2, presence bit 0x40.
          case 58: {
            Chat$ReqLatest$Builder subBuilder = null;
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
              subBuilder = reqLatest_.toBuilder();
            }
            reqLatest_ = input.readMessage(Chat$ReqLatest.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(reqLatest_);
              reqLatest_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000040;
            break;
          }
          case 66: {
            Chat$HistroyResult$Builder subBuilder = null;
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
              subBuilder = historyResult_.toBuilder();
            }
            historyResult_ = input.readMessage(Chat$HistroyResult.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(historyResult_);
              historyResult_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000080;
            break;
          }
          case 74: {
            Chat$LatestResult$Builder subBuilder = null;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = latestResult_.toBuilder();
            }
            latestResult_ = input.readMessage(Chat$LatestResult.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestResult_);
              latestResult_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          // Field 10, tag 82 = (10 << 3) | 2, using the highest presence bit, 0x200.
          case 82: {
            Chat$UnReadMsgs$Builder subBuilder = null;
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
              subBuilder = unreadMsg_.toBuilder();
            }
            unreadMsg_ = input.readMessage(Chat$UnReadMsgs.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(unreadMsg_);
              unreadMsg_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000200;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed object so a caller can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O error is rewrapped as InvalidProtocolBufferException with the same text, so
      // this is the only checked exception the constructor throws.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message handed to a caller also has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      // Library step that finishes parsing; placing it in finally makes it run even when an
      // exception propagates.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_ChatMsg_descriptor;
  }

  /**
   * Binds the reflection accessor table to this class and its builder;
   * ensureFieldAccessorsInitialized does the setup on first use and returns the same table
   * afterwards.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_ChatMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$ChatMsg.class, Chat$ChatMsg$Builder.class);
  }

  /**
   * Shared parser used by every static parseFrom and parseDelimitedFrom overload and returned by
   * getParserForType.
   */
  public static Parser<Chat$ChatMsg> PARSER =
      new Chat$ChatMsg$1();

  @Override
  public Parser<Chat$ChatMsg> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits for the ten optional fields. A getter still returns a default instance when its
   * bit is clear, so use the has-method to tell an absent field from an empty one.
   */
  int bitField0_;
  public static final int SR_FIELD_NUMBER = 1;
  /**
   * After initFields this holds Chat$SR.getDefaultInstance() until parsing replaces it.
   */
  Chat$SR sr_;
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public boolean hasSr() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$SR getSr() {
    return sr_;
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$SROrBuilder getSrOrBuilder() {
    return sr_;
  }

  public static final int DR_FIELD_NUMBER = 2;
  Chat$DR dr_;
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public boolean hasDr() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$DR getDr() {
    return dr_;
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$DROrBuilder getDrOrBuilder() {
    return dr_;
  }

  public static final int RR_FIELD_NUMBER = 3;
  Chat$RR rr_;
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public boolean hasRr() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$RR getRr() {
    return rr_;
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$RROrBuilder getRrOrBuilder() {
    return rr_;
  }

  public static final int SN_FIELD_NUMBER = 4;
  Chat$SN sn_;
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public boolean hasSn() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$SN getSn() {
    return sn_;
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$SNOrBuilder getSnOrBuilder() {
    return sn_;
  }

  public static final int MSG_FIELD_NUMBER = 5;
  Chat$Msg msg_;
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public boolean hasMsg() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$Msg getMsg() {
    return msg_;
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder() {
    return msg_;
  }

  public static final int REQ_HISTORY_FIELD_NUMBER = 6;
  Chat$ReqHistory reqHistory_;
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public boolean hasReqHistory() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ReqHistory getReqHistory() {
    return reqHistory_;
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ReqHistoryOrBuilder getReqHistoryOrBuilder() {
    return reqHistory_;
  }

  public static final int REQ_LATEST_FIELD_NUMBER = 7;
  Chat$ReqLatest reqLatest_;
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public boolean hasReqLatest() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ReqLatest getReqLatest() {
    return reqLatest_;
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ReqLatestOrBuilder getReqLatestOrBuilder() {
    return reqLatest_;
  }

  public static final int HISTORY_RESULT_FIELD_NUMBER = 8;
  Chat$HistroyResult historyResult_;
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public boolean hasHistoryResult() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$HistroyResult getHistoryResult() {
    return historyResult_;
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$HistroyResultOrBuilder getHistoryResultOrBuilder() {
    return historyResult_;
  }

  public static final int LATEST_RESULT_FIELD_NUMBER = 9;
  Chat$LatestResult latestResult_;
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public boolean hasLatestResult() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$LatestResult getLatestResult() {
    return latestResult_;
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$LatestResultOrBuilder getLatestResultOrBuilder() {
    return latestResult_;
  }

  public static final int UNREAD_MSG_FIELD_NUMBER = 10;
  Chat$UnReadMsgs unreadMsg_;
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public boolean hasUnreadMsg() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$UnReadMsgs getUnreadMsg() {
    return unreadMsg_;
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$UnReadMsgsOrBuilder getUnreadMsgOrBuilder() {
    return unreadMsg_;
  }

  /**
   * Points every field at its type's default instance. Called first by the parsing constructor and
   * by the static block for the default instance, but not by the builder constructor.
   */
  private void initFields() {
    sr_ = Chat$SR.getDefaultInstance();
    dr_ = Chat$DR.getDefaultInstance();
    rr_ = Chat$RR.getDefaultInstance();
    sn_ = Chat$SN.getDefaultInstance();
    msg_ = Chat$Msg.getDefaultInstance();
    reqHistory_ = Chat$ReqHistory.getDefaultInstance();
    reqLatest_ = Chat$ReqLatest.getDefaultInstance();
    historyResult_ = Chat$HistroyResult.getDefaultInstance();
    latestResult_ = Chat$LatestResult.getDefaultInstance();
    unreadMsg_ = Chat$UnReadMsgs.getDefaultInstance();
  }
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Only present sub-messages are checked, and the first uninitialized one ends the check with
   * false. A message with no fields set therefore returns true, and the answer is cached for later
   * calls.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (hasSr()) {
      if (!getSr().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasDr()) {
      if (!getDr().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasRr()) {
      if (!getRr().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSn()) {
      if (!getSn().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMsg()) {
      if (!getMsg().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasReqHistory()) {
      if (!getReqHistory().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasReqLatest()) {
      if (!getReqLatest().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasHistoryResult()) {
      if (!getHistoryResult().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasLatestResult()) {
      if (!getLatestResult().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasUnreadMsg()) {
      if (!getUnreadMsg().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Every present sub-message passed, so true is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each set field in ascending field number as a tag, a length prefix and the sub-message
   * body, then the unknown fields as read.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size first fills the memoized sizes of this message and its sub-messages,
    // which writeMessage relies on for each length prefix.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, sr_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, dr_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, rr_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, sn_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, msg_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeMessage(6, reqHistory_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeMessage(7, reqLatest_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeMessage(8, historyResult_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeMessage(9, latestResult_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeMessage(10, unreadMsg_);
    }
    // Unknown fields always go after the known ones, wherever they appeared in the input.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed; a computed size is never negative, so it cannot be confused with
   * the sentinel.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Sums the tag, length prefix and body of each set field plus the unknown fields, then caches
   * the total; later calls return the cache without rechecking bitField0_. Example: only field 5
   * set, with a 3-byte body, gives 1 tag byte + 1 length byte + 3 = 5.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, sr_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, dr_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, rr_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, sn_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(5, msg_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeMessageSize(6, reqHistory_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeMessageSize(7, reqLatest_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeMessageSize(8, historyResult_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeMessageSize(9, latestResult_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeMessageSize(10, unreadMsg_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload hands its input to PARSER; the variants with an extension registry
   * pass it through for extension fields.
   */
  public static Chat$ChatMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$ChatMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$ChatMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$ChatMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$ChatMsg parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$ChatMsg parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes as one message; returns null if the
   * stream is already at its end.
   */
  public static Chat$ChatMsg parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$ChatMsg parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$ChatMsg parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$ChatMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * newBuilder starts an empty builder; newBuilder(prototype) copies a message by merging it into
   * a fresh builder, and toBuilder does the same with this message.
   */
  public static Chat$ChatMsg$Builder newBuilder() { return Chat$ChatMsg$Builder.create(); }
  public Chat$ChatMsg$Builder newBuilderForType() { return newBuilder(); }
  public static Chat$ChatMsg$Builder newBuilder(Chat$ChatMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$ChatMsg$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder tied to a parent builder, used when this message is edited as a nested field
   * of another builder.
   */
  @Override
  protected Chat$ChatMsg$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Chat$ChatMsg$Builder builder = new Chat$ChatMsg$Builder(parent);
    return builder;
  }


  static {
    // Builds the default instance without a builder, then fills its fields with defaults;
    // bitField0_ stays 0, so every has-method on it returns false.
    defaultInstance = new Chat$ChatMsg(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:client.net.chat.ChatMsg)
}
