/*
 * Holds one message of five required unsigned integer fields (from, to, msgkey, chat_type,
 * ext_flag) and converts it between its protobuf wire form and Java. Decoding goes through the
 * stream constructor, which PARSER and every parseFrom overload reach. Encoding goes through
 * getSerializedSize and then writeTo. The presence bitmask bitField0_ is the shared state: the
 * parser sets one bit per field it reads, and the has methods, isInitialized, getSerializedSize
 * and writeTo all test those bits. A message cannot change after construction, so its validity and
 * encoded size are each computed once and then cached.
 */
package net.selnedor;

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
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code client.net.chat.RR}
 */
public final class Chat$RR extends
    GeneratedMessage implements
    Chat$RROrBuilder {
  // Use RR.newBuilder() to construct.
  Chat$RR(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the builder's unknown fields, so values with unrecognized tags survive a rebuild and
    // are written out again by writeTo.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static initializer to create the default instance; the flag is ignored, and
   * the instance starts with an empty unknown-field set.
   */
  private Chat$RR(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Chat$RR defaultInstance;
  public static Chat$RR getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$RR getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of input (tag 0) or until parseUnknownField returns false for an
   * end-group tag. If a field number appears twice, the later value overwrites the earlier one.
   */
  Chat$RR(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Zeroes every field first, so fields absent from the input read as 0 while their presence
    // bits stay clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // The position of default has no effect because each case ends with break; any tag other
          // than the five known ones is kept in unknownFields rather than dropped.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // A tag is the field number shifted left three bits plus the wire type, so 8 is field 1
          // as a varint (1<<3 | 0), 16 is field 2, 24 is field 3, 32 is field 4 and 40 is field 5.
          case 8: {
            bitField0_ |= 0x00000001;
            // The raw 64 bits go into a signed long, so an unsigned value above Long.MAX_VALUE
            // shows up as negative.
            from_ = input.readUInt64();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            to_ = input.readUInt64();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            msgkey_ = input.readUInt64();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            chatType_ = input.readUInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            extFlag_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so callers can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // carries the unknown fields seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_RR_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's reflection table to this class and its builder on first use, so
    // descriptor-based field access works.
    return Chat.internal_static_client_net_selnedor_RR_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$RR.class, Chat$RR$Builder.class);
  }

  /**
   * One parser instance serves getParserForType and every static parseFrom and parseDelimitedFrom
   * overload below.
   */
  public static Parser<Chat$RR> PARSER = new Chat$RR$1();

  @Override
  public Parser<Chat$RR> getParserForType() {
    return PARSER;
  }

  /**
   * One presence bit per field, in declaration order: 0x01 from, 0x02 to, 0x04 msgkey, 0x08
   * chat_type, 0x10 ext_flag. A getter returns 0 for an absent field, so check the matching has
   * method first. These fields have no access modifier, so other classes in net.selnedor can set
   * them directly.
   */
  int bitField0_;
  // required uint64 from = 1;
  public static final int FROM_FIELD_NUMBER = 1;
  long from_;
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

  // required uint64 to = 2;
  public static final int TO_FIELD_NUMBER = 2;
  long to_;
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

  // required uint64 msgkey = 3;
  public static final int MSGKEY_FIELD_NUMBER = 3;
  long msgkey_;
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public boolean hasMsgkey() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint64 msgkey = 3;</code>
   */
  public long getMsgkey() {
    return msgkey_;
  }

  // required uint32 chat_type = 4;
  public static final int CHAT_TYPE_FIELD_NUMBER = 4;
  int chatType_;
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public boolean hasChatType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint32 chat_type = 4;</code>
   */
  public int getChatType() {
    return chatType_;
  }

  // required uint32 ext_flag = 5;
  public static final int EXT_FLAG_FIELD_NUMBER = 5;
  int extFlag_;
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public boolean hasExtFlag() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required uint32 ext_flag = 5;</code>
   */
  public int getExtFlag() {
    return extFlag_;
  }

  private void initFields() {
    from_ = 0L;
    to_ = 0L;
    msgkey_ = 0L;
    chatType_ = 0;
    extFlag_ = 0;
  }
  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true. Caching is
   * valid because the message never changes after construction.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // All five fields are required, so the first missing one makes the message invalid. The
    // default instance fails here because none of its bits are set.
    if (!hasFrom()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTo()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgkey()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasChatType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExtFlag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size first. writeTo never checks isInitialized, so an incomplete
    // message is written with its missing fields left out.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, from_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, to_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, msgkey_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, chatType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt32(5, extFlag_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The value -1 marks the size as not yet computed.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each term is one tag byte plus the varint length of the value. For example, from_ = 300
      // needs 9 bits, which takes two varint bytes, so this adds 3.
      size += CodedOutputStream
        .computeUInt64Size(1, from_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt64Size(2, to_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeUInt64Size(3, msgkey_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt32Size(4, chatType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeUInt32Size(5, extFlag_);
    }
    // Unknown fields are counted as well, matching what writeTo emits after the known fields.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  public static Chat$RR parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$RR parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$RR parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$RR parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$RR parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$RR parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Chat$RR parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$RR parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$RR parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$RR parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$RR$Builder newBuilder() { return Chat$RR$Builder.create(); }
  public Chat$RR$Builder newBuilderForType() { return newBuilder(); }
  public static Chat$RR$Builder newBuilder(Chat$RR prototype) {
    // Copies every set field of prototype into a fresh builder, so later changes to the builder
    // leave the prototype untouched.
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$RR$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$RR$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new Chat$RR$Builder(parent);
  }

  static {
    // Built without parsing: initFields sets every field to 0 and bitField0_ stays 0, so the
    // default instance reports no field as present and isInitialized returns false.
    defaultInstance = new Chat$RR(true);
    defaultInstance.initFields();
  }
}
