/*
 * Builder for BusinessPacket, which holds two required nested messages: a BusinessHeader under bit
 * 0x1 and a ChatMsg under bit 0x2. Each nested value lives either as an immutable message in
 * bheader_ or msg_ or, once a caller asks for its nested builder, inside a SingleFieldBuilder that
 * owns it from then on, and every accessor tests the field builder first. Setters replace a nested
 * value, merge methods combine it with what is already present, and buildPartial takes the value
 * from whichever holder is active. isInitialized, and so build, demands both fields present and
 * both nested messages initialized.
 */
package net.selnedor;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import net.BuilderParents;

/**
 * Protobuf type {@code client.net.chat.BusinessPacket}
 */
public final class Chat$BusinessPacket$Builder extends
    GeneratedMessage.Builder<Chat$BusinessPacket$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.BusinessPacket)
    Chat$BusinessPacketOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$BusinessPacket.class, Chat$BusinessPacket$Builder.class);
  }

  // Construct using Chat$BusinessPacket.newBuilder()
  private Chat$BusinessPacket$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$BusinessPacket$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$BusinessPacket$Builder create() {
    return new Chat$BusinessPacket$Builder();
  }

  public Chat$BusinessPacket$Builder clear() {
    // When a field builder exists it is cleared in place rather than dropped, so bheaderBuilder_
    // stays non-null and later accessors keep going through it.
    super.clear();
    if (bheaderBuilder_ == null) {
      bheader_ = Chat$BusinessPacket$BusinessHeader.getDefaultInstance();
    } else {
      bheaderBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    if (msgBuilder_ == null) {
      msg_ = Chat$ChatMsg.getDefaultInstance();
    } else {
      msgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public Chat$BusinessPacket$Builder clone() {
    // The clone starts from a buildPartial snapshot, so it gets its own nested messages and no
    // parent, even while this builder uses field builders.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor;
  }

  public Chat$BusinessPacket getDefaultInstanceForType() {
    return Chat$BusinessPacket.getDefaultInstance();
  }

  public Chat$BusinessPacket build() {
    Chat$BusinessPacket result = buildPartial();
    // Fails when either nested field is absent or when a present nested message lacks its own
    // required content, such as a header with no sub_type.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$BusinessPacket buildPartial() {
    // Bits and values are gathered apart: an unset field still contributes its current value, from
    // the plain holder or the field builder, but its bit stays clear in the result.
    Chat$BusinessPacket result = new Chat$BusinessPacket(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (bheaderBuilder_ == null) {
      result.bheader_ = bheader_;
    } else {
      // With a field builder active, bheader_ is null, so the nested message must come from the
      // field builder.
      result.bheader_ = bheaderBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    if (msgBuilder_ == null) {
      result.msg_ = msg_;
    } else {
      result.msg_ = msgBuilder_.build();
    }
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$BusinessPacket$Builder mergeFrom(Message other) {
    if (other instanceof Chat$BusinessPacket) {
      return mergeFrom((Chat$BusinessPacket)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$BusinessPacket$Builder mergeFrom(Chat$BusinessPacket other) {
    // Identity check against the shared default instance, which has no fields set; merging it
    // changes nothing.
    if (other == Chat$BusinessPacket.getDefaultInstance()) return this;
    // Nested fields are merged recursively through mergeBheader and mergeMsg rather than replaced,
    // so parts set only in this builder's header or msg survive.
    if (other.hasBheader()) {
      mergeBheader(other.getBheader());
    }
    if (other.hasMsg()) {
      mergeMsg(other.getMsg());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Presence is checked before nested validity; both bits must be set, and then each nested
    // message must pass its own isInitialized.
    if (!hasBheader()) {

      return false;
    }
    if (!hasMsg()) {

      return false;
    }
    if (!getBheader().isInitialized()) {

      return false;
    }
    if (!getMsg().isInitialized()) {

      return false;
    }
    return true;
  }

  public Chat$BusinessPacket$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$BusinessPacket parsedMessage = null;
    try {
      // parsePartialFrom leaves required fields unchecked, so a stream without bheader still
      // merges and only build() reports it.
      parsedMessage = Chat$BusinessPacket.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Fields read before a parse error are merged by the finally block before the exception
      // propagates.
      parsedMessage = (Chat$BusinessPacket) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 marks bheader present and 0x2 marks msg present; no other bits are used.
   */
  private int bitField0_;

  /**
   * Holds the header only while bheaderBuilder_ is null; it starts as the default instance and is
   * set to null once getBheaderFieldBuilder takes over.
   */
  private Chat$BusinessPacket$BusinessHeader bheader_ = Chat$BusinessPacket$BusinessHeader.getDefaultInstance();
  /**
   * Created lazily by getBheaderFieldBuilder; this class never sets it back to null, so once
   * created it owns the header for the rest of the builder's life.
   */
  private SingleFieldBuilder<
      Chat$BusinessPacket$BusinessHeader, Chat$BusinessPacket$BusinessHeader$Builder, Chat$BusinessPacket$BusinessHeaderOrBuilder> bheaderBuilder_;
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public boolean hasBheader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$BusinessHeader getBheader() {
    // Without bit 0x1 this still returns a message, the default instance or whatever the field
    // builder holds, so check hasBheader to tell unset from set.
    if (bheaderBuilder_ == null) {
      return bheader_;
    } else {
      return bheaderBuilder_.getMessage();
    }
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$Builder setBheader(Chat$BusinessPacket$BusinessHeader value) {
    if (bheaderBuilder_ == null) {
      // Null is checked only on the plain path; on the other path value goes straight to
      // setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      bheader_ = value;
      onChanged();
    } else {
      bheaderBuilder_.setMessage(value);
    }
    // The bit is raised after the store, so a rejected null leaves hasBheader as it was.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$Builder setBheader(
      Chat$BusinessPacket$BusinessHeader$Builder builderForValue) {
    if (bheaderBuilder_ == null) {
      // The passed builder is completed with build(), so a header lacking sub_type throws here and
      // this builder is left unchanged.
      bheader_ = builderForValue.build();
      onChanged();
    } else {
      bheaderBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$Builder mergeBheader(Chat$BusinessPacket$BusinessHeader value) {
    if (bheaderBuilder_ == null) {
      // Combines only when a non-default header is already present; if bit 0x1 is clear or
      // bheader_ is still the default instance, value is stored as is. With sub_type set on both
      // sides, the incoming one wins.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          bheader_ != Chat$BusinessPacket$BusinessHeader.getDefaultInstance()) {
        bheader_ =
          Chat$BusinessPacket$BusinessHeader.newBuilder(bheader_).mergeFrom(value).buildPartial();
      } else {
        bheader_ = value;
      }
      onChanged();
    } else {
      // On the field-builder path the merge is done inside the nested builder, keeping any builder
      // already handed to callers in step.
      bheaderBuilder_.mergeFrom(value);
    }
    // Merging marks bheader present even when value has no fields set.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$Builder clearBheader() {
    // Either path puts the header back to its default; the bit is dropped afterwards so hasBheader
    // turns false.
    if (bheaderBuilder_ == null) {
      bheader_ = Chat$BusinessPacket$BusinessHeader.getDefaultInstance();
      onChanged();
    } else {
      bheaderBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$BusinessHeader$Builder getBheaderBuilder() {
    // Asking for the nested builder raises bit 0x1 at once, so hasBheader is true even if the
    // caller never edits the returned builder.
    bitField0_ |= 0x00000001;
    onChanged();
    // The first call moves the header into a new field builder; from then on edits through the
    // returned builder show up in getBheader and buildPartial.
    return getBheaderFieldBuilder().getBuilder();
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  public Chat$BusinessPacket$BusinessHeaderOrBuilder getBheaderOrBuilder() {
    // Gives a read-only view without creating a field builder, unlike getBheaderBuilder.
    if (bheaderBuilder_ != null) {
      return bheaderBuilder_.getMessageOrBuilder();
    } else {
      return bheader_;
    }
  }
  /**
   * <code>required .client.net.chat.BusinessPacket.BusinessHeader bheader = 1;</code>
   */
  private SingleFieldBuilder<
      Chat$BusinessPacket$BusinessHeader, Chat$BusinessPacket$BusinessHeader$Builder, Chat$BusinessPacket$BusinessHeaderOrBuilder> 
      getBheaderFieldBuilder() {
    if (bheaderBuilder_ == null) {
      // The field builder starts from the current header, reports changes through
      // getParentForChildren and takes this builder's clean state.
      bheaderBuilder_ = new SingleFieldBuilder<
          Chat$BusinessPacket$BusinessHeader, Chat$BusinessPacket$BusinessHeader$Builder, Chat$BusinessPacket$BusinessHeaderOrBuilder>(
              getBheader(),
              getParentForChildren(),
              isClean());
      // Nulling bheader_ leaves the field builder as sole owner; every accessor tests
      // bheaderBuilder_ first, so the null is never returned.
      bheader_ = null;
    }
    return bheaderBuilder_;
  }

  /**
   * Plain holder for the ChatMsg while msgBuilder_ is null; it follows the same ownership hand-off
   * as bheader_.
   */
  private Chat$ChatMsg msg_ = Chat$ChatMsg.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$ChatMsg, Chat$ChatMsg$Builder, Chat$ChatMsgOrBuilder> msgBuilder_;
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public boolean hasMsg() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$ChatMsg getMsg() {
    // Returns the message from whichever holder is active; unset yields the default ChatMsg, not
    // null.
    if (msgBuilder_ == null) {
      return msg_;
    } else {
      return msgBuilder_.getMessage();
    }
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$BusinessPacket$Builder setMsg(Chat$ChatMsg value) {
    if (msgBuilder_ == null) {
      // Null is refused on the plain path before msg_ or bit 0x2 changes.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      onChanged();
    } else {
      msgBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$BusinessPacket$Builder setMsg(
      Chat$ChatMsg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      // build() on the passed builder enforces ChatMsg's own checks, so a ChatMsg builder holding
      // an incomplete nested message throws before anything is stored.
      msg_ = builderForValue.build();
      onChanged();
    } else {
      msgBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$BusinessPacket$Builder mergeMsg(Chat$ChatMsg value) {
    if (msgBuilder_ == null) {
      // Merges into an existing non-default ChatMsg, so merging one with sr into one with dr
      // leaves both set; otherwise value is taken as is.
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          msg_ != Chat$ChatMsg.getDefaultInstance()) {
        msg_ =
          Chat$ChatMsg.newBuilder(msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      onChanged();
    } else {
      msgBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$BusinessPacket$Builder clearMsg() {
    // Clearing resets the value through whichever holder is active and then drops bit 0x2, so
    // isInitialized fails until msg is set again.
    if (msgBuilder_ == null) {
      msg_ = Chat$ChatMsg.getDefaultInstance();
      onChanged();
    } else {
      msgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$ChatMsg$Builder getMsgBuilder() {
    // Bit 0x2 is raised before the nested builder exists, so calling this alone satisfies hasMsg;
    // an empty ChatMsg then passes isInitialized because all its fields are optional.
    bitField0_ |= 0x00000002;
    onChanged();
    return getMsgFieldBuilder().getBuilder();
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  public Chat$ChatMsgOrBuilder getMsgOrBuilder() {
    if (msgBuilder_ != null) {
      return msgBuilder_.getMessageOrBuilder();
    } else {
      return msg_;
    }
  }
  /**
   * <code>required .client.net.chat.ChatMsg msg = 2;</code>
   */
  private SingleFieldBuilder<
      Chat$ChatMsg, Chat$ChatMsg$Builder, Chat$ChatMsgOrBuilder> 
      getMsgFieldBuilder() {
    if (msgBuilder_ == null) {
      msgBuilder_ = new SingleFieldBuilder<
          Chat$ChatMsg, Chat$ChatMsg$Builder, Chat$ChatMsgOrBuilder>(
              getMsg(),
              getParentForChildren(),
              isClean());
      // After this, msg_ stays null and msgBuilder_ alone holds the value.
      msg_ = null;
    }
    return msgBuilder_;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.BusinessPacket)
}
