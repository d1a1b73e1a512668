/*
 * Collects the four required numeric fields of a ReqHistory request and produces an immutable
 * Chat$ReqHistory from them. Each value is a primitive field paired with one bit of bitField0_
 * that records whether it was set: setters raise the bit, and clear methods lower it and zero the
 * value. buildPartial copies values and bits into a new message, and build also rejects a message
 * with any field unset. The mergeFrom overloads route other messages or a wire stream through the
 * same setters.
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
 * Protobuf type {@code client.net.chat.ReqHistory}
 */
public final class Chat$ReqHistory$Builder extends
    GeneratedMessage.Builder<Chat$ReqHistory$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.ReqHistory)
    Chat$ReqHistoryOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_ReqHistory_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table binds its reflective getters and setters to these two classes on the
    // first call.
    return Chat.internal_static_client_net_selnedor_ReqHistory_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$ReqHistory.class, Chat$ReqHistory$Builder.class);
  }

  // Construct using Chat$ReqHistory.newBuilder()
  private Chat$ReqHistory$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$ReqHistory$Builder(Object parent) {
    // The parent passes through BuilderParents.of before reaching the base builder, which then
    // reports changes made here to that parent.
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$ReqHistory$Builder create() {
    return new Chat$ReqHistory$Builder();
  }

  /**
   * Inherited unknown fields are reset first, then each value is zeroed and its presence bit
   * cleared, so every has method then returns false.
   */
  public Chat$ReqHistory$Builder clear() {
    super.clear();
    id_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    toid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    lmaxMsgid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Chat$ReqHistory$Builder clone() {
    // Uses buildPartial rather than build, so a builder can be cloned while required fields are
    // still missing.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_ReqHistory_descriptor;
  }

  public Chat$ReqHistory getDefaultInstanceForType() {
    return Chat$ReqHistory.getDefaultInstance();
  }

  public Chat$ReqHistory build() {
    Chat$ReqHistory result = buildPartial();
    // For example bitField0_ = 0x5 (only id and lmax_msgid set) leaves toid and count absent, so
    // the result is uninitialized and this throws.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$ReqHistory buildPartial() {
    Chat$ReqHistory result = new Chat$ReqHistory(this);
    // Presence bits are copied into a fresh mask, but every value is copied whether or not its bit
    // is set, so an unset field reaches the message as its zero default.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.toid_ = toid_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.lmaxMsgid_ = lmaxMsgid_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.count_ = count_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$ReqHistory$Builder mergeFrom(Message other) {
    // A ReqHistory takes the field-by-field path below; any other message goes to the base class's
    // descriptor-driven merge.
    if (other instanceof Chat$ReqHistory) {
      return mergeFrom((Chat$ReqHistory)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$ReqHistory$Builder mergeFrom(Chat$ReqHistory other) {
    // The shared default instance has no field set, so merging it changes nothing.
    if (other == Chat$ReqHistory.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder: merging {count=20} into {id=1, count=5}
    // yields {id=1, count=20}, keeping id because other lacks it.
    if (other.hasId()) {
      setId(other.getId());
    }
    if (other.hasToid()) {
      setToid(other.getToid());
    }
    if (other.hasLmaxMsgid()) {
      setLmaxMsgid(other.getLmaxMsgid());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * True only when all four bits 0x1 through 0x8 are set; a field explicitly set to 0 still counts
   * as present.
   */
  public final boolean isInitialized() {
    if (!hasId()) {

      return false;
    }
    if (!hasToid()) {

      return false;
    }
    if (!hasLmaxMsgid()) {

      return false;
    }
    if (!hasCount()) {

      return false;
    }
    return true;
  }

  public Chat$ReqHistory$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$ReqHistory parsedMessage = null;
    try {
      // Partial parsing does not check required fields, so a stream lacking some of them merges
      // without error and only build later rejects it.
      parsedMessage = Chat$ReqHistory.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message carried by the exception is recovered so the finally block merges
      // the fields read before the failure, and the exception still propagates.
      parsedMessage = (Chat$ReqHistory) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence mask: 0x1 id, 0x2 toid, 0x4 lmax_msgid, 0x8 count.
   */
  private int bitField0_;

  /**
   * A uint64 is held in a signed long, so values above Long.MAX_VALUE read back as negative.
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
  public Chat$ReqHistory$Builder setId(long value) {
    // The raised bit is what isInitialized checks, so setting 0 still satisfies the requirement.
    bitField0_ |= 0x00000001;
    id_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 id = 1;</code>
   */
  public Chat$ReqHistory$Builder clearId() {
    // With the bit cleared the field is absent again, and build throws until it is set once more.
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = 0L;
    onChanged();
    return this;
  }

  private long toid_ ;
  /**
   * <code>required uint64 toid = 2;</code>
   */
  public boolean hasToid() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint64 toid = 2;</code>
   */
  public long getToid() {
    return toid_;
  }
  /**
   * <code>required uint64 toid = 2;</code>
   */
  public Chat$ReqHistory$Builder setToid(long value) {
    bitField0_ |= 0x00000002;
    toid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 toid = 2;</code>
   */
  public Chat$ReqHistory$Builder clearToid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    toid_ = 0L;
    onChanged();
    return this;
  }

  private long lmaxMsgid_ ;
  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  public boolean hasLmaxMsgid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  public long getLmaxMsgid() {
    return lmaxMsgid_;
  }
  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  public Chat$ReqHistory$Builder setLmaxMsgid(long value) {
    bitField0_ |= 0x00000004;
    lmaxMsgid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 lmax_msgid = 3;</code>
   */
  public Chat$ReqHistory$Builder clearLmaxMsgid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    lmaxMsgid_ = 0L;
    onChanged();
    return this;
  }

  /**
   * A uint32 is held in an int, so values above Integer.MAX_VALUE appear negative.
   */
  private int count_ ;
  /**
   * <code>required uint32 count = 4;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint32 count = 4;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>required uint32 count = 4;</code>
   */
  public Chat$ReqHistory$Builder setCount(int value) {
    bitField0_ |= 0x00000008;
    count_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 count = 4;</code>
   */
  public Chat$ReqHistory$Builder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    count_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.ReqHistory)
}
