package net.selnedor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import net.BuilderParents;

/**
 * Protobuf type {@code client.net.chat.UnReadMsgs}
 */
public final class Chat$UnReadMsgs$Builder extends
    GeneratedMessage.Builder<Chat$UnReadMsgs$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.UnReadMsgs)
    Chat$UnReadMsgsOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_UnReadMsgs_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_UnReadMsgs_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$UnReadMsgs.class, Chat$UnReadMsgs$Builder.class);
  }

  // Construct using Chat$UnReadMsgs.newBuilder()
  private Chat$UnReadMsgs$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$UnReadMsgs$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$UnReadMsgs$Builder create() {
    return new Chat$UnReadMsgs$Builder();
  }

  public Chat$UnReadMsgs$Builder clear() {
    super.clear();
    if (msgBuilder_ == null) {
      msg_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      msgBuilder_.clear();
    }
    return this;
  }

  public Chat$UnReadMsgs$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_UnReadMsgs_descriptor;
  }

  public Chat$UnReadMsgs getDefaultInstanceForType() {
    return Chat$UnReadMsgs.getDefaultInstance();
  }

  public Chat$UnReadMsgs build() {
    Chat$UnReadMsgs result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$UnReadMsgs buildPartial() {
    Chat$UnReadMsgs result = new Chat$UnReadMsgs(this);
    int from_bitField0_ = bitField0_;
    if (msgBuilder_ == null) {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        msg_ = java.util.Collections.unmodifiableList(msg_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.msg_ = msg_;
    } else {
      result.msg_ = msgBuilder_.build();
    }
    onBuilt();
    return result;
  }

  public Chat$UnReadMsgs$Builder mergeFrom(Message other) {
    if (other instanceof Chat$UnReadMsgs) {
      return mergeFrom((Chat$UnReadMsgs)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$UnReadMsgs$Builder mergeFrom(Chat$UnReadMsgs other) {
    if (other == Chat$UnReadMsgs.getDefaultInstance()) return this;
    if (msgBuilder_ == null) {
      if (!other.msg_.isEmpty()) {
        if (msg_.isEmpty()) {
          msg_ = other.msg_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureMsgIsMutable();
          msg_.addAll(other.msg_);
        }
        onChanged();
      }
    } else {
      if (!other.msg_.isEmpty()) {
        if (msgBuilder_.isEmpty()) {
          msgBuilder_.dispose();
          msgBuilder_ = null;
          msg_ = other.msg_;
          bitField0_ = (bitField0_ & ~0x00000001);
          msgBuilder_ = null;
        } else {
          msgBuilder_.addAllMessages(other.msg_);
        }
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    for (int i = 0; i < getMsgCount(); i++) {
      if (!getMsg(i).isInitialized()) {

        return false;
      }
    }
    return true;
  }

  public Chat$UnReadMsgs$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$UnReadMsgs parsedMessage = null;
    try {
      parsedMessage = Chat$UnReadMsgs.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Chat$UnReadMsgs) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private java.util.List<Chat$Msg> msg_ =
    java.util.Collections.emptyList();
  private void ensureMsgIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      msg_ = new java.util.ArrayList<Chat$Msg>(msg_);
      bitField0_ |= 0x00000001;
     }
  }

  private RepeatedFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> msgBuilder_;

  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public java.util.List<Chat$Msg> getMsgList() {
    if (msgBuilder_ == null) {
      return java.util.Collections.unmodifiableList(msg_);
    } else {
      return msgBuilder_.getMessageList();
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public int getMsgCount() {
    if (msgBuilder_ == null) {
      return msg_.size();
    } else {
      return msgBuilder_.getCount();
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$Msg getMsg(int index) {
    if (msgBuilder_ == null) {
      return msg_.get(index);
    } else {
      return msgBuilder_.getMessage(index);
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder setMsg(
      int index, Chat$Msg value) {
    if (msgBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMsgIsMutable();
      msg_.set(index, value);
      onChanged();
    } else {
      msgBuilder_.setMessage(index, value);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder setMsg(
      int index, Chat$Msg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      msg_.set(index, builderForValue.build());
      onChanged();
    } else {
      msgBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder addMsg(Chat$Msg value) {
    if (msgBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMsgIsMutable();
      msg_.add(value);
      onChanged();
    } else {
      msgBuilder_.addMessage(value);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder addMsg(
      int index, Chat$Msg value) {
    if (msgBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMsgIsMutable();
      msg_.add(index, value);
      onChanged();
    } else {
      msgBuilder_.addMessage(index, value);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder addMsg(
      Chat$Msg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      msg_.add(builderForValue.build());
      onChanged();
    } else {
      msgBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder addMsg(
      int index, Chat$Msg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      msg_.add(index, builderForValue.build());
      onChanged();
    } else {
      msgBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder addAllMsg(
      Iterable<? extends Chat$Msg> values) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, msg_);
      onChanged();
    } else {
      msgBuilder_.addAllMessages(values);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder clearMsg() {
    if (msgBuilder_ == null) {
      msg_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
    } else {
      msgBuilder_.clear();
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$UnReadMsgs$Builder removeMsg(int index) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      msg_.remove(index);
      onChanged();
    } else {
      msgBuilder_.remove(index);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$Msg$Builder getMsgBuilder(
      int index) {
    return getMsgFieldBuilder().getBuilder(index);
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder(
      int index) {
    if (msgBuilder_ == null) {
      return msg_.get(index);  } else {
      return msgBuilder_.getMessageOrBuilder(index);
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public java.util.List<? extends Chat$MsgOrBuilder> 
       getMsgOrBuilderList() {
    if (msgBuilder_ != null) {
      return msgBuilder_.getMessageOrBuilderList();
    } else {
      return java.util.Collections.unmodifiableList(msg_);
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$Msg$Builder addMsgBuilder() {
    return getMsgFieldBuilder().addBuilder(
        Chat$Msg.getDefaultInstance());
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$Msg$Builder addMsgBuilder(
      int index) {
    return getMsgFieldBuilder().addBuilder(
        index, Chat$Msg.getDefaultInstance());
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public java.util.List<Chat$Msg$Builder> 
       getMsgBuilderList() {
    return getMsgFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> 
      getMsgFieldBuilder() {
    if (msgBuilder_ == null) {
      msgBuilder_ = new RepeatedFieldBuilder<
          Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder>(
              msg_,
              ((bitField0_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      msg_ = null;
    }
    return msgBuilder_;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.UnReadMsgs)
}
