/*
 * Carries a four-field request (id, toid, lmax_msgid, count), all required and unsigned, and
 * encodes and decodes it in protobuf wire format. PARSER feeds bytes into the stream constructor,
 * which fills the fields and sets one bit of bitField0_ for each field it sees. The has methods,
 * isInitialized, getSerializedSize and writeTo all read that same mask, so only fields that were
 * actually present are validated or written. Once built, the message is immutable, which lets
 * isInitialized and getSerializedSize store their first answer.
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
 * Protobuf type {@code client.net.chat.ReqHistory}
 */
public final class Chat$ReqHistory extends
    GeneratedMessage implements
    Chat$ReqHistoryOrBuilder {
  // Use ReqHistory.newBuilder() to construct.
  Chat$ReqHistory(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Takes over the builder's unrecognized fields, so they are written out again unchanged.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Serves only the static initializer; the argument is not read, and unknown fields start empty.
   */
  private Chat$ReqHistory(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Chat$ReqHistory defaultInstance;
  public static Chat$ReqHistory getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$ReqHistory getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Loops over tags until tag 0 marks the end of input or parseUnknownField refuses a tag, such as
   * the end of an enclosing group. A repeated field number leaves the last value read.
   */
  Chat$ReqHistory(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Every field starts at 0 so missing fields have a defined value; presence is tracked
    // separately by bitField0_.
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
          // Any tag not matched below, including a known field number sent with an unexpected wire
          // type, is stored in unknownFields instead of failing the parse.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag values combine field number and wire type as number*8 + type, so 8, 16, 24 and 32
          // are fields 1 to 4 each encoded as a varint.
          case 8: {
            bitField0_ |= 0x00000001;
            id_ = input.readUInt64();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            toid_ = input.readUInt64();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            lmaxMsgid_ = input.readUInt64();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            // uint32 is held in a Java int, so counts of 2^31 or more read back as negative
            // numbers.
            count_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The exception carries the partly parsed message, so callers can recover the fields that
      // arrived before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped in InvalidProtocolBufferException, so callers deal with one
      // exception type.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Done in finally so the unknown-field set is built whether parsing succeeds or throws.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_ReqHistory_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Ties the table stored in Chat to this class and its builder the first time reflection is
    // used.
    return Chat.internal_static_client_net_selnedor_ReqHistory_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$ReqHistory.class, Chat$ReqHistory$Builder.class);
  }

  /**
   * Shared by getParserForType and all static parse methods.
   */
  public static Parser<Chat$ReqHistory> PARSER = new Chat$ReqHistory$1();

  @Override
  public Parser<Chat$ReqHistory> getParserForType() {
    return PARSER;
  }

  /**
   * Presence mask with 0x01 for id, 0x02 for toid, 0x04 for lmax_msgid and 0x08 for count. The
   * fields have package access, so other classes in net.selnedor can write them directly.
   */
  int bitField0_;
  // required uint64 id = 1;
  public static final int ID_FIELD_NUMBER = 1;
  long id_;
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

  // required uint64 toid = 2;
  public static final int TOID_FIELD_NUMBER = 2;
  long toid_;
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

  // required uint64 lmax_msgid = 3;
  public static final int LMAX_MSGID_FIELD_NUMBER = 3;
  long lmaxMsgid_;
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

  // required uint32 count = 4;
  public static final int COUNT_FIELD_NUMBER = 4;
  int count_;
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

  private void initFields() {
    id_ = 0L;
    toid_ = 0L;
    lmaxMsgid_ = 0L;
    count_ = 0;
  }
  /**
   * Holds -1 until the first isInitialized call, then 1 or 0.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Checks run in field order and stop at the first missing field. For example, a message
    // carrying only id and toid fails at lmax_msgid and caches 0.
    if (!hasId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasToid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLmaxMsgid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; no validity check happens here, so absent required
    // fields are omitted rather than rejected.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, toid_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, lmaxMsgid_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, count_);
    }
    // Unrecognized fields go last, after the four known fields in number order.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A present field costs one tag byte plus its varint, even when the value is 0. For example,
      // id_ = 0 adds 2, and count_ = 5 adds 2 as well.
      size += CodedOutputStream
        .computeUInt64Size(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt64Size(2, toid_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeUInt64Size(3, lmaxMsgid_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt32Size(4, count_);
    }
    // Includes unknown fields so the total matches the bytes writeTo produces.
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

  public static Chat$ReqHistory parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$ReqHistory parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$ReqHistory parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$ReqHistory parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$ReqHistory parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$ReqHistory parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Chat$ReqHistory parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$ReqHistory parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$ReqHistory parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$ReqHistory parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$ReqHistory$Builder newBuilder() { return Chat$ReqHistory$Builder.create(); }
  public Chat$ReqHistory$Builder newBuilderForType() { return newBuilder(); }
  public static Chat$ReqHistory$Builder newBuilder(Chat$ReqHistory prototype) {
    // Starts from an empty builder and merges in the prototype's set fields and unknown fields,
    // leaving the prototype itself unchanged.
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$ReqHistory$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$ReqHistory$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new Chat$ReqHistory$Builder(parent);
  }

  static {
    // Creates the shared empty instance without parsing; with no presence bits set, every has
    // method returns false and every getter returns 0.
    defaultInstance = new Chat$ReqHistory(true);
    defaultInstance.initFields();
  }
}
