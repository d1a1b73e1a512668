/*
 * Gathers the five required numeric fields of an SN message and builds an immutable Chat$SN from
 * them. Each field's value sits in a primitive, and its presence sits in one bit of bitField0_,
 * 0x1 through 0x10. Setters raise the bit, and clear methods lower it and zero the value.
 * buildPartial moves values and bits into a new message, and build additionally rejects it unless
 * all five bits are set. The mergeFrom overloads bring in another message or a wire stream through
 * the same setters.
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
 * Protobuf type {@code client.net.chat.SN}
 */
public final class Chat$SN$Builder extends
    GeneratedMessage.Builder<Chat$SN$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.SN)
    Chat$SNOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_SN_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflective accessor table is bound to the SN message and builder classes on first use.
    return Chat.internal_static_client_net_selnedor_SN_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$SN.class, Chat$SN$Builder.class);
  }

  // Construct using Chat$SN.newBuilder()
  private Chat$SN$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$SN$Builder(Object parent) {
    // The parent is passed through BuilderParents.of to the base builder, which then reports
    // changes made here to that parent.
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$SN$Builder create() {
    return new Chat$SN$Builder();
  }

  public Chat$SN$Builder clear() {
    // Inherited unknown fields are reset before each of the five values is zeroed and its bit
    // cleared, so no field remains present.
    super.clear();
    from_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    to_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    chatType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    maxid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public Chat$SN$Builder clone() {
    // Builds through buildPartial, so a builder with required fields still unset can be cloned.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_SN_descriptor;
  }

  public Chat$SN getDefaultInstanceForType() {
    return Chat$SN.getDefaultInstance();
  }

  public Chat$SN build() {
    Chat$SN result = buildPartial();
    // With bitField0_ = 0x0F, for example, the count bit 0x10 is clear, so the message is
    // uninitialized and this throws.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$SN buildPartial() {
    Chat$SN result = new Chat$SN(this);
    // Each presence bit is copied into a fresh mask, while all five values are copied regardless,
    // so an unset field reaches the message as 0 and reports not present.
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
    result.chatType_ = chatType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.maxid_ = maxid_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.count_ = count_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$SN$Builder mergeFrom(Message other) {
    // An SN is merged field by field below; any other message type takes the base class's
    // descriptor-driven path.
    if (other instanceof Chat$SN) {
      return mergeFrom((Chat$SN)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$SN$Builder mergeFrom(Chat$SN other) {
    // The default instance carries no set fields, so merging it would change nothing and is
    // skipped.
    if (other == Chat$SN.getDefaultInstance()) return this;
    // Only fields present in other replace this builder's values: merging {maxid=50} into {from=1,
    // maxid=40} gives {from=1, maxid=50}.
    if (other.hasFrom()) {
      setFrom(other.getFrom());
    }
    if (other.hasTo()) {
      setTo(other.getTo());
    }
    if (other.hasChatType()) {
      setChatType(other.getChatType());
    }
    if (other.hasMaxid()) {
      setMaxid(other.getMaxid());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    // Unknown fields from other are merged in, so tags this type does not declare are not lost.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Requires all five bits 0x1, 0x2, 0x4, 0x8 and 0x10; a field set to 0 still counts as present.
   */
  public final boolean isInitialized() {
    if (!hasFrom()) {

      return false;
    }
    if (!hasTo()) {

      return false;
    }
    if (!hasChatType()) {

      return false;
    }
    if (!hasMaxid()) {

      return false;
    }
    if (!hasCount()) {

      return false;
    }
    return true;
  }

  public Chat$SN$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$SN parsedMessage = null;
    try {
      // Partial parsing does not enforce required fields, so a stream missing some of them merges
      // without error and only build rejects it.
      parsedMessage = Chat$SN.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The message read up to the failure is taken from the exception so the finally block can
      // merge it before the exception is rethrown.
      parsedMessage = (Chat$SN) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence mask: 0x1 from, 0x2 to, 0x4 chat_type, 0x8 maxid, 0x10 count.
   */
  private int bitField0_;

  /**
   * A uint64 is stored in a signed long, so values above Long.MAX_VALUE read back as negative.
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
  public Chat$SN$Builder setFrom(long value) {
    // The raised bit makes the field present for isInitialized, even when value is 0.
    bitField0_ |= 0x00000001;
    from_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 from = 1;</code>
   */
  public Chat$SN$Builder clearFrom() {
    // Clearing the bit makes the field absent, so build throws until it is set again.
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
  public Chat$SN$Builder setTo(long value) {
    bitField0_ |= 0x00000002;
    to_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$SN$Builder clearTo() {
    bitField0_ = (bitField0_ & ~0x00000002);
    to_ = 0L;
    onChanged();
    return this;
  }

  /**
   * A uint32 is stored in an int, so values above Integer.MAX_VALUE read back as negative.
   */
  private int chatType_ ;
  /**
   * <code>required uint32 chat_type = 3;</code>
   */
  public boolean hasChatType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint32 chat_type = 3;</code>
   */
  public int getChatType() {
    return chatType_;
  }
  /**
   * <code>required uint32 chat_type = 3;</code>
   */
  public Chat$SN$Builder setChatType(int value) {
    bitField0_ |= 0x00000004;
    chatType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 chat_type = 3;</code>
   */
  public Chat$SN$Builder clearChatType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    chatType_ = 0;
    onChanged();
    return this;
  }

  private long maxid_ ;
  /**
   * <code>required uint64 maxid = 4;</code>
   */
  public boolean hasMaxid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint64 maxid = 4;</code>
   */
  public long getMaxid() {
    return maxid_;
  }
  /**
   * <code>required uint64 maxid = 4;</code>
   */
  public Chat$SN$Builder setMaxid(long value) {
    bitField0_ |= 0x00000008;
    maxid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 maxid = 4;</code>
   */
  public Chat$SN$Builder clearMaxid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    maxid_ = 0L;
    onChanged();
    return this;
  }

  private int count_ ;
  /**
   * <code>required uint32 count = 5;</code>
   */
  public boolean hasCount() {
    // count uses the fifth bit, 0x10, because the four fields before it take 0x1 through 0x8.
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required uint32 count = 5;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>required uint32 count = 5;</code>
   */
  public Chat$SN$Builder setCount(int value) {
    bitField0_ |= 0x00000010;
    count_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 count = 5;</code>
   */
  public Chat$SN$Builder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000010);
    count_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.SN)
}
