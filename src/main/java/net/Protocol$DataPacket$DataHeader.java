/*
 * Protobuf message for a packet header with five numbered fields: two uint32 values, a string, a
 * uint64 and an optional uint32. Bytes come in through the static parseFrom methods, which pass a
 * CodedInputStream to PARSER and so to the parsing constructor. That constructor reads tags until
 * the input ends, records each field it finds as a bit in bitField0_, and keeps any field it does
 * not recognise. getSerializedSize and writeTo work the other way and emit only fields whose
 * presence bit is set. Builders from newBuilder or toBuilder produce new instances.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Protocol$DataPacket$DataHeader extends
    GeneratedMessage
    implements Protocol$DataPacket$DataHeaderOrBuilder {
  // Use Protocol$DataPacket$DataHeader.newBuilder() to construct.
  Protocol$DataPacket$DataHeader(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Carries over the builder's unrecognised fields so that writeTo writes them back out.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static initializer to make the default instance; it sets no fields, so
   * initFields must run afterwards.
   */
  private Protocol$DataPacket$DataHeader(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final long serialVersionUID = 0L;
  
/**
 * Shared empty message returned by getDefaultInstance: every presence bit is clear and every field
 * holds its initFields default.
 */
private static final Protocol$DataPacket$DataHeader defaultInstance;
public static Protocol$DataPacket$DataHeader getDefaultInstance() {
    return defaultInstance;
  }

  public Protocol$DataPacket$DataHeader getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message and is called by PARSER; required fields are not checked here, so the
   * result may lack ptype, btype, sid or uid until isInitialized is consulted.
   */
  Protocol$DataPacket$DataHeader(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets defaults first so that fields absent from the input read as 0 or the empty string
    // rather than null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as number*8+type, and 0 means the input has
        // ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields; a false return means an end-group tag,
            // which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): 1*8+0.
          case 8: {
            bitField0_ |= 0x00000001;
            ptype_ = input.readUInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            btype_ = input.readUInt32();
            break;
          }
          // Tag 26 is field 3 as length-delimited bytes, 3*8+2; the raw ByteString is stored and
          // only decoded to text when getSid is called.
          case 26: {
            bitField0_ |= 0x00000004;
            sid_ = input.readBytes();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            // A uint64 is read into a signed long, so values above Long.MAX_VALUE come back
            // negative.
            uid_ = input.readUInt64();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            dtype_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so an unfinished message still carries the unknown fields seen so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_DataHeader_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its builder the first time it is needed.
    return Protocol.internal_static_client_net_DataPacket_DataHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$DataHeader.class, Protocol$DataPacket$DataHeader$Builder.class);
  }

  public static Parser<Protocol$DataPacket$DataHeader> PARSER =
      new com.google.protobuf.AbstractParser<Protocol$DataPacket$DataHeader>() {
    public Protocol$DataPacket$DataHeader parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Protocol$DataPacket$DataHeader(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Protocol$DataPacket$DataHeader> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x01 ptype, 0x02 btype, 0x04 sid, 0x08 uid, 0x10 dtype; each hasX, writeTo and
   * getSerializedSize tests these bits.
   */
  int bitField0_;
  // required uint32 ptype = 1;
  public static final int PTYPE_FIELD_NUMBER = 1;
  int ptype_;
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

  // required uint32 btype = 2;
  public static final int BTYPE_FIELD_NUMBER = 2;
  int btype_;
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

  // required string sid = 3;
  public static final int SID_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; getSid and getSidBytes switch it to whichever form was
   * last requested.
   */
  Object sid_;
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
    Object ref = sid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Decoded text is cached only when the bytes are valid UTF-8. Otherwise every call decodes
      // again and sid_ keeps the original bytes, so writeTo still emits them unchanged.
      if (bs.isValidUtf8()) {
        sid_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string sid = 3;</code>
   */
  public com.google.protobuf.ByteString
      getSidBytes() {
    Object ref = sid_;
    if (ref instanceof String) {
      // Encodes the text once and keeps the bytes, so later serialization does not encode it
      // again.
      com.google.protobuf.ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // required uint64 uid = 4;
  public static final int UID_FIELD_NUMBER = 4;
  long uid_;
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

  // optional uint32 dtype = 5;
  public static final int DTYPE_FIELD_NUMBER = 5;
  int dtype_;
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

  private void initFields() {
    ptype_ = 0;
    btype_ = 0;
    sid_ = "";
    uid_ = 0L;
    dtype_ = 0;
  }
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, 1
   * means all four required fields are present.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Checks the four required fields in order and stops at the first one missing; dtype is
    // optional and never checked. For example, with ptype, btype and sid set but uid absent, the
    // uid test fails and 0 is cached.
    if (!hasPtype()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasBtype()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called only so that memoizedSerializedSize is filled before writing; its result is
    // discarded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, ptype_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, btype_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // Goes through getSidBytes so that a String value is encoded once and cached as bytes.
      output.writeBytes(3, getSidBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(4, uid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt32(5, dtype_);
    }
    // Unknown fields from parsing are written after the known ones, so they survive a parse and
    // re-write.
    getUnknownFields().writeTo(output);
  }

  /**
   * Cached byte count, where -1 means not yet computed; it is never cleared, so it relies on the
   * fields not changing after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each term is the tag size plus the value size: ptype = 300 adds 1 tag byte and 2 varint
      // bytes, 3 in all.
      size += CodedOutputStream
        .computeUInt32Size(1, ptype_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, btype_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getSidBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt64Size(4, uid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeUInt32Size(5, dtype_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom variant delegates to PARSER, which throws InvalidProtocolBufferException if a
   * required field is still missing after parsing.
   */
  public static Protocol$DataPacket$DataHeader parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(java.io.InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static Protocol$DataPacket$DataHeader parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Protocol$DataPacket$DataHeader parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Protocol$DataPacket$DataHeader parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Protocol$DataPacket$DataHeader$Builder newBuilder() { return Protocol$DataPacket$DataHeader$Builder.create(); }
  public Protocol$DataPacket$DataHeader$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from a fresh builder and merges the prototype into it; toBuilder uses this to give an
   * editable copy of this message.
   */
  public static Protocol$DataPacket$DataHeader$Builder newBuilder(Protocol$DataPacket$DataHeader prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Protocol$DataPacket$DataHeader$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Protocol$DataPacket$DataHeader$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Protocol$DataPacket$DataHeader$Builder builder = new Protocol$DataPacket$DataHeader$Builder(parent);
    return builder;
  }

  static {
    // Built with the constructor that sets no fields, so initFields is needed to replace the null
    // sid_ with the empty string.
    defaultInstance = new Protocol$DataPacket$DataHeader(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:client.net.DataPacket.DataHeader)
}
