/*
 * Mutable builder for PacketHeader, which holds a 64-bit route id, two boolean flags and a
 * byte-string encoding whose default is the bytes of "protobuf". Each setter stores a value and
 * raises one bit in bitField0_ (0x1 routeid, 0x2 encryption, 0x4 compression, 0x8 encoding), and
 * each clear method drops the bit and restores the default. buildPartial copies the values and the
 * raised bits into a new message; build also rejects a result that lacks routeid or encoding. The
 * mergeFrom overloads fold another message or a parsed stream into this builder through the same
 * setters.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Protobuf type {@code client.net.Packet.PacketHeader}
 */
public final class Protocol$Packet$PacketHeader$Builder extends
    GeneratedMessage.Builder<Protocol$Packet$PacketHeader$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.Packet.PacketHeader)
    Protocol$Packet$PacketHeaderOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_Packet_PacketHeader_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to the message and builder
    // classes on first use, so the base class can read and write fields reflectively; later calls
    // reuse the bound table.
    return Protocol.internal_static_client_net_Packet_PacketHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$Packet$PacketHeader.class, Protocol$Packet$PacketHeader$Builder.class);
  }

  // Construct using Protocol$Packet$PacketHeader.newBuilder()
  private Protocol$Packet$PacketHeader$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$Packet$PacketHeader$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$Packet$PacketHeader$Builder create() {
    return new Protocol$Packet$PacketHeader$Builder();
  }

  public Protocol$Packet$PacketHeader$Builder clear() {
    // super.clear() resets the unknown fields kept by the base builder; the lines below reset each
    // declared field and drop its presence bit, so afterwards bitField0_ has none of 0x1 to 0x8
    // set.
    super.clear();
    routeid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    encryption_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    compression_ = false;
    bitField0_ = (bitField0_ & ~0x00000004);
    // A cleared builder still returns the "protobuf" bytes from getEncoding, but hasEncoding is
    // false, so build would fail until setEncoding is called.
    encoding_ = Internal.bytesDefaultValue("protobuf");
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Protocol$Packet$PacketHeader$Builder clone() {
    // Copies through a snapshot: buildPartial skips the required-field check, and create() gives a
    // builder with no parent, so later edits to either builder do not reach the other.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_Packet_PacketHeader_descriptor;
  }

  public Protocol$Packet$PacketHeader getDefaultInstanceForType() {
    return Protocol$Packet$PacketHeader.getDefaultInstance();
  }

  public Protocol$Packet$PacketHeader build() {
    Protocol$Packet$PacketHeader result = buildPartial();
    // build differs from buildPartial only in this check; with routeid set but not encoding
    // (bitField0_ 0x1), newUninitializedMessageException is thrown instead of returning the
    // message.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$Packet$PacketHeader buildPartial() {
    Protocol$Packet$PacketHeader result = new Protocol$Packet$PacketHeader(this);
    // Values are copied whether or not their field was set, but only raised bits pass to the
    // result, so the message's has* methods match this builder's.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.routeid_ = routeid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.encryption_ = encryption_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.compression_ = compression_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.encoding_ = encoding_;
    result.bitField0_ = to_bitField0_;
    // onBuilt lets the base builder mark itself clean, so the next change reports to a parent
    // builder again, if one is attached.
    onBuilt();
    return result;
  }

  public Protocol$Packet$PacketHeader$Builder mergeFrom(Message other) {
    // A PacketHeader takes the typed path below; any other message falls back to the base class's
    // reflective field-by-field merge.
    if (other instanceof Protocol$Packet$PacketHeader) {
      return mergeFrom((Protocol$Packet$PacketHeader)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$Packet$PacketHeader$Builder mergeFrom(Protocol$Packet$PacketHeader other) {
    // The shared default instance carries no set fields, so merging it is skipped by an identity
    // check.
    if (other == Protocol$Packet$PacketHeader.getDefaultInstance()) return this;
    // Only fields set in other are copied, and scalars are replaced, not combined: merging routeid
    // 7 into routeid 3 leaves 7, while an unset routeid in other keeps 3.
    if (other.hasRouteid()) {
      setRouteid(other.getRouteid());
    }
    if (other.hasEncryption()) {
      setEncryption(other.getEncryption());
    }
    if (other.hasCompression()) {
      setCompression(other.getCompression());
    }
    if (other.hasEncoding()) {
      setEncoding(other.getEncoding());
    }
    // Unknown fields from other are merged into this builder's own, so unrecognised data survives
    // a merge.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // routeid and encoding are the required pair; the two flags are optional and not checked.
    // Example: bitField0_ 0x9 or 0xF passes, 0x8 or 0x7 fails.
    if (!hasRouteid()) {

      return false;
    }
    if (!hasEncoding()) {

      return false;
    }
    return true;
  }

  public Protocol$Packet$PacketHeader$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$Packet$PacketHeader parsedMessage = null;
    try {
      // parsePartialFrom does not enforce required fields, so a stream without routeid still
      // merges here and only a later build() fails.
      parsedMessage = Protocol$Packet$PacketHeader.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On malformed input the fields read before the error sit in the unfinished message; the
      // finally block merges them before the exception propagates, so the builder can hold partial
      // data after a throw.
      parsedMessage = (Protocol$Packet$PacketHeader) e.getUnfinishedMessage();
      throw e;
    } finally {
      // parsedMessage stays null when some other IOException escapes the parser, and then nothing
      // is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits 0x1 to 0x8 are the only record of whether a field was set, since an unset field
   * keeps a real default value.
   */
  private int bitField0_;

  private long routeid_ ;
  /**
   * <code>required uint64 routeid = 1 [default = 0];</code>
   */
  public boolean hasRouteid() {
    // Tests the bit only, so setRouteid(0) makes this true even though the value equals the
    // default.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint64 routeid = 1 [default = 0];</code>
   */
  public long getRouteid() {
    return routeid_;
  }
  /**
   * <code>required uint64 routeid = 1 [default = 0];</code>
   */
  public Protocol$Packet$PacketHeader$Builder setRouteid(long value) {
    // onChanged after the store notifies a parent builder, if one is attached, that this builder's
    // content changed.
    bitField0_ |= 0x00000001;
    routeid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 routeid = 1 [default = 0];</code>
   */
  public Protocol$Packet$PacketHeader$Builder clearRouteid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The value returns to 0 so that getRouteid after clearing reads the same as on a fresh
    // builder.
    routeid_ = 0L;
    onChanged();
    return this;
  }

  private boolean encryption_ ;
  /**
   * <code>optional bool encryption = 2 [default = false];</code>
   */
  public boolean hasEncryption() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bool encryption = 2 [default = false];</code>
   */
  public boolean getEncryption() {
    return encryption_;
  }
  /**
   * <code>optional bool encryption = 2 [default = false];</code>
   */
  public Protocol$Packet$PacketHeader$Builder setEncryption(boolean value) {
    // setEncryption(false) still raises 0x2, so the built message reports encryption as present
    // with value false.
    bitField0_ |= 0x00000002;
    encryption_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bool encryption = 2 [default = false];</code>
   */
  public Protocol$Packet$PacketHeader$Builder clearEncryption() {
    bitField0_ = (bitField0_ & ~0x00000002);
    encryption_ = false;
    onChanged();
    return this;
  }

  private boolean compression_ ;
  /**
   * <code>optional bool compression = 3 [default = false];</code>
   */
  public boolean hasCompression() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bool compression = 3 [default = false];</code>
   */
  public boolean getCompression() {
    return compression_;
  }
  /**
   * <code>optional bool compression = 3 [default = false];</code>
   */
  public Protocol$Packet$PacketHeader$Builder setCompression(boolean value) {
    // As with encryption, storing false still marks compression present through bit 0x4.
    bitField0_ |= 0x00000004;
    compression_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bool compression = 3 [default = false];</code>
   */
  public Protocol$Packet$PacketHeader$Builder clearCompression() {
    bitField0_ = (bitField0_ & ~0x00000004);
    compression_ = false;
    onChanged();
    return this;
  }

  private ByteString encoding_ = Internal.bytesDefaultValue("protobuf");
  /**
   * <code>required bytes encoding = 4 [default = "protobuf"];</code>
   */
  public boolean hasEncoding() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required bytes encoding = 4 [default = "protobuf"];</code>
   */
  public ByteString getEncoding() {
    return encoding_;
  }
  /**
   * <code>required bytes encoding = 4 [default = "protobuf"];</code>
   */
  public Protocol$Packet$PacketHeader$Builder setEncoding(ByteString value) {
    // Null is rejected before the bit is raised, so a failed call leaves the builder unchanged.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    encoding_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required bytes encoding = 4 [default = "protobuf"];</code>
   */
  public Protocol$Packet$PacketHeader$Builder clearEncoding() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Takes the default from the message's default instance, whereas clear() builds it with
    // bytesDefaultValue.
    encoding_ = Protocol$Packet$PacketHeader.getDefaultInstance().getEncoding();
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.Packet.PacketHeader)
}
