/*
 * Mutable builder for the Packet message, which holds a required nested PacketHeader and a
 * required bytes content. The header lives in one of two places. header_ holds a plain message
 * until getHeaderFieldBuilder is first called; after that a SingleFieldBuilder owns the header and
 * header_ is set to null, so every header accessor checks headerBuilder_ first. bitField0_ tracks
 * presence, with bit 0x1 for header and 0x2 for content. buildPartial snapshots both fields and
 * their bits into a Protocol$Packet, build throws when that result is not initialized, and stream
 * input is parsed with Protocol$Packet.PARSER and merged back in.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Protobuf type {@code client.net.Packet}
 */
public final class Protocol$Packet$Builder extends
    GeneratedMessage.Builder<Protocol$Packet$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.Packet)
    Protocol$PacketOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_Packet_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protocol.internal_static_client_net_Packet_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$Packet.class, Protocol$Packet$Builder.class);
  }

  // Construct using Protocol$Packet.newBuilder()
  private Protocol$Packet$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$Packet$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$Packet$Builder create() {
    return new Protocol$Packet$Builder();
  }

  /**
   * Clears the header in whichever mode is active. An existing headerBuilder_ is reset but kept,
   * so header_ stays null in builder mode.
   */
  public Protocol$Packet$Builder clear() {
    super.clear();
    if (headerBuilder_ == null) {
      header_ = Protocol$Packet$PacketHeader.getDefaultInstance();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    content_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Goes through buildPartial so a builder missing required fields can still be copied without
   * throwing.
   */
  public Protocol$Packet$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_Packet_descriptor;
  }

  public Protocol$Packet getDefaultInstanceForType() {
    return Protocol$Packet.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the built packet reports itself uninitialized, for
   * example when content was never set.
   */
  public Protocol$Packet build() {
    Protocol$Packet result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$Packet buildPartial() {
    Protocol$Packet result = new Protocol$Packet(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // In builder mode the header is built from headerBuilder_; otherwise the stored message is
    // used as it is. The header value is copied whether or not bit 0x1 is set.
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    // ByteString is immutable, so the message can share the same instance with this builder.
    result.content_ = content_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Protocol$Packet$Builder mergeFrom(Message other) {
    if (other instanceof Protocol$Packet) {
      return mergeFrom((Protocol$Packet)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * The header is merged field by field through mergeHeader rather than replaced, while content is
   * replaced whole. Example: if this builder has a header and other's header sets only some
   * fields, the fields other leaves unset keep their current values.
   */
  public Protocol$Packet$Builder mergeFrom(Protocol$Packet other) {
    if (other == Protocol$Packet.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasContent()) {
      setContent(other.getContent());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Besides requiring both fields to be present, this also requires the header's own required
   * fields; getHeader is reached only after hasHeader has passed.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {

      return false;
    }
    if (!hasContent()) {

      return false;
    }
    if (!getHeader().isInitialized()) {

      return false;
    }
    return true;
  }

  public Protocol$Packet$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // A parse failure still merges the partly read packet from the exception before rethrowing it,
    // so decoded fields are kept.
    Protocol$Packet parsedMessage = null;
    try {
      parsedMessage = Protocol$Packet.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Protocol$Packet) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits: 0x1 means header was set and 0x2 means content was set.
   */
  private int bitField0_;

  /**
   * Used only while headerBuilder_ is null; getHeaderFieldBuilder sets it to null once the field
   * builder takes over.
   */
  private Protocol$Packet$PacketHeader header_ = Protocol$Packet$PacketHeader.getDefaultInstance();
  /**
   * Created lazily by getHeaderFieldBuilder; once it is non-null it is the only holder of the
   * header.
   */
  private SingleFieldBuilder<
      Protocol$Packet$PacketHeader, Protocol$Packet$PacketHeader$Builder, Protocol$Packet$PacketHeaderOrBuilder> headerBuilder_;
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$PacketHeader getHeader() {
    // Reads from whichever storage is active; in builder mode the field builder supplies the
    // message.
    if (headerBuilder_ == null) {
      return header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$Builder setHeader(Protocol$Packet$PacketHeader value) {
    // The explicit null check applies only in message mode; in builder mode the argument goes
    // straight to headerBuilder_.setMessage.
    if (headerBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      header_ = value;
      onChanged();
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$Builder setHeader(
      Protocol$Packet$PacketHeader$Builder builderForValue) {
    // The given builder is built at this point, so later changes to it do not reach this packet.
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$Builder mergeHeader(Protocol$Packet$PacketHeader value) {
    // When a non-default header is already set, value's present fields are merged over a copy of
    // it; otherwise value replaces header_ directly. Example: with bit 0x1 clear, mergeHeader(h)
    // simply stores h.
    if (headerBuilder_ == null) {
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != Protocol$Packet$PacketHeader.getDefaultInstance()) {
        header_ =
          Protocol$Packet$PacketHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      onChanged();
    } else {
      headerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$Builder clearHeader() {
    // Restores the default header in whichever mode is active and clears bit 0x1.
    if (headerBuilder_ == null) {
      header_ = Protocol$Packet$PacketHeader.getDefaultInstance();
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$PacketHeader$Builder getHeaderBuilder() {
    // Marks the header present before any field is edited, so hasHeader is true even if the caller
    // never changes the returned builder; the call also switches the header to builder mode for
    // the rest of this builder's life.
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  public Protocol$Packet$PacketHeaderOrBuilder getHeaderOrBuilder() {
    // Reads the header without switching to builder mode, unlike getHeaderBuilder.
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_;
    }
  }
  /**
   * <code>required .client.net.Packet.PacketHeader header = 1;</code>
   */
  private SingleFieldBuilder<
      Protocol$Packet$PacketHeader, Protocol$Packet$PacketHeader$Builder, Protocol$Packet$PacketHeaderOrBuilder> 
      getHeaderFieldBuilder() {
    // Seeds the field builder with the current header and hands it this builder's parent hook, so
    // edits made through it report back here. header_ is then dropped so that only one copy of the
    // header exists.
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder<
          Protocol$Packet$PacketHeader, Protocol$Packet$PacketHeader$Builder, Protocol$Packet$PacketHeaderOrBuilder>(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * Presence is held in bit 0x2, not in the value, so setting ByteString.EMPTY still counts as set
   * and satisfies isInitialized.
   */
  private ByteString content_ = ByteString.EMPTY;
  /**
   * <code>required bytes content = 2;</code>
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required bytes content = 2;</code>
   */
  public ByteString getContent() {
    return content_;
  }
  /**
   * <code>required bytes content = 2;</code>
   */
  public Protocol$Packet$Builder setContent(ByteString value) {
    // Null is rejected before the presence bit or value changes.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    content_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required bytes content = 2;</code>
   */
  public Protocol$Packet$Builder clearContent() {
    // Clears bit 0x2 and restores the default instance's content, so hasContent becomes false.
    bitField0_ = (bitField0_ & ~0x00000002);
    content_ = Protocol$Packet.getDefaultInstance().getContent();
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.Packet)
}
