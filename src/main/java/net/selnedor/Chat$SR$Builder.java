package net.selnedor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import net.BuilderParents;

/**
 * Protobuf type {@code client.net.chat.SR}
 */
public final class Chat$SR$Builder extends
    GeneratedMessage.Builder<Chat$SR$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.SR)
    Chat$SROrBuilder {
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

  // Construct using Chat$SR.newBuilder()
  private Chat$SR$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$SR$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$SR$Builder create() {
    return new Chat$SR$Builder();
  }

  public Chat$SR$Builder clear() {
    super.clear();
    toid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    msgkey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    lastMsgKey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    localid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    fromid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    errorCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    errorInfo_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  public Chat$SR$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_SR_descriptor;
  }

  public Chat$SR getDefaultInstanceForType() {
    return Chat$SR.getDefaultInstance();
  }

  public Chat$SR build() {
    Chat$SR result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$SR buildPartial() {
    Chat$SR result = new Chat$SR(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.toid_ = toid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.msgkey_ = msgkey_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.lastMsgKey_ = lastMsgKey_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.localid_ = localid_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.fromid_ = fromid_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.errorCode_ = errorCode_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.errorInfo_ = errorInfo_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public Chat$SR$Builder mergeFrom(Message other) {
    if (other instanceof Chat$SR) {
      return mergeFrom((Chat$SR)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$SR$Builder mergeFrom(Chat$SR other) {
    if (other == Chat$SR.getDefaultInstance()) return this;
    if (other.hasToid()) {
      setToid(other.getToid());
    }
    if (other.hasMsgkey()) {
      setMsgkey(other.getMsgkey());
    }
    if (other.hasLastMsgKey()) {
      setLastMsgKey(other.getLastMsgKey());
    }
    if (other.hasLocalid()) {
      setLocalid(other.getLocalid());
    }
    if (other.hasFromid()) {
      setFromid(other.getFromid());
    }
    if (other.hasErrorCode()) {
      setErrorCode(other.getErrorCode());
    }
    if (other.hasErrorInfo()) {
      setErrorInfo(other.getErrorInfo());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    if (!hasToid()) {

      return false;
    }
    if (!hasMsgkey()) {

      return false;
    }
    if (!hasLastMsgKey()) {

      return false;
    }
    if (!hasLocalid()) {

      return false;
    }
    if (!hasFromid()) {

      return false;
    }
    return true;
  }

  public Chat$SR$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$SR parsedMessage = null;
    try {
      parsedMessage = Chat$SR.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Chat$SR) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private long toid_ ;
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
  /**
   * <code>required uint64 toid = 1;</code>
   */
  public Chat$SR$Builder setToid(long value) {
    bitField0_ |= 0x00000001;
    toid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 toid = 1;</code>
   */
  public Chat$SR$Builder clearToid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    toid_ = 0L;
    onChanged();
    return this;
  }

  private long msgkey_ ;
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
  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  public Chat$SR$Builder setMsgkey(long value) {
    bitField0_ |= 0x00000002;
    msgkey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 msgkey = 2;</code>
   */
  public Chat$SR$Builder clearMsgkey() {
    bitField0_ = (bitField0_ & ~0x00000002);
    msgkey_ = 0L;
    onChanged();
    return this;
  }

  private long lastMsgKey_ ;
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
  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  public Chat$SR$Builder setLastMsgKey(long value) {
    bitField0_ |= 0x00000004;
    lastMsgKey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 last_msg_key = 3;</code>
   */
  public Chat$SR$Builder clearLastMsgKey() {
    bitField0_ = (bitField0_ & ~0x00000004);
    lastMsgKey_ = 0L;
    onChanged();
    return this;
  }

  private long localid_ ;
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
  /**
   * <code>required uint64 localid = 4;</code>
   */
  public Chat$SR$Builder setLocalid(long value) {
    bitField0_ |= 0x00000008;
    localid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 localid = 4;</code>
   */
  public Chat$SR$Builder clearLocalid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    localid_ = 0L;
    onChanged();
    return this;
  }

  private long fromid_ ;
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
  /**
   * <code>required uint64 fromid = 5;</code>
   */
  public Chat$SR$Builder setFromid(long value) {
    bitField0_ |= 0x00000010;
    fromid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 fromid = 5;</code>
   */
  public Chat$SR$Builder clearFromid() {
    bitField0_ = (bitField0_ & ~0x00000010);
    fromid_ = 0L;
    onChanged();
    return this;
  }

  private int errorCode_ ;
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
  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  public Chat$SR$Builder setErrorCode(int value) {
    bitField0_ |= 0x00000020;
    errorCode_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 error_code = 6;</code>
   */
  public Chat$SR$Builder clearErrorCode() {
    bitField0_ = (bitField0_ & ~0x00000020);
    errorCode_ = 0;
    onChanged();
    return this;
  }

  private ByteString errorInfo_ = ByteString.EMPTY;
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
  /**
   * <code>optional bytes error_info = 7;</code>
   */
  public Chat$SR$Builder setErrorInfo(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    errorInfo_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes error_info = 7;</code>
   */
  public Chat$SR$Builder clearErrorInfo() {
    bitField0_ = (bitField0_ & ~0x00000040);
    errorInfo_ = Chat$SR.getDefaultInstance().getErrorInfo();
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.SR)
}
