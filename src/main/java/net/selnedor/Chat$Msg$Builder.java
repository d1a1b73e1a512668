/*
 * Collects the values of a Chat$Msg and turns them into a message. Each of the twenty fields has a
 * value slot and one bit in bitField0_, from 0x1 for content_type up to 0x80000 for
 * voice_duration: setters raise the bit, clear methods drop it and restore the default, and the
 * has methods test it. buildPartial copies every value and the raised bits into a new Chat$Msg,
 * and build also rejects a result that is not initialized. mergeFrom works the other way, copying
 * in only the fields another message has set. Stream input is parsed through Chat$Msg.PARSER and
 * then merged, so every input path ends in the same per-field setters.
 */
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
 * Protobuf type {@code client.net.chat.Msg}
 */
public final class Chat$Msg$Builder extends
    GeneratedMessage.Builder<Chat$Msg$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.Msg)
    Chat$MsgOrBuilder {
  /**
   * Static lookup of the message descriptor; getDescriptorForType returns the same shared object
   * for each builder instance.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_Msg_descriptor;
  }

  /**
   * Binds the shared accessor table to Chat$Msg and this builder class before returning it. The
   * superclass uses the table for reflective, descriptor-driven field access, such as the generic
   * merge path.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_Msg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$Msg.class, Chat$Msg$Builder.class);
  }

  // Construct using Chat$Msg.newBuilder()
  private Chat$Msg$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$Msg$Builder(Object parent) {
    // The superclass constructor receives whatever BuilderParents.of returns for the given object,
    // so the parent types this accepts depend on that helper.
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$Msg$Builder create() {
    // Factory for the private no-parent constructor; clone relies on it for a fresh builder whose
    // fields all start at their defaults.
    return new Chat$Msg$Builder();
  }

  public Chat$Msg$Builder clear() {
    // Superclass state is reset first, then each pair of lines below restores one field's default
    // and drops its has-bit.
    super.clear();
    // Enum fields return to C_TEXT and T_CHAT, numbers to zero and byte fields to
    // ByteString.EMPTY. Afterwards bitField0_ is 0, so isInitialized stays false until the four
    // required fields are set again.
    contentType_ = Chat$ContentType.C_TEXT;
    bitField0_ = (bitField0_ & ~0x00000001);
    to_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    from_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    msgType_ = Chat$MsgType.T_CHAT;
    bitField0_ = (bitField0_ & ~0x00000008);
    time_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    msgkey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000020);
    lastMsgkey_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000040);
    fname_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000080);
    localid_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000100);
    text_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000200);
    senderHeadUrl_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000400);
    imgMainUrl_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000800);
    imgLargeUrl_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00001000);
    imgLargeWidth_ = 0;
    bitField0_ = (bitField0_ & ~0x00002000);
    imgLargeHeight_ = 0;
    bitField0_ = (bitField0_ & ~0x00004000);
    exchangeFlag_ = 0;
    bitField0_ = (bitField0_ & ~0x00008000);
    exchangeMsgId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00010000);
    exchangeMosaicImgUrl_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00020000);
    voiceUrl_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00040000);
    voiceDuration_ = 0;
    bitField0_ = (bitField0_ & ~0x00080000);
    return this;
  }

  public Chat$Msg$Builder clone() {
    // The copy goes through buildPartial, so cloning works even while required fields are missing.
    // The merge then copies only the set fields, so the clone's has-bits match this builder's and
    // its unset fields keep their defaults.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_Msg_descriptor;
  }

  public Chat$Msg getDefaultInstanceForType() {
    // The shared default instance, with no has-bit set; mergeFrom uses it as a no-op shortcut by
    // reference.
    return Chat$Msg.getDefaultInstance();
  }

  public Chat$Msg build() {
    // Unlike buildPartial, build enforces the required fields by asking the finished message
    // itself. On failure it throws instead of returning, and the builder keeps its state.
    Chat$Msg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$Msg buildPartial() {
    // The result is created from this builder first, and its fields are then written directly.
    Chat$Msg result = new Chat$Msg(this);
    // Has-bits are carried over mask by mask into to_bitField0_. Each value is copied whatever its
    // bit, so an unset field passes on its current default. For example, a builder with only the
    // four required fields set has bits 0x0000000F, and the result gets exactly 0x0000000F.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.contentType_ = contentType_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.to_ = to_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.from_ = from_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.msgType_ = msgType_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.time_ = time_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.msgkey_ = msgkey_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.lastMsgkey_ = lastMsgkey_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.fname_ = fname_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.localid_ = localid_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.text_ = text_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.senderHeadUrl_ = senderHeadUrl_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.imgMainUrl_ = imgMainUrl_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.imgLargeUrl_ = imgLargeUrl_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.imgLargeWidth_ = imgLargeWidth_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.imgLargeHeight_ = imgLargeHeight_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.exchangeFlag_ = exchangeFlag_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.exchangeMsgId_ = exchangeMsgId_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.exchangeMosaicImgUrl_ = exchangeMosaicImgUrl_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00040000;
    }
    result.voiceUrl_ = voiceUrl_;
    if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
      to_bitField0_ |= 0x00080000;
    }
    result.voiceDuration_ = voiceDuration_;
    // The collected bits are assigned once after all values, and they become the result's only
    // record of which fields are present.
    result.bitField0_ = to_bitField0_;
    // Tells the superclass that a message has been built from the current state, which it uses to
    // decide when later edits must be reported to a parent.
    onBuilt();
    return result;
  }

  public Chat$Msg$Builder mergeFrom(Message other) {
    // Messages of this exact type take the field-by-field path below; any other Message goes to
    // the superclass's generic descriptor-based merge.
    if (other instanceof Chat$Msg) {
      return mergeFrom((Chat$Msg)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$Msg$Builder mergeFrom(Chat$Msg other) {
    // A reference check against the default instance skips the work. An empty but distinct message
    // still goes through the checks below, and they change nothing except merging its unknown
    // fields.
    if (other == Chat$Msg.getDefaultInstance()) return this;
    // Only fields the other message has set are copied, each through its setter, so the has-bit
    // rises and onChanged runs once per copied field. Fields unset in other keep this builder's
    // values. Example: this builder has to=5, other has only from=7, and after the merge the
    // builder holds to=5 and from=7.
    if (other.hasContentType()) {
      setContentType(other.getContentType());
    }
    if (other.hasTo()) {
      setTo(other.getTo());
    }
    if (other.hasFrom()) {
      setFrom(other.getFrom());
    }
    if (other.hasMsgType()) {
      setMsgType(other.getMsgType());
    }
    if (other.hasTime()) {
      setTime(other.getTime());
    }
    if (other.hasMsgkey()) {
      setMsgkey(other.getMsgkey());
    }
    if (other.hasLastMsgkey()) {
      setLastMsgkey(other.getLastMsgkey());
    }
    if (other.hasFname()) {
      setFname(other.getFname());
    }
    if (other.hasLocalid()) {
      setLocalid(other.getLocalid());
    }
    if (other.hasText()) {
      setText(other.getText());
    }
    if (other.hasSenderHeadUrl()) {
      setSenderHeadUrl(other.getSenderHeadUrl());
    }
    if (other.hasImgMainUrl()) {
      setImgMainUrl(other.getImgMainUrl());
    }
    if (other.hasImgLargeUrl()) {
      setImgLargeUrl(other.getImgLargeUrl());
    }
    if (other.hasImgLargeWidth()) {
      setImgLargeWidth(other.getImgLargeWidth());
    }
    if (other.hasImgLargeHeight()) {
      setImgLargeHeight(other.getImgLargeHeight());
    }
    if (other.hasExchangeFlag()) {
      setExchangeFlag(other.getExchangeFlag());
    }
    if (other.hasExchangeMsgId()) {
      setExchangeMsgId(other.getExchangeMsgId());
    }
    if (other.hasExchangeMosaicImgUrl()) {
      setExchangeMosaicImgUrl(other.getExchangeMosaicImgUrl());
    }
    if (other.hasVoiceUrl()) {
      setVoiceUrl(other.getVoiceUrl());
    }
    if (other.hasVoiceDuration()) {
      setVoiceDuration(other.getVoiceDuration());
    }
    // Unknown fields are combined with the builder's existing ones rather than replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Only content_type, to, from and msg_type are required, and the optional fields never change
    // the answer. Example: bitField0_ 0x00000007 lacks bit 0x8 for msg_type, so the result is
    // false; 0x0000000F or any superset of it gives true.
    if (!hasContentType()) {

      return false;
    }
    if (!hasTo()) {

      return false;
    }
    if (!hasFrom()) {

      return false;
    }
    if (!hasMsgType()) {

      return false;
    }
    return true;
  }

  public Chat$Msg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Stays null if parsing fails with an IOException other than InvalidProtocolBufferException,
    // in which case nothing is merged.
    Chat$Msg parsedMessage = null;
    try {
      parsedMessage = Chat$Msg.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is taken from the exception and merged by the
      // finally block before the error is rethrown. The builder therefore keeps every field read
      // before the failure.
      parsedMessage = (Chat$Msg) e.getUnfinishedMessage();
      throw e;
    } finally {
      // The merge sits in finally so the successful and the failed-but-partial case share one
      // path.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * One has-bit per field, in the order clear() walks them, from 0x1 for content_type to 0x80000
   * for voice_duration; no higher bit is used.
   */
  private int bitField0_;

  /**
   * Starts at C_TEXT; getContentType returns that value even while hasContentType is false.
   */
  private Chat$ContentType contentType_ = Chat$ContentType.C_TEXT;
  /**
   * <code>required .client.net.chat.ContentType content_type = 1;</code>
   */
  public boolean hasContentType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .client.net.chat.ContentType content_type = 1;</code>
   */
  public Chat$ContentType getContentType() {
    return contentType_;
  }
  /**
   * <code>required .client.net.chat.ContentType content_type = 1;</code>
   */
  public Chat$Msg$Builder setContentType(Chat$ContentType value) {
    // Enum and bytes setters reject null before touching any state, so a failed call leaves both
    // the bit and the value unchanged. The numeric setters have no such check.
    if (value == null) {
      throw new NullPointerException();
    }
    // The has-bit is raised before the value is stored, and onChanged then reports the edit to a
    // parent builder if there is one. Every setter below follows this order.
    bitField0_ |= 0x00000001;
    contentType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required .client.net.chat.ContentType content_type = 1;</code>
   */
  public Chat$Msg$Builder clearContentType() {
    // After clearing, getContentType still returns C_TEXT, so only hasContentType tells an unset
    // field from one explicitly set to C_TEXT.
    bitField0_ = (bitField0_ & ~0x00000001);
    contentType_ = Chat$ContentType.C_TEXT;
    onChanged();
    return this;
  }

  /**
   * uint64 is carried in a signed long, so values of 2^63 and above read back as negative numbers,
   * for example 2^64-1 as -1. The same holds for every long field here.
   */
  private long to_ ;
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
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$Msg$Builder setTo(long value) {
    bitField0_ |= 0x00000002;
    to_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 to = 2;</code>
   */
  public Chat$Msg$Builder clearTo() {
    // Clearing a required field makes isInitialized false again, so build throws until the field
    // is set.
    bitField0_ = (bitField0_ & ~0x00000002);
    to_ = 0L;
    onChanged();
    return this;
  }

  private long from_ ;
  /**
   * <code>required uint64 from = 3;</code>
   */
  public boolean hasFrom() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required uint64 from = 3;</code>
   */
  public long getFrom() {
    return from_;
  }
  /**
   * <code>required uint64 from = 3;</code>
   */
  public Chat$Msg$Builder setFrom(long value) {
    bitField0_ |= 0x00000004;
    from_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required uint64 from = 3;</code>
   */
  public Chat$Msg$Builder clearFrom() {
    // Like clearTo, this drops a required bit, and build fails until from is set again.
    bitField0_ = (bitField0_ & ~0x00000004);
    from_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Starts at T_CHAT and is returned by getMsgType even when hasMsgType is false.
   */
  private Chat$MsgType msgType_ = Chat$MsgType.T_CHAT;
  /**
   * <code>required .client.net.chat.MsgType msg_type = 4;</code>
   */
  public boolean hasMsgType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required .client.net.chat.MsgType msg_type = 4;</code>
   */
  public Chat$MsgType getMsgType() {
    return msgType_;
  }
  /**
   * <code>required .client.net.chat.MsgType msg_type = 4;</code>
   */
  public Chat$Msg$Builder setMsgType(Chat$MsgType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    msgType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>required .client.net.chat.MsgType msg_type = 4;</code>
   */
  public Chat$Msg$Builder clearMsgType() {
    // Clearing this required field also makes build fail until msg_type is set again.
    bitField0_ = (bitField0_ & ~0x00000008);
    msgType_ = Chat$MsgType.T_CHAT;
    onChanged();
    return this;
  }

  /**
   * Optional field: getTime returns 0 when unset, and hasTime is the only way to tell that from an
   * explicit 0.
   */
  private long time_ ;
  /**
   * <code>optional uint64 time = 5;</code>
   */
  public boolean hasTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint64 time = 5;</code>
   */
  public long getTime() {
    return time_;
  }
  /**
   * <code>optional uint64 time = 5;</code>
   */
  public Chat$Msg$Builder setTime(long value) {
    bitField0_ |= 0x00000010;
    time_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint64 time = 5;</code>
   */
  public Chat$Msg$Builder clearTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    time_ = 0L;
    onChanged();
    return this;
  }

  private long msgkey_ ;
  /**
   * <code>optional uint64 msgkey = 6;</code>
   */
  public boolean hasMsgkey() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional uint64 msgkey = 6;</code>
   */
  public long getMsgkey() {
    return msgkey_;
  }
  /**
   * <code>optional uint64 msgkey = 6;</code>
   */
  public Chat$Msg$Builder setMsgkey(long value) {
    bitField0_ |= 0x00000020;
    msgkey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint64 msgkey = 6;</code>
   */
  public Chat$Msg$Builder clearMsgkey() {
    bitField0_ = (bitField0_ & ~0x00000020);
    msgkey_ = 0L;
    onChanged();
    return this;
  }

  private long lastMsgkey_ ;
  /**
   * <code>optional uint64 last_msgkey = 7;</code>
   */
  public boolean hasLastMsgkey() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional uint64 last_msgkey = 7;</code>
   */
  public long getLastMsgkey() {
    return lastMsgkey_;
  }
  /**
   * <code>optional uint64 last_msgkey = 7;</code>
   */
  public Chat$Msg$Builder setLastMsgkey(long value) {
    bitField0_ |= 0x00000040;
    lastMsgkey_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint64 last_msgkey = 7;</code>
   */
  public Chat$Msg$Builder clearLastMsgkey() {
    bitField0_ = (bitField0_ & ~0x00000040);
    lastMsgkey_ = 0L;
    onChanged();
    return this;
  }

  private ByteString fname_ = ByteString.EMPTY;
  /**
   * <code>optional bytes fname = 8;</code>
   */
  public boolean hasFname() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bytes fname = 8;</code>
   */
  public ByteString getFname() {
    return fname_;
  }
  /**
   * <code>optional bytes fname = 8;</code>
   */
  public Chat$Msg$Builder setFname(ByteString value) {
    // A null value is rejected. A non-null ByteString is stored as given; ByteString is immutable,
    // so the caller's reference cannot change it later.
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    fname_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes fname = 8;</code>
   */
  public Chat$Msg$Builder clearFname() {
    bitField0_ = (bitField0_ & ~0x00000080);
    // The reset value comes from Chat$Msg's default instance, whereas clear() assigns
    // ByteString.EMPTY directly. Either way the has-bit is dropped.
    fname_ = Chat$Msg.getDefaultInstance().getFname();
    onChanged();
    return this;
  }

  private long localid_ ;
  /**
   * <code>optional uint64 localid = 9;</code>
   */
  public boolean hasLocalid() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional uint64 localid = 9;</code>
   */
  public long getLocalid() {
    return localid_;
  }
  /**
   * <code>optional uint64 localid = 9;</code>
   */
  public Chat$Msg$Builder setLocalid(long value) {
    bitField0_ |= 0x00000100;
    localid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint64 localid = 9;</code>
   */
  public Chat$Msg$Builder clearLocalid() {
    bitField0_ = (bitField0_ & ~0x00000100);
    localid_ = 0L;
    onChanged();
    return this;
  }

  private ByteString text_ = ByteString.EMPTY;
  /**
   * <code>optional bytes text = 10;</code>
   */
  public boolean hasText() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional bytes text = 10;</code>
   */
  public ByteString getText() {
    return text_;
  }
  /**
   * <code>optional bytes text = 10;</code>
   */
  public Chat$Msg$Builder setText(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    text_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes text = 10;</code>
   */
  public Chat$Msg$Builder clearText() {
    bitField0_ = (bitField0_ & ~0x00000200);
    text_ = Chat$Msg.getDefaultInstance().getText();
    onChanged();
    return this;
  }

  private ByteString senderHeadUrl_ = ByteString.EMPTY;
  /**
   * <code>optional bytes sender_head_url = 13;</code>
   */
  public boolean hasSenderHeadUrl() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional bytes sender_head_url = 13;</code>
   */
  public ByteString getSenderHeadUrl() {
    return senderHeadUrl_;
  }
  /**
   * <code>optional bytes sender_head_url = 13;</code>
   */
  public Chat$Msg$Builder setSenderHeadUrl(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    senderHeadUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes sender_head_url = 13;</code>
   */
  public Chat$Msg$Builder clearSenderHeadUrl() {
    bitField0_ = (bitField0_ & ~0x00000400);
    senderHeadUrl_ = Chat$Msg.getDefaultInstance().getSenderHeadUrl();
    onChanged();
    return this;
  }

  private ByteString imgMainUrl_ = ByteString.EMPTY;
  /**
   * <code>optional bytes img_main_url = 14;</code>
   */
  public boolean hasImgMainUrl() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional bytes img_main_url = 14;</code>
   */
  public ByteString getImgMainUrl() {
    return imgMainUrl_;
  }
  /**
   * <code>optional bytes img_main_url = 14;</code>
   */
  public Chat$Msg$Builder setImgMainUrl(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    imgMainUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes img_main_url = 14;</code>
   */
  public Chat$Msg$Builder clearImgMainUrl() {
    bitField0_ = (bitField0_ & ~0x00000800);
    imgMainUrl_ = Chat$Msg.getDefaultInstance().getImgMainUrl();
    onChanged();
    return this;
  }

  private ByteString imgLargeUrl_ = ByteString.EMPTY;
  /**
   * <code>optional bytes img_large_url = 15;</code>
   */
  public boolean hasImgLargeUrl() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional bytes img_large_url = 15;</code>
   */
  public ByteString getImgLargeUrl() {
    return imgLargeUrl_;
  }
  /**
   * <code>optional bytes img_large_url = 15;</code>
   */
  public Chat$Msg$Builder setImgLargeUrl(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    imgLargeUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes img_large_url = 15;</code>
   */
  public Chat$Msg$Builder clearImgLargeUrl() {
    bitField0_ = (bitField0_ & ~0x00001000);
    imgLargeUrl_ = Chat$Msg.getDefaultInstance().getImgLargeUrl();
    onChanged();
    return this;
  }

  /**
   * uint32 is carried in a signed int, so widths of 2^31 and above read back negative. The same
   * applies to the other int fields.
   */
  private int imgLargeWidth_ ;
  /**
   * <code>optional uint32 img_large_width = 16;</code>
   */
  public boolean hasImgLargeWidth() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional uint32 img_large_width = 16;</code>
   */
  public int getImgLargeWidth() {
    return imgLargeWidth_;
  }
  /**
   * <code>optional uint32 img_large_width = 16;</code>
   */
  public Chat$Msg$Builder setImgLargeWidth(int value) {
    bitField0_ |= 0x00002000;
    imgLargeWidth_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 img_large_width = 16;</code>
   */
  public Chat$Msg$Builder clearImgLargeWidth() {
    bitField0_ = (bitField0_ & ~0x00002000);
    imgLargeWidth_ = 0;
    onChanged();
    return this;
  }

  private int imgLargeHeight_ ;
  /**
   * <code>optional uint32 img_large_height = 17;</code>
   */
  public boolean hasImgLargeHeight() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional uint32 img_large_height = 17;</code>
   */
  public int getImgLargeHeight() {
    return imgLargeHeight_;
  }
  /**
   * <code>optional uint32 img_large_height = 17;</code>
   */
  public Chat$Msg$Builder setImgLargeHeight(int value) {
    bitField0_ |= 0x00004000;
    imgLargeHeight_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 img_large_height = 17;</code>
   */
  public Chat$Msg$Builder clearImgLargeHeight() {
    bitField0_ = (bitField0_ & ~0x00004000);
    imgLargeHeight_ = 0;
    onChanged();
    return this;
  }

  /**
   * Optional uint32 field, stored in an int with the same sign caveat as imgLargeWidth_.
   */
  private int exchangeFlag_ ;
  /**
   * <code>optional uint32 exchange_flag = 18;</code>
   */
  public boolean hasExchangeFlag() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional uint32 exchange_flag = 18;</code>
   */
  public int getExchangeFlag() {
    return exchangeFlag_;
  }
  /**
   * <code>optional uint32 exchange_flag = 18;</code>
   */
  public Chat$Msg$Builder setExchangeFlag(int value) {
    bitField0_ |= 0x00008000;
    exchangeFlag_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 exchange_flag = 18;</code>
   */
  public Chat$Msg$Builder clearExchangeFlag() {
    bitField0_ = (bitField0_ & ~0x00008000);
    exchangeFlag_ = 0;
    onChanged();
    return this;
  }

  private long exchangeMsgId_ ;
  /**
   * <code>optional uint64 exchange_msg_id = 19;</code>
   */
  public boolean hasExchangeMsgId() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional uint64 exchange_msg_id = 19;</code>
   */
  public long getExchangeMsgId() {
    return exchangeMsgId_;
  }
  /**
   * <code>optional uint64 exchange_msg_id = 19;</code>
   */
  public Chat$Msg$Builder setExchangeMsgId(long value) {
    bitField0_ |= 0x00010000;
    exchangeMsgId_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint64 exchange_msg_id = 19;</code>
   */
  public Chat$Msg$Builder clearExchangeMsgId() {
    bitField0_ = (bitField0_ & ~0x00010000);
    exchangeMsgId_ = 0L;
    onChanged();
    return this;
  }

  private ByteString exchangeMosaicImgUrl_ = ByteString.EMPTY;
  /**
   * <code>optional bytes exchange_mosaic_img_url = 20;</code>
   */
  public boolean hasExchangeMosaicImgUrl() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional bytes exchange_mosaic_img_url = 20;</code>
   */
  public ByteString getExchangeMosaicImgUrl() {
    return exchangeMosaicImgUrl_;
  }
  /**
   * <code>optional bytes exchange_mosaic_img_url = 20;</code>
   */
  public Chat$Msg$Builder setExchangeMosaicImgUrl(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00020000;
    exchangeMosaicImgUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes exchange_mosaic_img_url = 20;</code>
   */
  public Chat$Msg$Builder clearExchangeMosaicImgUrl() {
    bitField0_ = (bitField0_ & ~0x00020000);
    exchangeMosaicImgUrl_ = Chat$Msg.getDefaultInstance().getExchangeMosaicImgUrl();
    onChanged();
    return this;
  }

  private ByteString voiceUrl_ = ByteString.EMPTY;
  /**
   * <code>optional bytes voice_url = 21;</code>
   */
  public boolean hasVoiceUrl() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional bytes voice_url = 21;</code>
   */
  public ByteString getVoiceUrl() {
    return voiceUrl_;
  }
  /**
   * <code>optional bytes voice_url = 21;</code>
   */
  public Chat$Msg$Builder setVoiceUrl(ByteString value) {
    if (value == null) {
throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    voiceUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional bytes voice_url = 21;</code>
   */
  public Chat$Msg$Builder clearVoiceUrl() {
    bitField0_ = (bitField0_ & ~0x00040000);
    voiceUrl_ = Chat$Msg.getDefaultInstance().getVoiceUrl();
    onChanged();
    return this;
  }

  private int voiceDuration_ ;
  /**
   * <code>optional uint32 voice_duration = 22;</code>
   */
  public boolean hasVoiceDuration() {
    // 0x80000 is the highest has-bit in use. A new field needs the next bit, 0x100000, handled
    // consistently in clear, buildPartial, mergeFrom and its own accessors.
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional uint32 voice_duration = 22;</code>
   */
  public int getVoiceDuration() {
    return voiceDuration_;
  }
  /**
   * <code>optional uint32 voice_duration = 22;</code>
   */
  public Chat$Msg$Builder setVoiceDuration(int value) {
    bitField0_ |= 0x00080000;
    voiceDuration_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>optional uint32 voice_duration = 22;</code>
   */
  public Chat$Msg$Builder clearVoiceDuration() {
    bitField0_ = (bitField0_ & ~0x00080000);
    voiceDuration_ = 0;
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.Msg)
}
