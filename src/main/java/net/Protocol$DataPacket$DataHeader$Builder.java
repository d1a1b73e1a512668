/*
 * Assembles the header nested in a DataPacket, made of required ptype, btype, sid and uid and an
 * optional dtype. Their presence bits in bitField0_ are 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
 * Setters store the value, set the bit and call onChanged, so an enclosing DataPacket builder that
 * owns this one sees the edit; clear methods restore the default and drop the bit. buildPartial
 * copies values and bits into a new header, and build also demands isInitialized, which needs all
 * four required bits. sid is held as either a String or a UTF-8 ByteString and converted lazily in
 * each direction.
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
 * Protobuf type {@code client.net.DataPacket.DataHeader}
 */
public final class Protocol$DataPacket$DataHeader$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$DataHeader$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket.DataHeader)
    Protocol$DataPacket$DataHeaderOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_DataHeader_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protocol.internal_static_client_net_DataPacket_DataHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$DataHeader.class, Protocol$DataPacket$DataHeader$Builder.class);
  }

  // Construct using Protocol$DataPacket$DataHeader.newBuilder()
  private Protocol$DataPacket$DataHeader$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$DataHeader$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$DataHeader$Builder create() {
    return new Protocol$DataPacket$DataHeader$Builder();
  }

  public Protocol$DataPacket$DataHeader$Builder clear() {
    // Resets every field to its zero value or an empty sid and removes all five presence bits.
    super.clear();
    ptype_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    btype_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    sid_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    uid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    dtype_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public Protocol$DataPacket$DataHeader$Builder clone() {
    // Copies through a partial build, so unset fields stay unset and missing required fields do
    // not block the clone.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_DataHeader_descriptor;
  }

  public Protocol$DataPacket$DataHeader getDefaultInstanceForType() {
    return Protocol$DataPacket$DataHeader.getDefaultInstance();
  }

  public Protocol$DataPacket$DataHeader build() {
    // Throws the library's uninitialized-message exception if any of ptype, btype, sid or uid was
    // never set; dtype may be absent.
    Protocol$DataPacket$DataHeader result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket$DataHeader buildPartial() {
    Protocol$DataPacket$DataHeader result = new Protocol$DataPacket$DataHeader(this);
    // Each bit keeps its position. For example, a builder with ptype, sid and dtype set
    // (0x1|0x4|0x10 = 0x15) yields a message mask of 0x15.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.ptype_ = ptype_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.btype_ = btype_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    // sid_ is handed over in its current form, String or ByteString, so no UTF-8 conversion
    // happens while building.
    result.sid_ = sid_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.uid_ = uid_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.dtype_ = dtype_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Protocol$DataPacket$DataHeader$Builder mergeFrom(Message other) {
    // A header of the same type takes the field-wise merge; any other message goes to the base
    // class's descriptor-driven merge.
    if (other instanceof Protocol$DataPacket$DataHeader) {
      return mergeFrom((Protocol$DataPacket$DataHeader)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$DataHeader$Builder mergeFrom(Protocol$DataPacket$DataHeader other) {
    if (other == Protocol$DataPacket$DataHeader.getDefaultInstance()) return this;
    if (other.hasPtype()) {
      setPtype(other.getPtype());
    }
    if (other.hasBtype()) {
      setBtype(other.getBtype());
    }
    if (other.hasSid()) {
      // sid is copied from the raw field instead of through setSid. This keeps the other message's
      // String or ByteString form and skips the null check and any conversion.
      bitField0_ |= 0x00000004;
      sid_ = other.sid_;
      onChanged();
    }
    if (other.hasUid()) {
      setUid(other.getUid());
    }
    if (other.hasDtype()) {
      setDtype(other.getDtype());
    }
    // Unknown fields from the other header are added to this builder's own set.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Returns false at the first clear required bit, checked in field order. Values are never
    // inspected, so a ptype of 0 or an empty sid passes once its setter ran; dtype is not checked.
    if (!hasPtype()) {

      return false;
    }
    if (!hasBtype()) {

      return false;
    }
    if (!hasSid()) {

      return false;
    }
    if (!hasUid()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$DataHeader$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$DataPacket$DataHeader parsedMessage = null;
    try {
      // If parsing fails, the fields read so far are merged in the finally block before the
      // exception is rethrown. A caller that catches it finds a partly filled builder.
      parsedMessage = Protocol$DataPacket$DataHeader.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Protocol$DataPacket$DataHeader) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits for the five fields; a clear bit means the stored value is only the default.
   */
  private int bitField0_;

  /**
   * Holds a uint32 in a Java int, so values above 2147483647 read back as negative numbers.
   */
  private int ptype_ ;
  /**
   * <code>required uint32 ptype = 1;</code>
   */
  public boolean hasPtype() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint32 ptype = 1;</code>
   */
  public int getPtype() {
    return ptype_;
  }
  /**
   * <code>required uint32 ptype = 1;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setPtype(int value) {
    bitField0_ |= 0x00000001;
    ptype_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 ptype = 1;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder clearPtype() {
    bitField0_ = (bitField0_ & ~0x00000001);
    ptype_ = 0;
    onChanged();
    return this;
  }

  private int btype_ ;
  /**
   * <code>required uint32 btype = 2;</code>
   */
  public boolean hasBtype() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint32 btype = 2;</code>
   */
  public int getBtype() {
    return btype_;
  }
  /**
   * <code>required uint32 btype = 2;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setBtype(int value) {
    bitField0_ |= 0x00000002;
    btype_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 btype = 2;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder clearBtype() {
    bitField0_ = (bitField0_ & ~0x00000002);
    btype_ = 0;
    onChanged();
    return this;
  }

  private Object sid_ = "";
  /**
   * <code>required string sid = 3;</code>
   */
  public boolean hasSid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public String getSid() {
    // Bytes are decoded on each call until one decoding is valid UTF-8, and only that result is
    // cached as the String. Invalid bytes therefore stay stored as bytes and are decoded afresh
    // every time.
    Object ref = sid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public ByteString
      getSidBytes() {
    Object ref = sid_;
    // A String is encoded to UTF-8 once, and the ByteString replaces it in sid_, so later byte
    // reads reuse it.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      sid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setSid(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
// The bit is set only after the null check passes, so a rejected call leaves hasSid unchanged.
bitField0_ |= 0x00000004;
    sid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder clearSid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // The reset value is read from the default header instance rather than written as a literal.
    sid_ = Protocol$DataPacket$DataHeader.getDefaultInstance().getSid();
    onChanged();
    return this;
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setSidBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    // The bytes are stored without UTF-8 validation; getSid decodes them only when asked.
    sid_ = value;
    onChanged();
    return this;
  }

  /**
   * Holds a uint64 in a Java long, so values of 2^63 and above read back negative.
   */
  private long uid_ ;
  /**
   * <code>required uint64 uid = 4;</code>
   */
  public boolean hasUid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint64 uid = 4;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <code>required uint64 uid = 4;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setUid(long value) {
    bitField0_ |= 0x00000008;
    uid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 uid = 4;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder clearUid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    uid_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Optional, so isInitialized ignores it; getDtype returns 0 while it is unset.
   */
  private int dtype_ ;
  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  public boolean hasDtype() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  public int getDtype() {
    return dtype_;
  }
  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder setDtype(int value) {
    bitField0_ |= 0x00000010;
    dtype_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 dtype = 5;</code>
   */
  public Protocol$DataPacket$DataHeader$Builder clearDtype() {
    bitField0_ = (bitField0_ & ~0x00000010);
    dtype_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket.DataHeader)
}
