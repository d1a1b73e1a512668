/*
 * Mutable builder for the Chat$DR message, which carries four required unsigned fields: from, to,
 * msgkey and chat_type. Each field has a value slot plus one presence bit in bitField0_ (0x1 from,
 * 0x2 to, 0x4 msgkey, 0x8 chat_type). Setters raise the bit, and clearers drop it and zero the
 * value. Values arrive through setters, through mergeFrom of another message, or through mergeFrom
 * of a CodedInputStream, which parses with Chat$DR.PARSER. buildPartial copies slots and bits into
 * a new Chat$DR, and build also refuses a message that lacks any required field.
 */
package net.selnedor;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import net.BuilderParents;

/**
 * Protobuf type {@code client.net.chat.DR}
 */
public final class Chat$DR$Builder extends
    GeneratedMessage.Builder<Chat$DR$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.DR)
    Chat$DROrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held statically in Chat, and getDescriptorForType returns the same object.
    return Chat.internal_static_client_net_selnedor_DR_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to the message and builder classes on first use, so
    // reflective get and set by field descriptor work.
    return Chat.internal_static_client_net_selnedor_DR_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$DR.class, Chat$DR$Builder.class);
  }

  // Construct using Chat$DR.newBuilder()
  private Chat$DR$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$DR$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$DR$Builder create() {
    // Used by clone to get an empty builder with no parent.
    return new Chat$DR$Builder();
  }

  /**
   * Resets the inherited state first, then zeros each slot and drops its presence bit, so every
   * hasX reports false afterwards.
   */
  public Chat$DR$Builder clear() {
    super.clear();
    from_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    to_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    msgkey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    chatType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Chat$DR$Builder clone() {
    // Snapshots with buildPartial, which skips the required-field check, then merges into a fresh
    // builder. Because mergeFrom copies only fields whose bit is set, unset fields stay unset in
    // the copy.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_DR_descriptor;
  }

  public Chat$DR getDefaultInstanceForType() {
    return Chat$DR.getDefaultInstance();
  }

  public Chat$DR build() {
    Chat$DR result = buildPartial();
    // A builder with only from and to set fails here with UninitializedMessageException, since
    // msgkey and chat_type are required.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$DR buildPartial() {
    Chat$DR result = new Chat$DR(this);
    // Presence bits are copied one by one into a fresh mask, while every value is copied
    // unconditionally; an unset field therefore carries its zero default with its bit off.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.from_ = from_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.to_ = to_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.msgkey_ = msgkey_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.chatType_ = chatType_;
    result.bitField0_ = to_bitField0_;
    // Marks the builder clean so that the next change notifies any parent builder again.
    onBuilt();
    return result;
  }

  public Chat$DR$Builder mergeFrom(Message other) {
    // Same-type messages take the typed merge below; any other Message goes through the
    // descriptor-based merge in the base class.
    if (other instanceof Chat$DR) {
      return mergeFrom((Chat$DR)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$DR$Builder mergeFrom(Chat$DR other) {
    // Identity check against the shared default instance, which has no fields set, so merging it
    // would change nothing.
    if (other == Chat$DR.getDefaultInstance()) return this;
    // Set fields in other overwrite this builder's values, and unset ones leave them alone:
    // merging from=7 into a builder holding from=5 and to=9 yields from=7 and to=9.
    if (other.hasFrom()) {
      setFrom(other.getFrom());
    }
    if (other.hasTo()) {
      setTo(other.getTo());
    }
    if (other.hasMsgkey()) {
      setMsgkey(other.getMsgkey());
    }
    if (other.hasChatType()) {
      setChatType(other.getChatType());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * True only when all four presence bits are set, that is, when bitField0_ & 0xF equals 0xF.
   */
  public final boolean isInitialized() {
    if (!hasFrom()) {

      return false;
    }
    if (!hasTo()) {

      return false;
    }
    if (!hasMsgkey()) {

      return false;
    }
    if (!hasChatType()) {

      return false;
    }
    return true;
  }

  public Chat$DR$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$DR parsedMessage = null;
    try {
      parsedMessage = Chat$DR.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the exception carries the fields decoded before the error. The
      // finally block merges them before the exception propagates, so a partial read still updates
      // this builder.
      parsedMessage = (Chat$DR) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence mask for the four fields, with bits 0x1 through 0x8 in field-number order.
   */
  private int bitField0_;

  /**
   * A uint64 is held in a signed long, so wire values of 2^63 or more read back as negative
   * numbers.
   */
  private long from_ ;
  /**
   * <code>required uint64 from = 1;</code>
   */
  public boolean hasFrom() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint64 from = 1;</code>
   */
  public long getFrom() {
    return from_;
  }
  /**
   * <code>required uint64 from = 1;</code>
   */
  public Chat$DR$Builder setFrom(long value) {
    bitField0_ |= 0x00000001;
    from_ = value;
    // Reports the change to any parent builder that holds this one.
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 from = 1;</code>
   */
  public Chat$DR$Builder clearFrom() {
    bitField0_ = (bitField0_ & ~0x00000001);
    from_ = 0L;
    onChanged();
    return this;
  }

  private long to_ ;
  /**
   * <code>required uint64 to = 2;</code>
   */
  public boolean hasTo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public long getTo() {
    return to_;
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$DR$Builder setTo(long value) {
    bitField0_ |= 0x00000002;
    to_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$DR$Builder clearTo() {
    bitField0_ = (bitField0_ & ~0x00000002);
    to_ = 0L;
    onChanged();
    return this;
  }

  private long msgkey_ ;
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public boolean hasMsgkey() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public long getMsgkey() {
    return msgkey_;
  }
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public Chat$DR$Builder setMsgkey(long value) {
    bitField0_ |= 0x00000004;
    msgkey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public Chat$DR$Builder clearMsgkey() {
    bitField0_ = (bitField0_ & ~0x00000004);
    msgkey_ = 0L;
    onChanged();
    return this;
  }

  private int chatType_ ;
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public boolean hasChatType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public int getChatType() {
    return chatType_;
  }
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public Chat$DR$Builder setChatType(int value) {
    bitField0_ |= 0x00000008;
    chatType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public Chat$DR$Builder clearChatType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    chatType_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.DR)
}
