/*
 * Collects the five values of a Chat$RR (from, to, msgkey, chat_type and ext_flag) and turns them
 * into a message. Each field has a slot and one bit in bitField0_, from 0x1 for from up to 0x10
 * for ext_flag: setters raise the bit, and clear methods drop it and zero the value. buildPartial
 * copies the values and bits into a new Chat$RR, and build also rejects an uninitialized result.
 * mergeFrom copies only the fields another message has set, and stream input is first parsed
 * through Chat$RR.PARSER. Every field is required, so isInitialized needs all five bits.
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
 * Protobuf type {@code client.net.chat.RR}
 */
public final class Chat$RR$Builder extends
    GeneratedMessage.Builder<Chat$RR$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.RR)
    Chat$RROrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_RR_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to Chat$RR and this builder class, for the superclass's
    // reflective field access.
    return Chat.internal_static_client_net_selnedor_RR_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$RR.class, Chat$RR$Builder.class);
  }

  // Construct using Chat$RR.newBuilder()
  private Chat$RR$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$RR$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$RR$Builder create() {
    return new Chat$RR$Builder();
  }

  public Chat$RR$Builder clear() {
    // Superclass state is reset first, then each field goes back to zero with its bit dropped,
    // leaving bitField0_ at 0 and isInitialized false.
    super.clear();
    from_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    to_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    msgkey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    chatType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    extFlag_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public Chat$RR$Builder clone() {
    // Goes through buildPartial, so cloning works with required fields missing, and the clone gets
    // exactly this builder's set fields.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_RR_descriptor;
  }

  public Chat$RR getDefaultInstanceForType() {
    return Chat$RR.getDefaultInstance();
  }

  public Chat$RR build() {
    Chat$RR result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$RR buildPartial() {
    // Every value is copied regardless of its bit, and only the raised bits are carried over.
    // Example: builder bits 0x1F give result bits 0x1F, and builder bits 0x05 give 0x05 with to,
    // chat_type and ext_flag copied as 0.
    Chat$RR result = new Chat$RR(this);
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
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.extFlag_ = extFlag_;
    result.bitField0_ = to_bitField0_;
    // Tells the superclass that a message has been built from the current state, for its tracking
    // of later edits reported to a parent.
    onBuilt();
    return result;
  }

  public Chat$RR$Builder mergeFrom(Message other) {
    // Same-type messages take the field-by-field merge; any other Message goes to the superclass's
    // descriptor-based merge.
    if (other instanceof Chat$RR) {
      return mergeFrom((Chat$RR)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$RR$Builder mergeFrom(Chat$RR other) {
    // The default instance is skipped by reference. Otherwise each field set in other overwrites
    // this builder's value through its setter, and fields unset in other are kept.
    if (other == Chat$RR.getDefaultInstance()) return this;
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
    if (other.hasExtFlag()) {
      setExtFlag(other.getExtFlag());
    }
    // Unknown fields are merged into the builder's own rather than replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // All five fields are required. Example: bits 0x0F lack ext_flag (0x10), so the result is
    // false; only 0x1F passes.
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
    if (!hasExtFlag()) {

      return false;
    }
    return true;
  }

  public Chat$RR$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$RR parsedMessage = null;
    try {
      parsedMessage = Chat$RR.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is still merged by the finally block before the error is
      // rethrown, so fields read before the failure remain in the builder.
      parsedMessage = (Chat$RR) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Has-bits 0x1 for from, 0x2 for to, 0x4 for msgkey, 0x8 for chat_type and 0x10 for ext_flag; no
   * higher bit is used.
   */
  private int bitField0_;

  /**
   * uint64 in a signed long: values of 2^63 and above read back as negative numbers, and the same
   * holds for to_ and msgkey_.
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
  public Chat$RR$Builder setFrom(long value) {
    bitField0_ |= 0x00000001;
    from_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 from = 1;</code>
   */
  public Chat$RR$Builder clearFrom() {
    // Because every field is required, any clear method makes build throw until that field is set
    // again.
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
  public Chat$RR$Builder setTo(long value) {
    bitField0_ |= 0x00000002;
    to_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$RR$Builder clearTo() {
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
  public Chat$RR$Builder setMsgkey(long value) {
    bitField0_ |= 0x00000004;
    msgkey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public Chat$RR$Builder clearMsgkey() {
    bitField0_ = (bitField0_ & ~0x00000004);
    msgkey_ = 0L;
    onChanged();
    return this;
  }

  /**
   * uint32 in a signed int: values of 2^31 and above read back negative, and the same holds for
   * extFlag_.
   */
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
  public Chat$RR$Builder setChatType(int value) {
    bitField0_ |= 0x00000008;
    chatType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public Chat$RR$Builder clearChatType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    chatType_ = 0;
    onChanged();
    return this;
  }

  private int extFlag_ ;
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public boolean hasExtFlag() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public int getExtFlag() {
    return extFlag_;
  }
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public Chat$RR$Builder setExtFlag(int value) {
    bitField0_ |= 0x00000010;
    extFlag_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public Chat$RR$Builder clearExtFlag() {
    bitField0_ = (bitField0_ & ~0x00000010);
    extFlag_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.RR)
}
