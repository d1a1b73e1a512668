/*
 * Assembles a login message of ten fields, each with a presence bit in bitField0_ running in field
 * order from 0x1 for userid to 0x200 for pusherid. Seven fields are required: userid, sid,
 * c_fromid, appid, version, mechanism and pusherid. token, info and v are optional, and info and v
 * start as the string "NULL" rather than empty. The six string fields are each held as either a
 * String or a UTF-8 ByteString and converted lazily by their getters. Setters set the bit, store
 * the value and call onChanged; build runs buildPartial and then rejects a result missing any
 * required field.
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
 * Protobuf type {@code client.net.DataPacket.LoginPacket}
 */
public final class Protocol$DataPacket$LoginPacket$Builder extends
    GeneratedMessage.Builder<Protocol$DataPacket$LoginPacket$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.DataPacket.LoginPacket)
    Protocol$DataPacket$LoginPacketOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Protocol.internal_static_client_net_DataPacket_LoginPacket_descriptor;
  }

  /**
   * Reflection-based access for this builder uses the shared accessor table, which is initialized
   * for the message and builder classes on first use.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protocol.internal_static_client_net_DataPacket_LoginPacket_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Protocol$DataPacket$LoginPacket.class, Protocol$DataPacket$LoginPacket$Builder.class);
  }

  // Construct using Protocol$DataPacket$LoginPacket.newBuilder()
  private Protocol$DataPacket$LoginPacket$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Protocol$DataPacket$LoginPacket$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Protocol$DataPacket$LoginPacket$Builder create() {
    return new Protocol$DataPacket$LoginPacket$Builder();
  }

  public Protocol$DataPacket$LoginPacket$Builder clear() {
    // Numbers go to zero and most strings to empty, but info_ and v_ are set back to "NULL", their
    // starting value; all ten presence bits end up clear.
    super.clear();
    userid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    sid_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    cFromid_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    appid_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    version_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    mechanism_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    info_ = "NULL";
    bitField0_ = (bitField0_ & ~0x00000080);
    v_ = "NULL";
    bitField0_ = (bitField0_ & ~0x00000100);
    pusherid_ = 0;
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  public Protocol$DataPacket$LoginPacket$Builder clone() {
    // Copies through a partial build, so unset fields stay unset and missing required fields do
    // not stop the clone.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Protocol.internal_static_client_net_DataPacket_LoginPacket_descriptor;
  }

  public Protocol$DataPacket$LoginPacket getDefaultInstanceForType() {
    return Protocol$DataPacket$LoginPacket.getDefaultInstance();
  }

  public Protocol$DataPacket$LoginPacket build() {
    // Throws when any of the seven required fields is unset; the optional token, info and v have
    // no effect on this check.
    Protocol$DataPacket$LoginPacket result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Protocol$DataPacket$LoginPacket buildPartial() {
    Protocol$DataPacket$LoginPacket result = new Protocol$DataPacket$LoginPacket(this);
    // Bits are copied at the same positions. For example, a builder holding only userid, sid and
    // pusherid (0x1|0x2|0x200 = 0x203) produces a message mask of 0x203.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.userid_ = userid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    // String fields pass their current form, String or ByteString, straight to the message without
    // any conversion.
    result.sid_ = sid_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.cFromid_ = cFromid_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.appid_ = appid_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.version_ = version_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.mechanism_ = mechanism_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.token_ = token_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    // info and v are copied even when unset, so an unset field gives the message the "NULL"
    // starting value or the value clearInfo or clearV stored.
    result.info_ = info_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.v_ = v_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.pusherid_ = pusherid_;
    result.bitField0_ = to_bitField0_;
    // onBuilt records that the state has been handed out, so later edits notify the parent builder
    // again.
    onBuilt();
    return result;
  }

  public Protocol$DataPacket$LoginPacket$Builder mergeFrom(Message other) {
    // A message of the same type takes the field-wise merge below; any other message goes to the
    // base class's descriptor-driven merge.
    if (other instanceof Protocol$DataPacket$LoginPacket) {
      return mergeFrom((Protocol$DataPacket$LoginPacket)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Protocol$DataPacket$LoginPacket$Builder mergeFrom(Protocol$DataPacket$LoginPacket other) {
    if (other == Protocol$DataPacket$LoginPacket.getDefaultInstance()) return this;
    if (other.hasUserid()) {
      // Numeric fields go through their setters. The string fields below instead copy the raw
      // object and set the bit directly, keeping the other message's String or ByteString form
      // without a null check.
      setUserid(other.getUserid());
    }
    if (other.hasSid()) {
      bitField0_ |= 0x00000002;
      sid_ = other.sid_;
      onChanged();
    }
    if (other.hasCFromid()) {
      setCFromid(other.getCFromid());
    }
    if (other.hasAppid()) {
      bitField0_ |= 0x00000008;
      appid_ = other.appid_;
      onChanged();
    }
    if (other.hasVersion()) {
      bitField0_ |= 0x00000010;
      version_ = other.version_;
      onChanged();
    }
    if (other.hasMechanism()) {
      bitField0_ |= 0x00000020;
      mechanism_ = other.mechanism_;
      onChanged();
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000040;
      token_ = other.token_;
      onChanged();
    }
    if (other.hasInfo()) {
      bitField0_ |= 0x00000080;
      info_ = other.info_;
      onChanged();
    }
    // A present info or v overwrites ours even when it equals "NULL", because presence, not the
    // value, decides the merge.
    if (other.hasV()) {
      bitField0_ |= 0x00000100;
      v_ = other.v_;
      onChanged();
    }
    if (other.hasPusherid()) {
      setPusherid(other.getPusherid());
    }
    // Unknown fields from the other login message are added to this builder's own set.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Returns false at the first clear required bit, checked in field order. Values are never
    // inspected, so a zero userid or an empty appid passes once set; bits 0x40, 0x80 and 0x100 are
    // not checked.
    if (!hasUserid()) {

      return false;
    }
    if (!hasSid()) {

      return false;
    }
    if (!hasCFromid()) {

      return false;
    }
    if (!hasAppid()) {

      return false;
    }
    if (!hasVersion()) {

      return false;
    }
    if (!hasMechanism()) {

      return false;
    }
    if (!hasPusherid()) {

      return false;
    }
    return true;
  }

  public Protocol$DataPacket$LoginPacket$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Protocol$DataPacket$LoginPacket parsedMessage = null;
    try {
      // If parsing fails, the fields read so far are merged in the finally block before the
      // exception is rethrown. A caller that catches it keeps a partly filled builder.
      parsedMessage = Protocol$DataPacket$LoginPacket.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Protocol$DataPacket$LoginPacket) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * One presence bit per field, from 0x1 to 0x200. A clear bit means the stored value is only the
   * starting or default value.
   */
  private int bitField0_;

  /**
   * Holds a uint64 in a Java long, so values of 2^63 and above read back negative.
   */
  private long userid_ ;
  /**
   * <code>required uint64 userid = 1;</code>
   */
  public boolean hasUserid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required uint64 userid = 1;</code>
   */
  public long getUserid() {
    return userid_;
  }
  /**
   * <code>required uint64 userid = 1;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setUserid(long value) {
    bitField0_ |= 0x00000001;
    userid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 userid = 1;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearUserid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    userid_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Holds either a String or a UTF-8 ByteString, whichever was last set, merged or converted.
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
    // Bytes are decoded on each call until one decoding is valid UTF-8, and only then is the
    // String cached. Invalid bytes stay stored as bytes and are decoded afresh each time.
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
    // A String is encoded to UTF-8 once and the ByteString replaces it in sid_. Calling getSid and
    // getSidBytes in turn can therefore swap the stored form back and forth.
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
  public Protocol$DataPacket$LoginPacket$Builder setSid(
      String value) {
    // The bit is set only after the null check passes, so a rejected call leaves hasSid unchanged.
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
  public Protocol$DataPacket$LoginPacket$Builder clearSid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The reset value is read from the default LoginPacket rather than written as a literal.
    sid_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getSid();
    onChanged();
    return this;
  }
  /**
   * <code>required string sid = 2;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setSidBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
// The bytes are stored without UTF-8 validation; getSid decodes them only when called.
bitField0_ |= 0x00000002;
    sid_ = value;
    onChanged();
    return this;
  }

  /**
   * Holds a uint32 in a Java int, so values above 2147483647 read back as negative numbers.
   */
  private int cFromid_ ;
  /**
   * <code>required uint32 c_fromid = 3;</code>
   */
  public boolean hasCFromid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint32 c_fromid = 3;</code>
   */
  public int getCFromid() {
    return cFromid_;
  }
  /**
   * <code>required uint32 c_fromid = 3;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setCFromid(int value) {
    bitField0_ |= 0x00000004;
    cFromid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 c_fromid = 3;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearCFromid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    cFromid_ = 0;
    onChanged();
    return this;
  }

  /**
   * Stored as a String or ByteString like sid_, under presence bit 0x8.
   */
  private Object appid_ = "";
  /**
   * <code>required string appid = 4;</code>
   */
  public boolean hasAppid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required string appid = 4;</code>
   */
  public String getAppid() {
    Object ref = appid_;
    // Caches the decoded String only when the bytes are valid UTF-8, and otherwise returns the
    // decoded text each time without storing it.
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        appid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string appid = 4;</code>
   */
  public ByteString
      getAppidBytes() {
    Object ref = appid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      appid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string appid = 4;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setAppid(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
// Null is rejected before bit 0x8 is set, so a failed call changes nothing.
bitField0_ |= 0x00000008;
    appid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string appid = 4;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearAppid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Resets to the default LoginPacket's appid; hasAppid becomes false, and build fails until
    // appid is set again.
    appid_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getAppid();
    onChanged();
    return this;
  }
  /**
   * <code>required string appid = 4;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setAppidBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
// Stored without UTF-8 validation; invalid bytes show up only when getAppid decodes them.
bitField0_ |= 0x00000008;
    appid_ = value;
    onChanged();
    return this;
  }

  /**
   * Required string under bit 0x10, held as a String or ByteString like the other string fields.
   */
  private Object version_ = "";
  /**
   * <code>required string version = 5;</code>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required string version = 5;</code>
   */
  public String getVersion() {
    Object ref = version_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        version_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string version = 5;</code>
   */
  public ByteString
      getVersionBytes() {
    Object ref = version_;
    if (ref instanceof String) {
      // Encodes the String once to UTF-8 and keeps the ByteString in version_ for later byte
      // reads.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      version_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string version = 5;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setVersion(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    version_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string version = 5;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    // Resets to the default LoginPacket's version and clears bit 0x10, which again makes build
    // reject the message.
    version_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getVersion();
    onChanged();
    return this;
  }
  /**
   * <code>required string version = 5;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setVersionBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    version_ = value;
    onChanged();
    return this;
  }

  /**
   * Required string under bit 0x20, stored in the same String-or-ByteString form.
   */
  private Object mechanism_ = "";
  /**
   * <code>required string mechanism = 6;</code>
   */
  public boolean hasMechanism() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>required string mechanism = 6;</code>
   */
  public String getMechanism() {
    Object ref = mechanism_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mechanism_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string mechanism = 6;</code>
   */
  public ByteString
      getMechanismBytes() {
    Object ref = mechanism_;
    if (ref instanceof String) {
      // The String is encoded once, and the resulting bytes replace it in mechanism_.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      mechanism_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string mechanism = 6;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setMechanism(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    mechanism_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required string mechanism = 6;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearMechanism() {
    bitField0_ = (bitField0_ & ~0x00000020);
    // Resets to the default LoginPacket's mechanism and clears bit 0x20.
    mechanism_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getMechanism();
    onChanged();
    return this;
  }
  /**
   * <code>required string mechanism = 6;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setMechanismBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    mechanism_ = value;
    onChanged();
    return this;
  }

  /**
   * Optional string under bit 0x40; an unset token does not affect isInitialized or build.
   */
  private Object token_ = "";
  /**
   * <code>optional string token = 7;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string token = 7;</code>
   */
  public String getToken() {
    Object ref = token_;
    // Bytes become the cached String only when they are valid UTF-8.
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        token_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string token = 7;</code>
   */
  public ByteString
      getTokenBytes() {
    Object ref = token_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      token_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string token = 7;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setToken(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    token_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional string token = 7;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000040);
    // Resets to the default LoginPacket's token and clears bit 0x40; build is unaffected because
    // token is optional.
    token_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getToken();
    onChanged();
    return this;
  }
  /**
   * <code>optional string token = 7;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setTokenBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    token_ = value;
    onChanged();
    return this;
  }

  /**
   * Starts as "NULL", so getInfo returns "NULL" on a fresh builder even though hasInfo is false.
   */
  private Object info_ = "NULL";
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public boolean hasInfo() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public String getInfo() {
    Object ref = info_;
    // Bytes become the cached String only when they are valid UTF-8.
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        info_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public ByteString
      getInfoBytes() {
    Object ref = info_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      info_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setInfo(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    info_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearInfo() {
    bitField0_ = (bitField0_ & ~0x00000080);
    // Takes its reset value from the default LoginPacket, whereas clear() writes the literal
    // "NULL". getInfo then returns that default even though hasInfo is false.
    info_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getInfo();
    onChanged();
    return this;
  }
  /**
   * <code>optional string info = 8 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setInfoBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    info_ = value;
    onChanged();
    return this;
  }

  /**
   * Optional string under bit 0x100 that starts as "NULL", like info_.
   */
  private Object v_ = "NULL";
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public boolean hasV() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public String getV() {
    Object ref = v_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        v_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public ByteString
      getVBytes() {
    Object ref = v_;
    // The String is encoded once, and the bytes replace it in v_ for later byte reads.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      v_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setV(
      String value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    v_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearV() {
    bitField0_ = (bitField0_ & ~0x00000100);
    // Resets from the default LoginPacket rather than the literal "NULL" that clear() writes, and
    // drops bit 0x100.
    v_ = Protocol$DataPacket$LoginPacket.getDefaultInstance().getV();
    onChanged();
    return this;
  }
  /**
   * <code>optional string v = 9 [default = "NULL"];</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setVBytes(
      ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    v_ = value;
    onChanged();
    return this;
  }

  /**
   * Required uint32 held in an int under bit 0x200, the last bit isInitialized checks; values
   * above 2147483647 read back negative.
   */
  private int pusherid_ ;
  /**
   * <code>required uint32 pusherid = 10;</code>
   */
  public boolean hasPusherid() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>required uint32 pusherid = 10;</code>
   */
  public int getPusherid() {
    return pusherid_;
  }
  /**
   * <code>required uint32 pusherid = 10;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder setPusherid(int value) {
    // Setting any value, including 0, sets bit 0x200 and so satisfies the pusherid requirement.
    bitField0_ |= 0x00000200;
    pusherid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint32 pusherid = 10;</code>
   */
  public Protocol$DataPacket$LoginPacket$Builder clearPusherid() {
    // Clearing drops bit 0x200, so build fails again until pusherid is set.
    bitField0_ = (bitField0_ & ~0x00000200);
    pusherid_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.DataPacket.LoginPacket)
}
