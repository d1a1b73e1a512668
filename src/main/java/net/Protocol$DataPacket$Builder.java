/*
 * Assembles a DataPacket message from a required nested header and optional bytes content, with
 * one presence bit per field in bitField0_ (0x1 for the header, 0x2 for content). The header is
 * held in one of two places. It starts as an immutable value in header_, and after the first call
 * to getHeaderBuilder it lives inside the SingleFieldBuilder headerBuilder_, so every header
 * method branches on which holder is active. buildPartial copies the values and present bits into
 * a new message, and build also requires isInitialized. The mergeFrom overloads fold another
 * message, or a parsed stream, into this builder field by field.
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
 * Protobuf type {@code client.net.DataPacket}
 */
public final class Protocol$DataPacket$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket)
    Protocol$DataPacketOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_descriptor;
  }

  /**
   * Reflection-based access for this builder uses the shared accessor table, which is initialized
   * for the message and builder classes on first use.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protocol.internal_static_client_net_DataPacket_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket.class, Protocol$DataPacket$Builder.class);
  }

  // Construct using Protocol$DataPacket.newBuilder()
  private Protocol$DataPacket$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$Builder create() {
    return new Protocol$DataPacket$Builder();
  }

  public Protocol$DataPacket$Builder clear() {
    // The header is reset through whichever holder is active, so an existing nested header builder
    // stays attached and is emptied rather than dropped; both presence bits end up clear.
    super.clear();
    if (headerBuilder_ == null) {
      header_ = Protocol$DataPacket$DataHeader.getDefaultInstance();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    content_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public Protocol$DataPacket$Builder clone() {
    // Builds a partial message and merges it into a fresh builder. Unset fields therefore stay
    // unset in the copy, and missing required fields do not stop the clone.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_descriptor;
  }

  public Protocol$DataPacket getDefaultInstanceForType() {
    return Protocol$DataPacket.getDefaultInstance();
  }

  public Protocol$DataPacket build() {
    // Unlike buildPartial, this rejects a message whose isInitialized is false by throwing the
    // library's uninitialized-message exception, so a missing header is caught here.
    Protocol$DataPacket result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket buildPartial() {
    Protocol$DataPacket result = new Protocol$DataPacket(this);
    // The builder and the message use the same bit positions, so the message mask equals the
    // builder's two low bits. For example, a builder with both header and content set (0x1|0x2 =
    // 0x3) yields 0x3.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // The header value is copied whether or not its bit is set. An unset header is the default
    // instance, and with a nested builder active its current state is built via
    // SingleFieldBuilder.build().
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    // Content is likewise copied unconditionally; when never set it is ByteString.EMPTY.
    result.content_ = content_;
    result.bitField0_ = to_bitField0_;
    // onBuilt tells the base builder that its state has been handed out, so later edits notify the
    // parent again.
    onBuilt();
    return result;
  }

  public Protocol$DataPacket$Builder mergeFrom(Message other) {
    // A message of the same type takes the field-wise merge below. Any other message falls back to
    // the base class's descriptor-driven merge.
    if (other instanceof Protocol$DataPacket) {
      return mergeFrom((Protocol$DataPacket)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$Builder mergeFrom(Protocol$DataPacket other) {
    // The shared default instance carries nothing to merge, so it is skipped by reference
    // comparison.
    if (other == Protocol$DataPacket.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      // The header is merged, not replaced. Fields set in the incoming header overwrite ours, and
      // fields it leaves unset keep our values.
      mergeHeader(other.getHeader());
    }
    if (other.hasContent()) {
      // Content is a scalar bytes field, so a present incoming value simply overwrites ours.
      setContent(other.getContent());
    }
    // Unknown fields from the other message are added to this builder's own set.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Needs the header bit set and the header itself initialized. Content is optional and is not
    // consulted.
    if (!hasHeader()) {

      return false;
    }
    if (!getHeader().isInitialized()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$DataPacket parsedMessage = null;
    try {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception propagates. The builder therefore keeps every field read up to the failure.
      parsedMessage = Protocol$DataPacket.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Protocol$DataPacket) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence mask: 0x1 is the header and 0x2 is content. When a bit is clear, the matching value
   * holds its default.
   */
  private int bitField0_;

  /**
   * Meaningful only while headerBuilder_ is null; getHeaderFieldBuilder sets this to null once the
   * nested builder takes over.
   */
  private Protocol$DataPacket$DataHeader header_ = Protocol$DataPacket$DataHeader.getDefaultInstance();
  private SingleFieldBuilder<
      Protocol$DataPacket$DataHeader, Protocol$DataPacket$DataHeader$Builder, Protocol$DataPacket$DataHeaderOrBuilder> headerBuilder_;
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$DataHeader getHeader() {
    if (headerBuilder_ == null) {
      return header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$Builder setHeader(Protocol$DataPacket$DataHeader value) {
    if (headerBuilder_ == null) {
      // Without a nested builder, null is rejected here. With one, the null check is left to
      // SingleFieldBuilder.setMessage.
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
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$Builder setHeader(
      Protocol$DataPacket$DataHeader$Builder builderForValue) {
    if (headerBuilder_ == null) {
      // builderForValue.build() throws if that header builder lacks required fields. The exception
      // comes before anything is stored or the bit is set.
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$Builder mergeHeader(Protocol$DataPacket$DataHeader value) {
    if (headerBuilder_ == null) {
      // Merges only into a header that was set and is not the shared default; otherwise the
      // incoming value is adopted as is. For example, with no header yet, mergeHeader(h) just
      // stores h without building a copy.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != Protocol$DataPacket$DataHeader.getDefaultInstance()) {
        header_ =
          Protocol$DataPacket$DataHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = Protocol$DataPacket$DataHeader.getDefaultInstance();
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder getHeaderBuilder() {
    // Asking for the builder marks the header as present even if nothing is then set on it, so
    // hasHeader becomes true immediately.
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  public Protocol$DataPacket$DataHeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_;
    }
  }
  /**
   * <code>required .client.net.DataPacket.DataHeader header = 1;</code>
   */
  private SingleFieldBuilder<
      Protocol$DataPacket$DataHeader, Protocol$DataPacket$DataHeader$Builder, Protocol$DataPacket$DataHeaderOrBuilder> 
      getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      // On first use, the current header (set or default) seeds a SingleFieldBuilder that has this
      // builder as parent. header_ is then nulled, leaving headerBuilder_ as the only holder.
      headerBuilder_ = new SingleFieldBuilder<
          Protocol$DataPacket$DataHeader, Protocol$DataPacket$DataHeader$Builder, Protocol$DataPacket$DataHeaderOrBuilder>(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * ByteString.EMPTY is what getContent returns while hasContent is false.
   */
  private ByteString content_ = ByteString.EMPTY;
  /**
   * <code>optional bytes content = 2;</code>
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes content = 2;</code>
   */
  public ByteString getContent() {
    return content_;
  }
  /**
   * <code>optional bytes content = 2;</code>
   */
  public Protocol$DataPacket$Builder setContent(ByteString value) {
    // Null is refused before the mask changes, so a failed call leaves hasContent as it was.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    content_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes content = 2;</code>
   */
  public Protocol$DataPacket$Builder clearContent() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The reset value comes from the default DataPacket rather than from a literal.
    content_ = Protocol$DataPacket.getDefaultInstance().getContent();
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket)
}
