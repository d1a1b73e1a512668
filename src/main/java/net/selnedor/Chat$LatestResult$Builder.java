/*
 * Mutable builder for Chat$LatestResult: required id (uint64) and count (uint32), plus a repeated
 * list of Chat$Msg. bitField0_ uses 0x1 and 0x2 for id and count presence, and 0x4 to say msg_ is
 * an ArrayList owned by this builder and safe to edit. Elements sit either in msg_ or, after the
 * first nested-builder request, in a RepeatedFieldBuilder held by msgBuilder_. Once that switch
 * happens msg_ is null and every list method routes through msgBuilder_. buildPartial shares the
 * list with the new message and forces a copy on the next edit, while build also enforces required
 * fields and initialized elements.
 */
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
 * Protobuf type {@code client.net.chat.LatestResult}
 */
public final class Chat$LatestResult$Builder extends
    GeneratedMessage.Builder<Chat$LatestResult$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.LatestResult)
    Chat$LatestResultOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_LatestResult_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to the message and builder classes on first use, so
    // reflective access by field descriptor works.
    return Chat.internal_static_client_net_selnedor_LatestResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$LatestResult.class, Chat$LatestResult$Builder.class);
  }

  // Construct using Chat$LatestResult.newBuilder()
  private Chat$LatestResult$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$LatestResult$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$LatestResult$Builder create() {
    // Used by clone to get an empty builder with no parent.
    return new Chat$LatestResult$Builder();
  }

  /**
   * In list mode the list is reset to the shared empty list with ownership dropped. In
   * field-builder mode the builder is emptied but kept, so later calls still route through
   * msgBuilder_.
   */
  public Chat$LatestResult$Builder clear() {
    super.clear();
    id_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    if (msgBuilder_ == null) {
      msg_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
    } else {
      msgBuilder_.clear();
    }
    return this;
  }

  public Chat$LatestResult$Builder clone() {
    // buildPartial skips the required-field checks, so an incomplete builder can still be cloned;
    // mergeFrom copies only set scalars and appends the messages.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_LatestResult_descriptor;
  }

  public Chat$LatestResult getDefaultInstanceForType() {
    return Chat$LatestResult.getDefaultInstance();
  }

  public Chat$LatestResult build() {
    Chat$LatestResult result = buildPartial();
    // Fails when id or count was never set, or when any element of msg is not initialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$LatestResult buildPartial() {
    Chat$LatestResult result = new Chat$LatestResult(this);
    // Only bits 0x1 and 0x2 are passed to the message; bit 0x4 concerns list ownership in the
    // builder alone.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.count_ = count_;
    if (msgBuilder_ == null) {
      // The owned list is frozen and the ownership bit cleared, so the message and builder share
      // one unmodifiable list. The builder copies it on its next edit, and the built message never
      // changes.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        msg_ = java.util.Collections.unmodifiableList(msg_);
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.msg_ = msg_;
    } else {
      // Field-builder mode builds each nested element and takes the resulting list from the
      // RepeatedFieldBuilder.
      result.msg_ = msgBuilder_.build();
    }
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$LatestResult$Builder mergeFrom(Message other) {
    // Same-type messages take the typed merge below; any other Message goes through the
    // descriptor-based merge in the base class.
    if (other instanceof Chat$LatestResult) {
      return mergeFrom((Chat$LatestResult)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$LatestResult$Builder mergeFrom(Chat$LatestResult other) {
    // Identity check against the shared default instance, which has no fields and no messages, so
    // there is nothing to merge.
    if (other == Chat$LatestResult.getDefaultInstance()) return this;
    // Scalars set in other overwrite this builder's values, and unset ones leave them alone:
    // merging id=4 into a builder with id=2 leaves id=4.
    if (other.hasId()) {
      setId(other.getId());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    // Lists concatenate with this builder's elements first, so one local and two incoming messages
    // give three.
    if (msgBuilder_ == null) {
      if (!other.msg_.isEmpty()) {
        // An empty local list takes other's list by reference. Clearing bit 0x4 marks it as not
        // owned, so the first later edit copies it and other stays intact.
        if (msg_.isEmpty()) {
          msg_ = other.msg_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureMsgIsMutable();
          msg_.addAll(other.msg_);
        }
        onChanged();
      }
    } else {
      if (!other.msg_.isEmpty()) {
        // An empty field builder is disposed and the builder returns to list mode with the adopted
        // list.
        if (msgBuilder_.isEmpty()) {
          msgBuilder_.dispose();
          msgBuilder_ = null;
          msg_ = other.msg_;
          bitField0_ = (bitField0_ & ~0x00000004);
          msgBuilder_ = null;
        } else {
          msgBuilder_.addAllMessages(other.msg_);
        }
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * An empty msg list passes. Otherwise each element must report isInitialized, so one incomplete
   * Msg fails the whole result.
   */
  public final boolean isInitialized() {
    if (!hasId()) {

      return false;
    }
    if (!hasCount()) {

      return false;
    }
    for (int i = 0; i < getMsgCount(); i++) {
      if (!getMsg(i).isInitialized()) {

        return false;
      }
    }
    return true;
  }

  public Chat$LatestResult$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$LatestResult parsedMessage = null;
    try {
      parsedMessage = Chat$LatestResult.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the exception carries the fields decoded before the error. The
      // finally block merges them before rethrowing, so a partial read still updates this builder.
      parsedMessage = (Chat$LatestResult) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bits 0x1 and 0x2 track whether id and count are set; bit 0x4 tracks whether msg_ is owned and
   * mutable.
   */
  private int bitField0_;

  /**
   * A uint64 is held in a signed long, so wire values of 2^63 or more read back as negative
   * numbers.
   */
  private long id_ ;
  /**
   * <code>required uint64 id = 1;</code>
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>required uint64 id = 1;</code>
   */
  public Chat$LatestResult$Builder setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 id = 1;</code>
   */
  public Chat$LatestResult$Builder clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = 0L;
    onChanged();
    return this;
  }

  /**
   * A uint32 is held in a signed int, so values of 2^31 or more read back as negative numbers.
   */
  private int count_ ;
  /**
   * <code>required uint32 count = 2;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint32 count = 2;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>required uint32 count = 2;</code>
   */
  public Chat$LatestResult$Builder setCount(int value) {
    bitField0_ |= 0x00000002;
    count_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 count = 2;</code>
   */
  public Chat$LatestResult$Builder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared immutable empty list and must not be edited until ensureMsgIsMutable has
   * run.
   */
  private java.util.List<Chat$Msg> msg_ =
    java.util.Collections.emptyList();
  /**
   * Copy-on-write guard: a list not marked as owned may be shared with a built or merged message,
   * so it is copied into a new ArrayList before the first in-place edit.
   */
  private void ensureMsgIsMutable() {
    if (!((bitField0_ & 0x00000004) == 0x00000004)) {
      msg_ = new java.util.ArrayList<Chat$Msg>(msg_);
      bitField0_ |= 0x00000004;
     }
  }

  /**
   * Null until a nested builder is requested; once set it holds the elements in place of msg_.
   */
  private RepeatedFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> msgBuilder_;

  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public java.util.List<Chat$Msg> getMsgList() {
    if (msgBuilder_ == null) {
      // A read-only view, so callers cannot change the list except through the builder's methods.
      return java.util.Collections.unmodifiableList(msg_);
    } else {
      return msgBuilder_.getMessageList();
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public int getMsgCount() {
    if (msgBuilder_ == null) {
      return msg_.size();
    } else {
      return msgBuilder_.getCount();
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$Msg getMsg(int index) {
    if (msgBuilder_ == null) {
      return msg_.get(index);
    } else {
      return msgBuilder_.getMessage(index);
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder setMsg(
      int index, Chat$Msg value) {
    if (msgBuilder_ == null) {
      // Null is rejected before the list is copied or touched, so a failed call leaves the field
      // unchanged.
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder setMsg(
      int index, Chat$Msg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      // The nested builder is finished with build, so an incomplete Msg builder throws here before
      // any element is replaced.
      msg_.set(index, builderForValue.build());
      onChanged();
    } else {
      msgBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder addMsg(Chat$Msg value) {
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder addMsg(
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder addMsg(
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder addMsg(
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder addAllMsg(
      Iterable<? extends Chat$Msg> values) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      // Appends each element of values after the existing ones, in iteration order.
      AbstractMessageLite.Builder.addAll(
          values, msg_);
      onChanged();
    } else {
      msgBuilder_.addAllMessages(values);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder clearMsg() {
    if (msgBuilder_ == null) {
      // Back to the shared empty list, not owned; the next add creates a fresh ArrayList.
      msg_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
    } else {
      msgBuilder_.clear();
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$LatestResult$Builder removeMsg(int index) {
    if (msgBuilder_ == null) {
      ensureMsgIsMutable();
      // A bad index throws IndexOutOfBoundsException from the list, and the elements stay as they
      // were.
      msg_.remove(index);
      onChanged();
    } else {
      msgBuilder_.remove(index);
    }
    return this;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$Msg$Builder getMsgBuilder(
      int index) {
    // Forces the switch to field-builder mode; edits made through the returned builder show up in
    // this builder's list.
    return getMsgFieldBuilder().getBuilder(index);
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder(
      int index) {
    if (msgBuilder_ == null) {
      // In list mode the stored immutable message serves as its own MsgOrBuilder.
      return msg_.get(index);  } else {
      return msgBuilder_.getMessageOrBuilder(index);
    }
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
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
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$Msg$Builder addMsgBuilder() {
    // Appends a new element that starts from the default Chat$Msg and returns its builder for
    // filling in place; isInitialized checks it like any other element.
    return getMsgFieldBuilder().addBuilder(
        Chat$Msg.getDefaultInstance());
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$Msg$Builder addMsgBuilder(
      int index) {
    return getMsgFieldBuilder().addBuilder(
        index, Chat$Msg.getDefaultInstance());
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public java.util.List<Chat$Msg$Builder> 
       getMsgBuilderList() {
    return getMsgFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> 
      getMsgFieldBuilder() {
    if (msgBuilder_ == null) {
      // The current list and its ownership flag (bit 0x4) pass to the new field builder together
      // with the parent link and clean state. msg_ is then nulled so that no path reads the stale
      // list.
      msgBuilder_ = new RepeatedFieldBuilder<
          Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder>(
              msg_,
              ((bitField0_ & 0x00000004) == 0x00000004),
              getParentForChildren(),
              isClean());
      msg_ = null;
    }
    return msgBuilder_;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.LatestResult)
}
