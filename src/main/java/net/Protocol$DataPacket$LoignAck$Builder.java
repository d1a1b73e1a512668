/*
 * Mutable builder for the LoignAck message, which carries two required strings, random_str and
 * sid. Each string is held as either a String or a ByteString, and the getters convert between the
 * two lazily. bitField0_ records which fields were explicitly set: bit 0x1 for random_str and bit
 * 0x2 for sid. Setters, clears and merges update both the value and the bit, then call onChanged.
 * buildPartial copies values and bits into a new message, build also rejects a result that is not
 * initialized, and stream input is parsed with the message's PARSER and merged back in.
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
 * Protobuf type {@code client.net.DataPacket.LoignAck}
 */
public final class Protocol$DataPacket$LoignAck$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$LoignAck$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket.LoignAck)
    Protocol$DataPacket$LoignAckOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_LoignAck_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protocol.internal_static_client_net_DataPacket_LoignAck_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$LoignAck.class, Protocol$DataPacket$LoignAck$Builder.class);
  }

  // Construct using Protocol$DataPacket$LoignAck.newBuilder()
  private Protocol$DataPacket$LoignAck$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$LoignAck$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$LoignAck$Builder create() {
    return new Protocol$DataPacket$LoignAck$Builder();
  }

  /**
   * Resets both strings to empty and clears both presence bits, so hasRandomStr and hasSid return
   * false and build throws until both fields are set again.
   */
  public Protocol$DataPacket$LoignAck$Builder clear() {
    super.clear();
    randomStr_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    sid_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Copies through buildPartial rather than build, so a builder still missing required fields can
   * be cloned without an exception.
   */
  public Protocol$DataPacket$LoignAck$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_LoignAck_descriptor;
  }

  public Protocol$DataPacket$LoignAck getDefaultInstanceForType() {
    return Protocol$DataPacket$LoignAck.getDefaultInstance();
  }

  /**
   * Example: after only setSid("x"), bitField0_ is 0x2, so the result carries no random_str; if
   * its isInitialized then reports false, an UninitializedMessageException is thrown instead of
   * the message being returned.
   */
  public Protocol$DataPacket$LoignAck build() {
    Protocol$DataPacket$LoignAck result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket$LoignAck buildPartial() {
    Protocol$DataPacket$LoignAck result = new Protocol$DataPacket$LoignAck(this);
    // Values are copied whether or not they were set, since unset ones still hold their default,
    // but only the bits that were set carry over; for example, a bitField0_ of 0x1 gives the
    // message a bitField0_ of 0x1 with sid_ left at its default.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.randomStr_ = randomStr_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sid_ = sid_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Uses the typed overload for this same message type; any other Message is merged reflectively
   * by the superclass through descriptors.
   */
  public Protocol$DataPacket$LoignAck$Builder mergeFrom(Message other) {
    if (other instanceof Protocol$DataPacket$LoignAck) {
      return mergeFrom((Protocol$DataPacket$LoignAck)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$LoignAck$Builder mergeFrom(Protocol$DataPacket$LoignAck other) {
    // Merging the shared default instance cannot change anything, so the method returns early.
    // Each field present in other overwrites this builder's value, and the raw field is copied, so
    // a ByteString stays undecoded.
    if (other == Protocol$DataPacket$LoignAck.getDefaultInstance()) return this;
    if (other.hasRandomStr()) {
      bitField0_ |= 0x00000001;
      randomStr_ = other.randomStr_;
      onChanged();
    }
    if (other.hasSid()) {
      bitField0_ |= 0x00000002;
      sid_ = other.sid_;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Only presence is checked, not content, so a field explicitly set to an empty string still
   * counts.
   */
  public final boolean isInitialized() {
    if (!hasRandomStr()) {

      return false;
    }
    if (!hasSid()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$LoignAck$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // If parsing fails, the finally block still merges the partly read message taken from the
    // exception before rethrowing it, so the builder keeps whatever fields were decoded.
    Protocol$DataPacket$LoignAck parsedMessage = null;
    try {
      parsedMessage = Protocol$DataPacket$LoignAck.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Protocol$DataPacket$LoignAck) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits: 0x1 means random_str was set and 0x2 means sid was set. The string values alone
   * cannot show this, because unset fields hold the default value.
   */
  private int bitField0_;

  /**
   * Holds either a String or a ByteString; whichever form a getter last produced replaces the
   * other.
   */
  private Object randomStr_ = "";
  /**
   * <code>required string random_str = 1;</code>
   */
  public boolean hasRandomStr() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string random_str = 1;</code>
   */
  public String getRandomStr() {
    // Decodes stored bytes as UTF-8 but caches the String only when the bytes are valid UTF-8;
    // invalid input keeps its exact bytes and is decoded again on every call.
    Object ref = randomStr_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        randomStr_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string random_str = 1;</code>
   */
  public ByteString
      getRandomStrBytes() {
    // Encodes a stored String to UTF-8 once and keeps the ByteString in its place, so repeated
    // calls return the same instance.
    Object ref = randomStr_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      randomStr_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string random_str = 1;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder setRandomStr(
      String value) {
    // Null is rejected before any state changes, so a failed call leaves the presence bit and
    // value untouched.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    randomStr_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string random_str = 1;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder clearRandomStr() {
    // Clears bit 0x1 and restores the default instance's value, so hasRandomStr becomes false.
    bitField0_ = (bitField0_ & ~0x00000001);
    randomStr_ = Protocol$DataPacket$LoignAck.getDefaultInstance().getRandomStr();
    onChanged();
    return this;
  }
  /**
   * <code>required string random_str = 1;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder setRandomStrBytes(
      ByteString value) {
    // Bytes are stored without UTF-8 validation; getRandomStr decodes them later and caches only
    // valid text.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    randomStr_ = value;
    onChanged();
    return this;
  }

  /**
   * Uses the same String-or-ByteString storage as randomStr_, with presence tracked by bit 0x2.
   */
  private Object sid_ = "";
  /**
   * <code>required string sid = 2;</code>
   */
  public boolean hasSid() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string sid = 2;</code>
   */
  public String getSid() {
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
   * <code>required string sid = 2;</code>
   */
  public ByteString
      getSidBytes() {
    Object ref = sid_;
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
   * <code>required string sid = 2;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder setSid(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    sid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string sid = 2;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder clearSid() {
    // Clears bit 0x2 and restores the default instance's sid, so hasSid becomes false.
    bitField0_ = (bitField0_ & ~0x00000002);
    sid_ = Protocol$DataPacket$LoignAck.getDefaultInstance().getSid();
    onChanged();
    return this;
  }
  /**
   * <code>required string sid = 2;</code>
   */
  public Protocol$DataPacket$LoignAck$Builder setSidBytes(
      ByteString value) {
    // Stores the raw bytes without UTF-8 validation; getSid decodes them when asked.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    sid_ = value;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket.LoignAck)
}
