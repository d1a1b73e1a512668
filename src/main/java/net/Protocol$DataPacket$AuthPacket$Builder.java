/*
 * Builds a mutable AuthPacket holding one required string, auth_str, and copies it into an
 * immutable message with build or buildPartial. Bit 0 of bitField0_ marks the field as set. The
 * setters, clear and the merges all keep that bit and the stored value in step, and build throws
 * while the bit is unset. The value is held as either a String or a ByteString and converted only
 * when read.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Protobuf type {@code client.net.DataPacket.AuthPacket}
 */
public final class Protocol$DataPacket$AuthPacket$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$AuthPacket$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket.AuthPacket)
    Protocol$DataPacket$AuthPacketOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_AuthPacket_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Prepares the accessor table on first use so protobuf's reflective field access works through
    // this builder class.
    return Protocol.internal_static_client_net_DataPacket_AuthPacket_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$AuthPacket.class, Protocol$DataPacket$AuthPacket$Builder.class);
  }

  // Construct using Protocol$DataPacket$AuthPacket.newBuilder()
  private Protocol$DataPacket$AuthPacket$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$AuthPacket$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$AuthPacket$Builder create() {
    return new Protocol$DataPacket$AuthPacket$Builder();
  }

  public Protocol$DataPacket$AuthPacket$Builder clear() {
    // Clears both the value and its has-bit, so build fails afterwards until auth_str is set
    // again.
    super.clear();
    authStr_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public Protocol$DataPacket$AuthPacket$Builder clone() {
    // Goes through a partial build, so even a builder without auth_str can be cloned.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_AuthPacket_descriptor;
  }

  public Protocol$DataPacket$AuthPacket getDefaultInstanceForType() {
    return Protocol$DataPacket$AuthPacket.getDefaultInstance();
  }

  public Protocol$DataPacket$AuthPacket build() {
    Protocol$DataPacket$AuthPacket result = buildPartial();
    // An unset auth_str leaves the message uninitialized, and build throws rather than returning
    // it.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket$AuthPacket buildPartial() {
    Protocol$DataPacket$AuthPacket result = new Protocol$DataPacket$AuthPacket(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // The has-bit carries over only when set; the value itself is copied in whatever form it
    // holds.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.authStr_ = authStr_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Protocol$DataPacket$AuthPacket$Builder mergeFrom(Message other) {
    if (other instanceof Protocol$DataPacket$AuthPacket) {
      return mergeFrom((Protocol$DataPacket$AuthPacket)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$AuthPacket$Builder mergeFrom(Protocol$DataPacket$AuthPacket other) {
    // Merging the default instance is a no-op, since it has no field set.
    if (other == Protocol$DataPacket$AuthPacket.getDefaultInstance()) return this;
    // A field left unset in other never overwrites this one; unknown fields from other are merged
    // in too.
    if (other.hasAuthStr()) {
      bitField0_ |= 0x00000001;
      authStr_ = other.authStr_;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    if (!hasAuthStr()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$AuthPacket$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$DataPacket$AuthPacket parsedMessage = null;
    try {
      parsedMessage = Protocol$DataPacket$AuthPacket.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // If parsing fails, whatever was read before the error is still merged in the finally block,
      // and then the exception is rethrown.
      parsedMessage = (Protocol$DataPacket$AuthPacket) e.getUnfinishedMessage();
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
   * Holds either a String or the wire ByteString; the getters swap one for the other.
   */
  private Object authStr_ = "";
  /**
   * <code>required string auth_str = 1;</code>
   */
  public boolean hasAuthStr() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string auth_str = 1;</code>
   */
  public String getAuthStr() {
    Object ref = authStr_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the String only when the bytes are valid UTF-8; otherwise the bytes stay and each
      // call decodes them afresh.
      if (bs.isValidUtf8()) {
        authStr_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string auth_str = 1;</code>
   */
  public ByteString
      getAuthStrBytes() {
    Object ref = authStr_;
    // Encodes the String once and caches the ByteString for later byte reads.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      authStr_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string auth_str = 1;</code>
   */
  public Protocol$DataPacket$AuthPacket$Builder setAuthStr(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
// A null value throws before anything changes, so the builder keeps its prior state.
bitField0_ |= 0x00000001;
    authStr_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string auth_str = 1;</code>
   */
  public Protocol$DataPacket$AuthPacket$Builder clearAuthStr() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Takes the default instance's value and drops the has-bit, so hasAuthStr reports false.
    authStr_ = Protocol$DataPacket$AuthPacket.getDefaultInstance().getAuthStr();
    onChanged();
    return this;
  }
  /**
   * <code>required string auth_str = 1;</code>
   */
  public Protocol$DataPacket$AuthPacket$Builder setAuthStrBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    // The bytes are kept without any UTF-8 check; getAuthStr decides later whether to cache them
    // as text.
    authStr_ = value;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket.AuthPacket)
}
