/*
 * Holds one protocol buffers message with four required unsigned fields, from, to, msgkey and
 * chatType, and converts it to and from the wire format. An instance comes either from a builder
 * or from the stream constructor. The stream constructor reads tags until end of input and sets a
 * presence bit in bitField0_ for each field it reads. The static parseFrom overloads delegate to
 * PARSER. bitField0_ drives hasX(), writeTo and getSerializedSize, so only fields that are present
 * are written back, followed by any unknown fields kept from parsing. isInitialized and
 * getSerializedSize cache their answers in memo fields on first call.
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
 * Protobuf type {@code client.net.chat.DR}
 */
public final class Chat$DR extends GeneratedMessage
    implements Chat$DROrBuilder {
  // Use Chat$DR.newBuilder() to construct.
  Chat$DR(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the unrecognised fields the builder collected so that writeTo can emit them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only by the static initializer to build the default instance; it skips field setup, so
   * initFields must run afterwards.
   */
  private Chat$DR(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Shared empty instance: no presence bit is set, so every hasX() returns false and
   * isInitialized() returns false.
   */
  private static final Chat$DR defaultInstance;
  public static Chat$DR getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$DR getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until readTag returns 0 at end of input, or until an end-group tag stops
   * parseUnknownField. A tag is the field number shifted left three bits plus the wire type, so 8,
   * 16, 24 and 32 are fields 1 to 4 encoded as varints. A field seen twice keeps its last value,
   * and empty input yields a message with no presence bits set.
   */
  Chat$DR(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Zeroes all four fields before reading, so fields absent from the input keep their defaults.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // The default branch comes first in the source, but Java still matches the listed cases,
        // so only unlisted tags reach it.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are copied into the unknown-field set; a false return means an
            // end-group tag, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            this.bitField0_ |= 0x00000001;
            // A uint64 is held in a signed long, so wire values above 2^63-1 read back as negative
            // numbers.
            this.from_ = input.readUInt64();
            break;
          }
          case 16: {
            this.bitField0_ |= 0x00000002;
            this.to_ = input.readUInt64();
            break;
          }
          case 24: {
            this.bitField0_ |= 0x00000004;
            this.msgkey_ = input.readUInt64();
            break;
          }
          case 32: {
            this.bitField0_ |= 0x00000008;
            // A uint32 is held in a signed int, so a wire value of 4294967295 reads back as -1.
            this.chatType_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so a partial message still carries the unknown fields gathered so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_DR_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_DR_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$DR.class, Chat$DR$Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom overload below delegates to this instance.
   */
  public static Parser<Chat$DR> PARSER = new Chat$DR$1();

  @Override
  public Parser<Chat$DR> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits are 0x1 for from, 0x2 for to, 0x4 for msgkey and 0x8 for chatType. A set bit
   * means the field was read even if its value is 0, which is how hasX() differs from a zero check
   * on getX().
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

  // required uint32 chatType = 4;
  public static final int CHAT_TYPE_FIELD_NUMBER = 4;
  int chatType_;
  /**
   * <code>required uint32 chatType = 4;</code>
   */
  public boolean hasChatType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint32 chatType = 4;</code>
   */
  public int getChatType() {
    return chatType_;
  }

  private void initFields() {
    from_ = 0L;
    to_ = 0L;
    msgkey_ = 0L;
    chatType_ = 0;
  }
  /**
   * Cache for isInitialized, where -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * True only when all four required fields are present. For example, a message with only from and
   * to set fails at the msgkey check and caches 0.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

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
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any bytes are written; the returned value is not needed here.
    getSerializedSize();
    // Only fields whose presence bit is set are written, so a field that was never set is left out
    // rather than written as 0.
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
    getUnknownFields().writeTo(output);
  }

  /**
   * Computed once and reused; the cached value stays correct only while the fields do not change
   * after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each entry is a one-byte tag plus the varint length of the value. For example, from = 300
      // takes two varint bytes, so the entry adds 3.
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
    // Unknown fields kept from parsing count toward the size because writeTo emits them too.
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

  public static Chat$DR parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$DR parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$DR parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$DR parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$DR parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$DR parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static Chat$DR parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$DR parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$DR parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$DR parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$DR$Builder newBuilder() { return Chat$DR$Builder.create(); }
  public Chat$DR$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the present fields of prototype into a fresh builder; toBuilder uses this to make an
   * editable copy.
   */
  public static Chat$DR$Builder newBuilder(Chat$DR prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$DR$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$DR$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Chat$DR$Builder builder = new Chat$DR$Builder(parent);
    return builder;
  }

  static {
    // initFields runs after the noInit constructor to set the field defaults, and bitField0_ stays
    // 0.
    defaultInstance = new Chat$DR(true);
    defaultInstance.initFields();
  }
}
