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

/**
 * Protobuf type {@code client.net.chat.SR}
 */
public final class Chat$SR extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:client.net.chat.SR)
    Chat$SROrBuilder {
  // Use SR.newBuilder() to construct.
  Chat$SR(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private Chat$SR(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Chat$SR defaultInstance;
  public static Chat$SR getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$SR getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  Chat$SR(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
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
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            toid_ = input.readUInt64();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            msgkey_ = input.readUInt64();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            lastMsgKey_ = input.readUInt64();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            localid_ = input.readUInt64();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            fromid_ = input.readUInt64();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            errorCode_ = input.readUInt32();
            break;
          }
          case 58: {
            bitField0_ |= 0x00000040;
            errorInfo_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_SR_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_SR_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$SR.class, Chat$SR$Builder.class);
  }

  public static Parser<Chat$SR> PARSER =
      new Chat$SR$1();

  @Override
  public Parser<Chat$SR> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int TOID_FIELD_NUMBER = 1;
  long toid_;
  /**
   * <code>required uint64 toid = 1;</code>
   */
  public boolean hasToid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint64 toid = 1;</code>
   */
  public long getToid() {
    return toid_;
  }

  public static final int MSGKEY_FIELD_NUMBER = 2;
  long msgkey_;
  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  public boolean hasMsgkey() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  public long getMsgkey() {
    return msgkey_;
  }

  public static final int LAST_MSG_KEY_FIELD_NUMBER = 3;
  long lastMsgKey_;
  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  public boolean hasLastMsgKey() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  public long getLastMsgKey() {
    return lastMsgKey_;
  }

  public static final int LOCALID_FIELD_NUMBER = 4;
  long localid_;
  /**
   * <code>required uint64 localid = 4;</code>
   */
  public boolean hasLocalid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required uint64 localid = 4;</code>
   */
  public long getLocalid() {
    return localid_;
  }

  public static final int FROMID_FIELD_NUMBER = 5;
  long fromid_;
  /**
   * <code>required uint64 fromid = 5;</code>
   */
  public boolean hasFromid() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required uint64 fromid = 5;</code>
   */
  public long getFromid() {
    return fromid_;
  }

  public static final int ERROR_CODE_FIELD_NUMBER = 6;
  int errorCode_;
  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  public int getErrorCode() {
    return errorCode_;
  }

  public static final int ERROR_INFO_FIELD_NUMBER = 7;
  ByteString errorInfo_;
  /**
   * <code>optional bytes error_info = 7;</code>
   */
  public boolean hasErrorInfo() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bytes error_info = 7;</code>
   */
  public ByteString getErrorInfo() {
    return errorInfo_;
  }

  private void initFields() {
    toid_ = 0L;
    msgkey_ = 0L;
    lastMsgKey_ = 0L;
    localid_ = 0L;
    fromid_ = 0L;
    errorCode_ = 0;
    errorInfo_ = ByteString.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasToid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgkey()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLastMsgKey()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLocalid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFromid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, toid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, msgkey_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, lastMsgKey_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(4, localid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, fromid_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt32(6, errorCode_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, errorInfo_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeUInt64Size(1, toid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt64Size(2, msgkey_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeUInt64Size(3, lastMsgKey_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt64Size(4, localid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeUInt64Size(5, fromid_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeUInt32Size(6, errorCode_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, errorInfo_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Chat$SR parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$SR parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$SR parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$SR parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$SR parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$SR parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Chat$SR parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$SR parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$SR parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$SR parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$SR$Builder newBuilder() { return Chat$SR$Builder.create(); }
  public Chat$SR$Builder newBuilderForType() { return newBuilder(); }
  public static Chat$SR$Builder newBuilder(Chat$SR prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$SR$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$SR$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Chat$SR$Builder builder = new Chat$SR$Builder(parent);
    return builder;
  }


  static {
    defaultInstance = new Chat$SR(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:client.net.chat.SR)
}
