/*
 * Builds a mutable AuthAck holding one required string, auth_result, and copies it into an
 * immutable message with build or buildPartial. Bit 0 of bitField0_ records whether the field is
 * set; every setter, clear and merge keeps that bit and the value in step. build refuses a message
 * whose bit is unset. The value is kept as a String or a ByteString and converted lazily on read.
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
 * Protobuf type {@code client.net.DataPacket.AuthAck}
 */
public final class Protocol$DataPacket$AuthAck$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$AuthAck$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket.AuthAck)
    Protocol$DataPacket$AuthAckOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_AuthAck_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table, made ready on first use, lets protobuf's reflective get and set reach
    // the field through this builder class.
    return Protocol.internal_static_client_net_DataPacket_AuthAck_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$AuthAck.class, Protocol$DataPacket$AuthAck$Builder.class);
  }

  // Construct using Protocol$DataPacket$AuthAck.newBuilder()
  private Protocol$DataPacket$AuthAck$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$AuthAck$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$AuthAck$Builder create() {
    return new Protocol$DataPacket$AuthAck$Builder();
  }

  public Protocol$DataPacket$AuthAck$Builder clear() {
    // Unsets the field as well as emptying it, so a cleared builder fails build until auth_result
    // is set again.
    super.clear();
    authResult_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public Protocol$DataPacket$AuthAck$Builder clone() {
    // Copies through a partial build, so a builder still missing auth_result can be cloned.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_AuthAck_descriptor;
  }

  public Protocol$DataPacket$AuthAck getDefaultInstanceForType() {
    return Protocol$DataPacket$AuthAck.getDefaultInstance();
  }

  public Protocol$DataPacket$AuthAck build() {
    Protocol$DataPacket$AuthAck result = buildPartial();
    // With auth_result unset the message is uninitialized, and build throws instead of returning
    // it.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket$AuthAck buildPartial() {
    Protocol$DataPacket$AuthAck result = new Protocol$DataPacket$AuthAck(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only the has-bit is copied conditionally; the value is copied either way, whether it is a
    // String or a ByteString.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.authResult_ = authResult_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Protocol$DataPacket$AuthAck$Builder mergeFrom(Message other) {
    if (other instanceof Protocol$DataPacket$AuthAck) {
      return mergeFrom((Protocol$DataPacket$AuthAck)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$AuthAck$Builder mergeFrom(Protocol$DataPacket$AuthAck other) {
    // The default instance has nothing set, so merging it changes nothing.
    if (other == Protocol$DataPacket$AuthAck.getDefaultInstance()) return this;
    // Only a set field overwrites this one; the unknown fields of other are kept as well.
    if (other.hasAuthResult()) {
      bitField0_ |= 0x00000001;
      authResult_ = other.authResult_;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    if (!hasAuthResult()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$AuthAck$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$DataPacket$AuthAck parsedMessage = null;
    try {
      parsedMessage = Protocol$DataPacket$AuthAck.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the fields read so far still reach this builder through finally, before
      // the exception goes on to the caller.
      parsedMessage = (Protocol$DataPacket$AuthAck) e.getUnfinishedMessage();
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
   * Holds a String or the wire ByteString; the getters convert between them.
   */
  private Object authResult_ = "";
  /**
   * <code>required string auth_result = 1;</code>
   */
  public boolean hasAuthResult() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string auth_result = 1;</code>
   */
  public String getAuthResult() {
    Object ref = authResult_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only for valid UTF-8, so invalid bytes stay as bytes and are
      // decoded again on each call.
      if (bs.isValidUtf8()) {
        authResult_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string auth_result = 1;</code>
   */
  public ByteString
      getAuthResultBytes() {
    Object ref = authResult_;
    // Encodes once and keeps the ByteString, so later byte reads skip the encoding.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      authResult_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string auth_result = 1;</code>
   */
  public Protocol$DataPacket$AuthAck$Builder setAuthResult(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
// Null is refused before the has-bit is set, which leaves the builder unchanged.
bitField0_ |= 0x00000001;
    authResult_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string auth_result = 1;</code>
   */
  public Protocol$DataPacket$AuthAck$Builder clearAuthResult() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The value comes from the default instance and the has-bit is cleared, so hasAuthResult turns
    // false.
    authResult_ = Protocol$DataPacket$AuthAck.getDefaultInstance().getAuthResult();
    onChanged();
    return this;
  }
  /**
   * <code>required string auth_result = 1;</code>
   */
  public Protocol$DataPacket$AuthAck$Builder setAuthResultBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    // The bytes are stored without a UTF-8 check; getAuthResult decides later whether to cache
    // them as text.
    authResult_ = value;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket.AuthAck)
}
