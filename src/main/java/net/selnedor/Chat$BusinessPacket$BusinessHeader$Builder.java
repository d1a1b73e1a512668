/*
 * Builder for BusinessHeader, which carries one required enum field, sub_type, tracked by bit 0x1
 * of bitField0_. The field's default is TYPE_SR, so getSubType returns TYPE_SR both when it was
 * set to that value and when it was never set; only hasSubType tells the two apart. build rejects
 * a header whose bit is clear, while buildPartial and the mergeFrom overloads copy or fold values
 * without that check.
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
 * Protobuf type {@code client.net.chat.BusinessPacket.BusinessHeader}
 */
public final class Chat$BusinessPacket$BusinessHeader$Builder extends
    GeneratedMessage.Builder<Chat$BusinessPacket$BusinessHeader$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.BusinessPacket.BusinessHeader)
    Chat$BusinessPacket$BusinessHeaderOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$BusinessPacket$BusinessHeader.class, Chat$BusinessPacket$BusinessHeader$Builder.class);
  }

  // Construct using Chat$BusinessPacket$BusinessHeader.newBuilder()
  private Chat$BusinessPacket$BusinessHeader$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$BusinessPacket$BusinessHeader$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$BusinessPacket$BusinessHeader$Builder create() {
    return new Chat$BusinessPacket$BusinessHeader$Builder();
  }

  public Chat$BusinessPacket$BusinessHeader$Builder clear() {
    // super.clear() drops unknown fields; sub_type returns to TYPE_SR with its bit cleared, so the
    // builder matches a fresh one.
    super.clear();
    subType_ = Chat$SubType.TYPE_SR;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public Chat$BusinessPacket$BusinessHeader$Builder clone() {
    // A copy through buildPartial, so a builder without sub_type can still be cloned; the clone
    // has no parent.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor;
  }

  public Chat$BusinessPacket$BusinessHeader getDefaultInstanceForType() {
    return Chat$BusinessPacket$BusinessHeader.getDefaultInstance();
  }

  public Chat$BusinessPacket$BusinessHeader build() {
    Chat$BusinessPacket$BusinessHeader result = buildPartial();
    // A fresh builder has bitField0_ 0, so this throws even though getSubType already reads
    // TYPE_SR.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$BusinessPacket$BusinessHeader buildPartial() {
    Chat$BusinessPacket$BusinessHeader result = new Chat$BusinessPacket$BusinessHeader(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // subType_ is copied even when unset, so the result reads TYPE_SR while its has bit stays
    // clear.
    result.subType_ = subType_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$BusinessPacket$BusinessHeader$Builder mergeFrom(Message other) {
    if (other instanceof Chat$BusinessPacket$BusinessHeader) {
      return mergeFrom((Chat$BusinessPacket$BusinessHeader)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$BusinessPacket$BusinessHeader$Builder mergeFrom(Chat$BusinessPacket$BusinessHeader other) {
    // Merging the shared default instance is a no-op checked by identity.
    if (other == Chat$BusinessPacket$BusinessHeader.getDefaultInstance()) return this;
    // An incoming sub_type replaces ours outright; enum values are not combined.
    if (other.hasSubType()) {
      setSubType(other.getSubType());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // sub_type is the only field, so presence of bit 0x1 decides the result.
    if (!hasSubType()) {

      return false;
    }
    return true;
  }

  public Chat$BusinessPacket$BusinessHeader$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$BusinessPacket$BusinessHeader parsedMessage = null;
    try {
      // A stream without sub_type still merges here; only build() or isInitialized reports it.
      parsedMessage = Chat$BusinessPacket$BusinessHeader.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Data read before a parse error is merged in the finally block, then the exception is
      // rethrown.
      parsedMessage = (Chat$BusinessPacket$BusinessHeader) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  /**
   * Never null in this class: it starts as TYPE_SR, clearing restores TYPE_SR and the setter
   * refuses null.
   */
  private Chat$SubType subType_ = Chat$SubType.TYPE_SR;
  /**
   * <code>required .client.net.chat.SubType sub_type = 1;</code>
   */
  public boolean hasSubType() {
    // Tests the bit only, so setSubType(TYPE_SR) makes this true even though the value is
    // unchanged.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .client.net.chat.SubType sub_type = 1;</code>
   */
  public Chat$SubType getSubType() {
    return subType_;
  }
  /**
   * <code>required .client.net.chat.SubType sub_type = 1;</code>
   */
  public Chat$BusinessPacket$BusinessHeader$Builder setSubType(Chat$SubType value) {
    // Null is rejected before any state changes, so a failed call leaves both bit and value as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    subType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required .client.net.chat.SubType sub_type = 1;</code>
   */
  public Chat$BusinessPacket$BusinessHeader$Builder clearSubType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Resets to the same TYPE_SR default used by the field initialiser and clear().
    subType_ = Chat$SubType.TYPE_SR;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.BusinessPacket.BusinessHeader)
}
