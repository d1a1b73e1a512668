/*
 * Builder for ChatMsg, a container of ten optional nested messages (sr, dr, rr, sn, msg,
 * req_history, req_latest, history_result, latest_result, unread_msg), each tracked by one bit of
 * bitField0_ from 0x1 up to 0x200 in field order. Each field is held either as a plain message or,
 * once a caller requests its nested builder, in a SingleFieldBuilder that takes over the value;
 * accessors test the field builder first. Nothing in this class limits how many fields are set at
 * once, and isInitialized checks only nested messages that are present. buildPartial gathers
 * values and raised bits into a new ChatMsg, and the mergeFrom overloads merge present fields
 * recursively.
 */
package net.selnedor;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import net.BuilderParents;

/**
 * Protobuf type {@code client.net.chat.ChatMsg}
 */
public final class Chat$ChatMsg$Builder extends
    GeneratedMessage.Builder<Chat$ChatMsg$Builder> implements
    // @@protoc_insertion_point(builder_implements:client.net.chat.ChatMsg)
    Chat$ChatMsgOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_ChatMsg_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_ChatMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$ChatMsg.class, Chat$ChatMsg$Builder.class);
  }

  // Construct using Chat$ChatMsg.newBuilder()
  private Chat$ChatMsg$Builder() {
  }

  // GeneratedMessage.BuilderParent is protected in protobuf-java 2.6.1 (see BuilderParents).
  Chat$ChatMsg$Builder(Object parent) {
    super(BuilderParents.of(parent));
  }
  // Field builders are made on first use: GeneratedMessage.alwaysUseFieldBuilders (a protobuf
  // test switch) is protected and out of reach of a top-level Builder.
  static Chat$ChatMsg$Builder create() {
    return new Chat$ChatMsg$Builder();
  }

  public Chat$ChatMsg$Builder clear() {
    // super.clear() drops unknown fields; each field is then reset through its field builder when
    // one exists, so field builders survive but hold defaults, and after the last step no bit up
    // to 0x200 remains set.
    super.clear();
    if (srBuilder_ == null) {
      sr_ = Chat$SR.getDefaultInstance();
    } else {
      srBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    if (drBuilder_ == null) {
      dr_ = Chat$DR.getDefaultInstance();
    } else {
      drBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    if (rrBuilder_ == null) {
      rr_ = Chat$RR.getDefaultInstance();
    } else {
      rrBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    if (snBuilder_ == null) {
      sn_ = Chat$SN.getDefaultInstance();
    } else {
      snBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000008);
    if (msgBuilder_ == null) {
      msg_ = Chat$Msg.getDefaultInstance();
    } else {
      msgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000010);
    if (reqHistoryBuilder_ == null) {
      reqHistory_ = Chat$ReqHistory.getDefaultInstance();
    } else {
      reqHistoryBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000020);
    if (reqLatestBuilder_ == null) {
      reqLatest_ = Chat$ReqLatest.getDefaultInstance();
    } else {
      reqLatestBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000040);
    if (historyResultBuilder_ == null) {
      historyResult_ = Chat$HistroyResult.getDefaultInstance();
    } else {
      historyResultBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000080);
    if (latestResultBuilder_ == null) {
      latestResult_ = Chat$LatestResult.getDefaultInstance();
    } else {
      latestResultBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000100);
    if (unreadMsgBuilder_ == null) {
      unreadMsg_ = Chat$UnReadMsgs.getDefaultInstance();
    } else {
      unreadMsgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  public Chat$ChatMsg$Builder clone() {
    // The clone is built from a buildPartial snapshot, so missing or incomplete nested messages do
    // not stop it, and it has no parent.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return Chat.internal_static_client_net_selnedor_ChatMsg_descriptor;
  }

  public Chat$ChatMsg getDefaultInstanceForType() {
    return Chat$ChatMsg.getDefaultInstance();
  }

  public Chat$ChatMsg build() {
    Chat$ChatMsg result = buildPartial();
    // Since every field is optional, this throws only when a present nested message fails its own
    // isInitialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Chat$ChatMsg buildPartial() {
    // For each field the value is copied from the plain holder or the field builder whether or not
    // it is set, while the bit passes only when raised. Example: bitField0_ 0x12 gives a result
    // with dr and msg present and the other eight reporting absent.
    Chat$ChatMsg result = new Chat$ChatMsg(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (srBuilder_ == null) {
      result.sr_ = sr_;
    } else {
      result.sr_ = srBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    if (drBuilder_ == null) {
      result.dr_ = dr_;
    } else {
      result.dr_ = drBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    if (rrBuilder_ == null) {
      result.rr_ = rr_;
    } else {
      result.rr_ = rrBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    if (snBuilder_ == null) {
      result.sn_ = sn_;
    } else {
      result.sn_ = snBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    if (msgBuilder_ == null) {
      result.msg_ = msg_;
    } else {
      result.msg_ = msgBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    if (reqHistoryBuilder_ == null) {
      result.reqHistory_ = reqHistory_;
    } else {
      result.reqHistory_ = reqHistoryBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    if (reqLatestBuilder_ == null) {
      result.reqLatest_ = reqLatest_;
    } else {
      result.reqLatest_ = reqLatestBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    if (historyResultBuilder_ == null) {
      result.historyResult_ = historyResult_;
    } else {
      result.historyResult_ = historyResultBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    if (latestResultBuilder_ == null) {
      result.latestResult_ = latestResult_;
    } else {
      result.latestResult_ = latestResultBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    if (unreadMsgBuilder_ == null) {
      result.unreadMsg_ = unreadMsg_;
    } else {
      result.unreadMsg_ = unreadMsgBuilder_.build();
    }
    // The raised bits are written once, after every value is in place.
    result.bitField0_ = to_bitField0_;
    // onBuilt marks this builder clean, so the next edit reports to a parent builder again, if one
    // is attached.
    onBuilt();
    return result;
  }

  public Chat$ChatMsg$Builder mergeFrom(Message other) {
    // ChatMsg takes the typed path; other message types go through the base class's reflective
    // merge.
    if (other instanceof Chat$ChatMsg) {
      return mergeFrom((Chat$ChatMsg)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Chat$ChatMsg$Builder mergeFrom(Chat$ChatMsg other) {
    // Identity check: the shared default instance has no fields set, so merging it is skipped.
    if (other == Chat$ChatMsg.getDefaultInstance()) return this;
    // Fields present in other are merged one by one in field-number order; absent ones leave ours
    // untouched, so merging a ChatMsg with sr into one with dr yields both present.
    if (other.hasSr()) {
      mergeSr(other.getSr());
    }
    if (other.hasDr()) {
      mergeDr(other.getDr());
    }
    if (other.hasRr()) {
      mergeRr(other.getRr());
    }
    if (other.hasSn()) {
      mergeSn(other.getSn());
    }
    if (other.hasMsg()) {
      mergeMsg(other.getMsg());
    }
    if (other.hasReqHistory()) {
      mergeReqHistory(other.getReqHistory());
    }
    if (other.hasReqLatest()) {
      mergeReqLatest(other.getReqLatest());
    }
    if (other.hasHistoryResult()) {
      mergeHistoryResult(other.getHistoryResult());
    }
    if (other.hasLatestResult()) {
      mergeLatestResult(other.getLatestResult());
    }
    if (other.hasUnreadMsg()) {
      mergeUnreadMsg(other.getUnreadMsg());
    }
    // Unknown fields from other are merged too, so data this version cannot read is carried along.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Each nested field is validated only when its bit is set; with bitField0_ 0 all ten checks
    // are skipped and the result is true.
    if (hasSr()) {
      if (!getSr().isInitialized()) {

        return false;
      }
    }
    if (hasDr()) {
      if (!getDr().isInitialized()) {

        return false;
      }
    }
    if (hasRr()) {
      if (!getRr().isInitialized()) {

        return false;
      }
    }
    if (hasSn()) {
      if (!getSn().isInitialized()) {

        return false;
      }
    }
    if (hasMsg()) {
      if (!getMsg().isInitialized()) {

        return false;
      }
    }
    if (hasReqHistory()) {
      if (!getReqHistory().isInitialized()) {

        return false;
      }
    }
    if (hasReqLatest()) {
      if (!getReqLatest().isInitialized()) {

        return false;
      }
    }
    if (hasHistoryResult()) {
      if (!getHistoryResult().isInitialized()) {

        return false;
      }
    }
    if (hasLatestResult()) {
      if (!getLatestResult().isInitialized()) {

        return false;
      }
    }
    if (hasUnreadMsg()) {
      if (!getUnreadMsg().isInitialized()) {

        return false;
      }
    }
    return true;
  }

  public Chat$ChatMsg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Chat$ChatMsg parsedMessage = null;
    try {
      // A partial parse skips nested required-field checks, so incomplete nested messages merge
      // here and surface only at build().
      parsedMessage = Chat$ChatMsg.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Fields read before a parse error are merged by the finally block before the exception
      // leaves this method.
      parsedMessage = (Chat$ChatMsg) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bits from low to high: sr 0x1, dr 0x2, rr 0x4, sn 0x8, msg 0x10, req_history 0x20, req_latest
   * 0x40, history_result 0x80, latest_result 0x100, unread_msg 0x200.
   */
  private int bitField0_;

  /**
   * Plain holder for sr, read only while srBuilder_ is null; getSrFieldBuilder sets it to null
   * when the field builder takes over.
   */
  private Chat$SR sr_ = Chat$SR.getDefaultInstance();
  /**
   * Created on the first getSrBuilder call and never reset to null here; once present it owns sr.
   */
  private SingleFieldBuilder<
      Chat$SR, Chat$SR$Builder, Chat$SROrBuilder> srBuilder_;
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public boolean hasSr() {
    // Tests bit 0x1 only; getSr returns a message either way, so this is the way to tell unset
    // from set.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$SR getSr() {
    // Returns the default SR instance when nothing was set and no field builder exists.
    if (srBuilder_ == null) {
      return sr_;
    } else {
      return srBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$ChatMsg$Builder setSr(Chat$SR value) {
    if (srBuilder_ == null) {
      // Null is refused on the plain path before sr_ or the bit changes.
      if (value == null) {
        throw new NullPointerException();
      }
      sr_ = value;
      onChanged();
    } else {
      srBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$ChatMsg$Builder setSr(
      Chat$SR$Builder builderForValue) {
    if (srBuilder_ == null) {
      // The passed builder is completed with build(), so an SR missing required content throws
      // here and nothing is stored.
      sr_ = builderForValue.build();
      onChanged();
    } else {
      srBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$ChatMsg$Builder mergeSr(Chat$SR value) {
    if (srBuilder_ == null) {
      // Combines only when a non-default SR is already present; otherwise value replaces sr_
      // without a copy. Merging into an unset sr therefore just takes value.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          sr_ != Chat$SR.getDefaultInstance()) {
        sr_ =
          Chat$SR.newBuilder(sr_).mergeFrom(value).buildPartial();
      } else {
        sr_ = value;
      }
      onChanged();
    } else {
      // With a field builder active the merge happens inside it, so edits already made through
      // getSrBuilder are kept.
      srBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$ChatMsg$Builder clearSr() {
    // Either path restores the default SR before bit 0x1 is dropped.
    if (srBuilder_ == null) {
      sr_ = Chat$SR.getDefaultInstance();
      onChanged();
    } else {
      srBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$SR$Builder getSrBuilder() {
    // Raises bit 0x1 before handing out the builder, so hasSr is true even if the caller never
    // changes it.
    bitField0_ |= 0x00000001;
    onChanged();
    return getSrFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  public Chat$SROrBuilder getSrOrBuilder() {
    // Read-only access that does not create a field builder, so sr_ keeps ownership.
    if (srBuilder_ != null) {
      return srBuilder_.getMessageOrBuilder();
    } else {
      return sr_;
    }
  }
  /**
   * <code>optional .client.net.chat.SR sr = 1;</code>
   */
  private SingleFieldBuilder<
      Chat$SR, Chat$SR$Builder, Chat$SROrBuilder> 
      getSrFieldBuilder() {
    if (srBuilder_ == null) {
      // Seeds the field builder with the current sr, the parent for change reports and this
      // builder's clean state.
      srBuilder_ = new SingleFieldBuilder<
          Chat$SR, Chat$SR$Builder, Chat$SROrBuilder>(
              getSr(),
              getParentForChildren(),
              isClean());
      // From here srBuilder_ is the sole holder; accessors above never read sr_ while it is
      // non-null.
      sr_ = null;
    }
    return srBuilder_;
  }

  /**
   * Plain holder for dr under bit 0x2, valid until drBuilder_ is created.
   */
  private Chat$DR dr_ = Chat$DR.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$DR, Chat$DR$Builder, Chat$DROrBuilder> drBuilder_;
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public boolean hasDr() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$DR getDr() {
    // Without bit 0x2 this yields the default DR or the field builder's current message, never
    // null.
    if (drBuilder_ == null) {
      return dr_;
    } else {
      return drBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$ChatMsg$Builder setDr(Chat$DR value) {
    if (drBuilder_ == null) {
      // Null is checked only while no field builder exists; otherwise value goes to setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      dr_ = value;
      onChanged();
    } else {
      drBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$ChatMsg$Builder setDr(
      Chat$DR$Builder builderForValue) {
    if (drBuilder_ == null) {
      // build() on the passed builder throws for an incomplete DR before dr_ or bit 0x2 changes.
      dr_ = builderForValue.build();
      onChanged();
    } else {
      drBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$ChatMsg$Builder mergeDr(Chat$DR value) {
    if (drBuilder_ == null) {
      // If bit 0x2 is set and dr_ differs from the default instance, the two are combined with the
      // incoming set fields winning; otherwise value replaces dr_.
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          dr_ != Chat$DR.getDefaultInstance()) {
        dr_ =
          Chat$DR.newBuilder(dr_).mergeFrom(value).buildPartial();
      } else {
        dr_ = value;
      }
      onChanged();
    } else {
      drBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$ChatMsg$Builder clearDr() {
    // Restores the default DR and then drops bit 0x2, so isInitialized no longer checks dr.
    if (drBuilder_ == null) {
      dr_ = Chat$DR.getDefaultInstance();
      onChanged();
    } else {
      drBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$DR$Builder getDrBuilder() {
    // Marks dr present (bitField0_ |= 0x2) and then moves dr into a field builder on the first
    // call.
    bitField0_ |= 0x00000002;
    onChanged();
    return getDrFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  public Chat$DROrBuilder getDrOrBuilder() {
    // Does not create drBuilder_; returns the plain holder when no field builder exists.
    if (drBuilder_ != null) {
      return drBuilder_.getMessageOrBuilder();
    } else {
      return dr_;
    }
  }
  /**
   * <code>optional .client.net.chat.DR dr = 2;</code>
   */
  private SingleFieldBuilder<
      Chat$DR, Chat$DR$Builder, Chat$DROrBuilder> 
      getDrFieldBuilder() {
    if (drBuilder_ == null) {
      drBuilder_ = new SingleFieldBuilder<
          Chat$DR, Chat$DR$Builder, Chat$DROrBuilder>(
              getDr(),
              getParentForChildren(),
              isClean());
      // dr_ stays null from now on; drBuilder_ alone holds the value.
      dr_ = null;
    }
    return drBuilder_;
  }

  /**
   * Plain holder for rr under bit 0x4, read only while rrBuilder_ is null.
   */
  private Chat$RR rr_ = Chat$RR.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$RR, Chat$RR$Builder, Chat$RROrBuilder> rrBuilder_;
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public boolean hasRr() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$RR getRr() {
    // Chooses the active holder; an unset rr reads as the default RR.
    if (rrBuilder_ == null) {
      return rr_;
    } else {
      return rrBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$ChatMsg$Builder setRr(Chat$RR value) {
    if (rrBuilder_ == null) {
      // A null value is refused before rr_ is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      rr_ = value;
      onChanged();
    } else {
      rrBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$ChatMsg$Builder setRr(
      Chat$RR$Builder builderForValue) {
    if (rrBuilder_ == null) {
      // The passed builder's build() enforces RR's own checks before anything is stored.
      rr_ = builderForValue.build();
      onChanged();
    } else {
      rrBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$ChatMsg$Builder mergeRr(Chat$RR value) {
    if (rrBuilder_ == null) {
      // Merging into an unset or default rr stores value directly; otherwise a new RR is built
      // from rr_ with value merged over it.
      if (((bitField0_ & 0x00000004) == 0x00000004) &&
          rr_ != Chat$RR.getDefaultInstance()) {
        rr_ =
          Chat$RR.newBuilder(rr_).mergeFrom(value).buildPartial();
      } else {
        rr_ = value;
      }
      onChanged();
    } else {
      rrBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$ChatMsg$Builder clearRr() {
    // Resets rr through the active holder; bit 0x4 is dropped last.
    if (rrBuilder_ == null) {
      rr_ = Chat$RR.getDefaultInstance();
      onChanged();
    } else {
      rrBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$RR$Builder getRrBuilder() {
    // Requesting the builder sets bit 0x4 first, so even an untouched RR builder counts as present
    // and is then checked by isInitialized.
    bitField0_ |= 0x00000004;
    onChanged();
    return getRrFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  public Chat$RROrBuilder getRrOrBuilder() {
    // Gives rr without creating a field builder.
    if (rrBuilder_ != null) {
      return rrBuilder_.getMessageOrBuilder();
    } else {
      return rr_;
    }
  }
  /**
   * <code>optional .client.net.chat.RR rr = 3;</code>
   */
  private SingleFieldBuilder<
      Chat$RR, Chat$RR$Builder, Chat$RROrBuilder> 
      getRrFieldBuilder() {
    if (rrBuilder_ == null) {
      rrBuilder_ = new SingleFieldBuilder<
          Chat$RR, Chat$RR$Builder, Chat$RROrBuilder>(
              getRr(),
              getParentForChildren(),
              isClean());
      // Hand-off: after this line only rrBuilder_ holds rr.
      rr_ = null;
    }
    return rrBuilder_;
  }

  /**
   * Plain holder for sn under bit 0x8; becomes null once snBuilder_ exists.
   */
  private Chat$SN sn_ = Chat$SN.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$SN, Chat$SN$Builder, Chat$SNOrBuilder> snBuilder_;
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public boolean hasSn() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$SN getSn() {
    // Reads through the field builder when one exists, so edits made via getSnBuilder are visible
    // here.
    if (snBuilder_ == null) {
      return sn_;
    } else {
      return snBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$ChatMsg$Builder setSn(Chat$SN value) {
    if (snBuilder_ == null) {
      // Null is rejected before any change to sn_ or bit 0x8.
      if (value == null) {
        throw new NullPointerException();
      }
      sn_ = value;
      onChanged();
    } else {
      snBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$ChatMsg$Builder setSn(
      Chat$SN$Builder builderForValue) {
    if (snBuilder_ == null) {
      // build() throws for an incomplete SN, leaving this builder unchanged.
      sn_ = builderForValue.build();
      onChanged();
    } else {
      snBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$ChatMsg$Builder mergeSn(Chat$SN value) {
    if (snBuilder_ == null) {
      // Example: with bitField0_ 0x8 and a non-default sn, merging combines both; with bit 0x8
      // clear, sn_ becomes value itself.
      if (((bitField0_ & 0x00000008) == 0x00000008) &&
          sn_ != Chat$SN.getDefaultInstance()) {
        sn_ =
          Chat$SN.newBuilder(sn_).mergeFrom(value).buildPartial();
      } else {
        sn_ = value;
      }
      onChanged();
    } else {
      snBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$ChatMsg$Builder clearSn() {
    // sn goes back to the default SN through whichever holder is active, then bit 0x8 is dropped.
    if (snBuilder_ == null) {
      sn_ = Chat$SN.getDefaultInstance();
      onChanged();
    } else {
      snBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$SN$Builder getSnBuilder() {
    // Bit 0x8 is raised even if the caller never edits the returned builder.
    bitField0_ |= 0x00000008;
    onChanged();
    return getSnFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  public Chat$SNOrBuilder getSnOrBuilder() {
    // Read-only path that leaves sn_ as owner when no field builder exists.
    if (snBuilder_ != null) {
      return snBuilder_.getMessageOrBuilder();
    } else {
      return sn_;
    }
  }
  /**
   * <code>optional .client.net.chat.SN sn = 4;</code>
   */
  private SingleFieldBuilder<
      Chat$SN, Chat$SN$Builder, Chat$SNOrBuilder> 
      getSnFieldBuilder() {
    if (snBuilder_ == null) {
      snBuilder_ = new SingleFieldBuilder<
          Chat$SN, Chat$SN$Builder, Chat$SNOrBuilder>(
              getSn(),
              getParentForChildren(),
              isClean());
      // snBuilder_ becomes the sole owner of sn from here on.
      sn_ = null;
    }
    return snBuilder_;
  }

  /**
   * Plain holder for msg under bit 0x10; becomes null once msgBuilder_ takes over.
   */
  private Chat$Msg msg_ = Chat$Msg.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> msgBuilder_;
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public boolean hasMsg() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$Msg getMsg() {
    // Unset msg reads as the default Msg from the plain holder, or the field builder's message
    // when one exists.
    if (msgBuilder_ == null) {
      return msg_;
    } else {
      return msgBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$ChatMsg$Builder setMsg(Chat$Msg value) {
    if (msgBuilder_ == null) {
      // Null is refused before msg_ changes.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      onChanged();
    } else {
      msgBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$ChatMsg$Builder setMsg(
      Chat$Msg$Builder builderForValue) {
    if (msgBuilder_ == null) {
      // The passed builder is completed with build(), so an incomplete Msg throws before msg_ or
      // bit 0x10 changes.
      msg_ = builderForValue.build();
      onChanged();
    } else {
      msgBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$ChatMsg$Builder mergeMsg(Chat$Msg value) {
    if (msgBuilder_ == null) {
      // Combines with an existing non-default msg; otherwise takes value as is.
      if (((bitField0_ & 0x00000010) == 0x00000010) &&
          msg_ != Chat$Msg.getDefaultInstance()) {
        msg_ =
          Chat$Msg.newBuilder(msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      onChanged();
    } else {
      msgBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$ChatMsg$Builder clearMsg() {
    // Restores the default Msg and then drops bit 0x10; e.g. bitField0_ 0x11 becomes 0x1.
    if (msgBuilder_ == null) {
      msg_ = Chat$Msg.getDefaultInstance();
      onChanged();
    } else {
      msgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$Msg$Builder getMsgBuilder() {
    // Marks msg present by raising 0x10 before any edit is made through the returned builder.
    bitField0_ |= 0x00000010;
    onChanged();
    return getMsgFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder() {
    // Does not create msgBuilder_, so the plain holder stays in use.
    if (msgBuilder_ != null) {
      return msgBuilder_.getMessageOrBuilder();
    } else {
      return msg_;
    }
  }
  /**
   * <code>optional .client.net.chat.Msg msg = 5;</code>
   */
  private SingleFieldBuilder<
      Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder> 
      getMsgFieldBuilder() {
    if (msgBuilder_ == null) {
      msgBuilder_ = new SingleFieldBuilder<
          Chat$Msg, Chat$Msg$Builder, Chat$MsgOrBuilder>(
              getMsg(),
              getParentForChildren(),
              isClean());
      // After this, msgBuilder_ alone holds msg.
      msg_ = null;
    }
    return msgBuilder_;
  }

  /**
   * Plain holder for req_history under bit 0x20; becomes null after reqHistoryBuilder_ is created.
   */
  private Chat$ReqHistory reqHistory_ = Chat$ReqHistory.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$ReqHistory, Chat$ReqHistory$Builder, Chat$ReqHistoryOrBuilder> reqHistoryBuilder_;
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public boolean hasReqHistory() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ReqHistory getReqHistory() {
    // Reads from the active holder; an unset field gives the default ReqHistory.
    if (reqHistoryBuilder_ == null) {
      return reqHistory_;
    } else {
      return reqHistoryBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ChatMsg$Builder setReqHistory(Chat$ReqHistory value) {
    if (reqHistoryBuilder_ == null) {
      // Null is rejected on the plain path before state changes.
      if (value == null) {
        throw new NullPointerException();
      }
      reqHistory_ = value;
      onChanged();
    } else {
      reqHistoryBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ChatMsg$Builder setReqHistory(
      Chat$ReqHistory$Builder builderForValue) {
    if (reqHistoryBuilder_ == null) {
      // build() on the passed builder rejects an incomplete ReqHistory before anything is stored.
      reqHistory_ = builderForValue.build();
      onChanged();
    } else {
      reqHistoryBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ChatMsg$Builder mergeReqHistory(Chat$ReqHistory value) {
    if (reqHistoryBuilder_ == null) {
      // Merges into a present, non-default req_history; otherwise stores value directly.
      if (((bitField0_ & 0x00000020) == 0x00000020) &&
          reqHistory_ != Chat$ReqHistory.getDefaultInstance()) {
        reqHistory_ =
          Chat$ReqHistory.newBuilder(reqHistory_).mergeFrom(value).buildPartial();
      } else {
        reqHistory_ = value;
      }
      onChanged();
    } else {
      reqHistoryBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ChatMsg$Builder clearReqHistory() {
    // Resets req_history, then clears bit 0x20.
    if (reqHistoryBuilder_ == null) {
      reqHistory_ = Chat$ReqHistory.getDefaultInstance();
      onChanged();
    } else {
      reqHistoryBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ReqHistory$Builder getReqHistoryBuilder() {
    // Raises 0x20 first, so isInitialized will check the nested ReqHistory even if it is left
    // empty.
    bitField0_ |= 0x00000020;
    onChanged();
    return getReqHistoryFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  public Chat$ReqHistoryOrBuilder getReqHistoryOrBuilder() {
    // Read-only access that creates no field builder.
    if (reqHistoryBuilder_ != null) {
      return reqHistoryBuilder_.getMessageOrBuilder();
    } else {
      return reqHistory_;
    }
  }
  /**
   * <code>optional .client.net.chat.ReqHistory req_history = 6;</code>
   */
  private SingleFieldBuilder<
      Chat$ReqHistory, Chat$ReqHistory$Builder, Chat$ReqHistoryOrBuilder> 
      getReqHistoryFieldBuilder() {
    if (reqHistoryBuilder_ == null) {
      reqHistoryBuilder_ = new SingleFieldBuilder<
          Chat$ReqHistory, Chat$ReqHistory$Builder, Chat$ReqHistoryOrBuilder>(
              getReqHistory(),
              getParentForChildren(),
              isClean());
      // reqHistoryBuilder_ now owns the value; reqHistory_ stays null.
      reqHistory_ = null;
    }
    return reqHistoryBuilder_;
  }

  /**
   * Plain holder for req_latest under bit 0x40; becomes null after the field builder is created.
   */
  private Chat$ReqLatest reqLatest_ = Chat$ReqLatest.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$ReqLatest, Chat$ReqLatest$Builder, Chat$ReqLatestOrBuilder> reqLatestBuilder_;
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public boolean hasReqLatest() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ReqLatest getReqLatest() {
    // Unset req_latest reads as the default ReqLatest.
    if (reqLatestBuilder_ == null) {
      return reqLatest_;
    } else {
      return reqLatestBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ChatMsg$Builder setReqLatest(Chat$ReqLatest value) {
    if (reqLatestBuilder_ == null) {
      // Null is refused before reqLatest_ or bit 0x40 changes.
      if (value == null) {
        throw new NullPointerException();
      }
      reqLatest_ = value;
      onChanged();
    } else {
      reqLatestBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ChatMsg$Builder setReqLatest(
      Chat$ReqLatest$Builder builderForValue) {
    if (reqLatestBuilder_ == null) {
      // The passed builder is completed with build(), so an incomplete ReqLatest throws and
      // nothing is stored.
      reqLatest_ = builderForValue.build();
      onChanged();
    } else {
      reqLatestBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ChatMsg$Builder mergeReqLatest(Chat$ReqLatest value) {
    if (reqLatestBuilder_ == null) {
      // Combines with an existing non-default req_latest, incoming set fields winning; otherwise
      // replaces it.
      if (((bitField0_ & 0x00000040) == 0x00000040) &&
          reqLatest_ != Chat$ReqLatest.getDefaultInstance()) {
        reqLatest_ =
          Chat$ReqLatest.newBuilder(reqLatest_).mergeFrom(value).buildPartial();
      } else {
        reqLatest_ = value;
      }
      onChanged();
    } else {
      reqLatestBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ChatMsg$Builder clearReqLatest() {
    // Restores the default and drops bit 0x40; e.g. bitField0_ 0x60 becomes 0x20.
    if (reqLatestBuilder_ == null) {
      reqLatest_ = Chat$ReqLatest.getDefaultInstance();
      onChanged();
    } else {
      reqLatestBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ReqLatest$Builder getReqLatestBuilder() {
    // Bit 0x40 is raised before the builder is returned.
    bitField0_ |= 0x00000040;
    onChanged();
    return getReqLatestFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  public Chat$ReqLatestOrBuilder getReqLatestOrBuilder() {
    // Returns the plain holder when no field builder exists.
    if (reqLatestBuilder_ != null) {
      return reqLatestBuilder_.getMessageOrBuilder();
    } else {
      return reqLatest_;
    }
  }
  /**
   * <code>optional .client.net.chat.ReqLatest req_latest = 7;</code>
   */
  private SingleFieldBuilder<
      Chat$ReqLatest, Chat$ReqLatest$Builder, Chat$ReqLatestOrBuilder> 
      getReqLatestFieldBuilder() {
    if (reqLatestBuilder_ == null) {
      reqLatestBuilder_ = new SingleFieldBuilder<
          Chat$ReqLatest, Chat$ReqLatest$Builder, Chat$ReqLatestOrBuilder>(
              getReqLatest(),
              getParentForChildren(),
              isClean());
      // The field builder is the only holder from here.
      reqLatest_ = null;
    }
    return reqLatestBuilder_;
  }

  /**
   * Plain holder for history_result under bit 0x80; becomes null once historyResultBuilder_
   * exists.
   */
  private Chat$HistroyResult historyResult_ = Chat$HistroyResult.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$HistroyResult, Chat$HistroyResult$Builder, Chat$HistroyResultOrBuilder> historyResultBuilder_;
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public boolean hasHistoryResult() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$HistroyResult getHistoryResult() {
    // Gives the default HistroyResult when the field is unset and no field builder exists.
    if (historyResultBuilder_ == null) {
      return historyResult_;
    } else {
      return historyResultBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$ChatMsg$Builder setHistoryResult(Chat$HistroyResult value) {
    if (historyResultBuilder_ == null) {
      // Null is refused before historyResult_ changes.
      if (value == null) {
        throw new NullPointerException();
      }
      historyResult_ = value;
      onChanged();
    } else {
      historyResultBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$ChatMsg$Builder setHistoryResult(
      Chat$HistroyResult$Builder builderForValue) {
    if (historyResultBuilder_ == null) {
      // build() on the passed builder throws for an incomplete HistroyResult before anything is
      // stored.
      historyResult_ = builderForValue.build();
      onChanged();
    } else {
      historyResultBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$ChatMsg$Builder mergeHistoryResult(Chat$HistroyResult value) {
    if (historyResultBuilder_ == null) {
      // Combines only with a present, non-default history_result; otherwise takes value as is.
      if (((bitField0_ & 0x00000080) == 0x00000080) &&
          historyResult_ != Chat$HistroyResult.getDefaultInstance()) {
        historyResult_ =
          Chat$HistroyResult.newBuilder(historyResult_).mergeFrom(value).buildPartial();
      } else {
        historyResult_ = value;
      }
      onChanged();
    } else {
      historyResultBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$ChatMsg$Builder clearHistoryResult() {
    // Resets history_result and drops bit 0x80.
    if (historyResultBuilder_ == null) {
      historyResult_ = Chat$HistroyResult.getDefaultInstance();
      onChanged();
    } else {
      historyResultBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$HistroyResult$Builder getHistoryResultBuilder() {
    // Requesting the builder raises 0x80, so the field counts as present from this call on.
    bitField0_ |= 0x00000080;
    onChanged();
    return getHistoryResultFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  public Chat$HistroyResultOrBuilder getHistoryResultOrBuilder() {
    // Read-only access; does not move history_result into a field builder.
    if (historyResultBuilder_ != null) {
      return historyResultBuilder_.getMessageOrBuilder();
    } else {
      return historyResult_;
    }
  }
  /**
   * <code>optional .client.net.chat.HistroyResult history_result = 8;</code>
   */
  private SingleFieldBuilder<
      Chat$HistroyResult, Chat$HistroyResult$Builder, Chat$HistroyResultOrBuilder> 
      getHistoryResultFieldBuilder() {
    if (historyResultBuilder_ == null) {
      historyResultBuilder_ = new SingleFieldBuilder<
          Chat$HistroyResult, Chat$HistroyResult$Builder, Chat$HistroyResultOrBuilder>(
              getHistoryResult(),
              getParentForChildren(),
              isClean());
      // historyResultBuilder_ is the sole holder from now on.
      historyResult_ = null;
    }
    return historyResultBuilder_;
  }

  /**
   * Plain holder for latest_result under bit 0x100; becomes null after latestResultBuilder_ is
   * created.
   */
  private Chat$LatestResult latestResult_ = Chat$LatestResult.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$LatestResult, Chat$LatestResult$Builder, Chat$LatestResultOrBuilder> latestResultBuilder_;
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public boolean hasLatestResult() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$LatestResult getLatestResult() {
    // Unset latest_result reads as the default LatestResult.
    if (latestResultBuilder_ == null) {
      return latestResult_;
    } else {
      return latestResultBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$ChatMsg$Builder setLatestResult(Chat$LatestResult value) {
    if (latestResultBuilder_ == null) {
      // Null is refused on the plain path before any change.
      if (value == null) {
        throw new NullPointerException();
      }
      latestResult_ = value;
      onChanged();
    } else {
      latestResultBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$ChatMsg$Builder setLatestResult(
      Chat$LatestResult$Builder builderForValue) {
    if (latestResultBuilder_ == null) {
      // The passed builder's build() throws for an incomplete LatestResult, leaving this builder
      // unchanged.
      latestResult_ = builderForValue.build();
      onChanged();
    } else {
      latestResultBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$ChatMsg$Builder mergeLatestResult(Chat$LatestResult value) {
    if (latestResultBuilder_ == null) {
      // Merges into an existing non-default latest_result; otherwise value replaces it.
      if (((bitField0_ & 0x00000100) == 0x00000100) &&
          latestResult_ != Chat$LatestResult.getDefaultInstance()) {
        latestResult_ =
          Chat$LatestResult.newBuilder(latestResult_).mergeFrom(value).buildPartial();
      } else {
        latestResult_ = value;
      }
      onChanged();
    } else {
      latestResultBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$ChatMsg$Builder clearLatestResult() {
    // Resets latest_result and drops bit 0x100; e.g. bitField0_ 0x180 becomes 0x80.
    if (latestResultBuilder_ == null) {
      latestResult_ = Chat$LatestResult.getDefaultInstance();
      onChanged();
    } else {
      latestResultBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$LatestResult$Builder getLatestResultBuilder() {
    // Marks latest_result present with 0x100 before any edit.
    bitField0_ |= 0x00000100;
    onChanged();
    return getLatestResultFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  public Chat$LatestResultOrBuilder getLatestResultOrBuilder() {
    // Returns the plain holder when no field builder exists, without creating one.
    if (latestResultBuilder_ != null) {
      return latestResultBuilder_.getMessageOrBuilder();
    } else {
      return latestResult_;
    }
  }
  /**
   * <code>optional .client.net.chat.LatestResult latest_result = 9;</code>
   */
  private SingleFieldBuilder<
      Chat$LatestResult, Chat$LatestResult$Builder, Chat$LatestResultOrBuilder> 
      getLatestResultFieldBuilder() {
    if (latestResultBuilder_ == null) {
      latestResultBuilder_ = new SingleFieldBuilder<
          Chat$LatestResult, Chat$LatestResult$Builder, Chat$LatestResultOrBuilder>(
              getLatestResult(),
              getParentForChildren(),
              isClean());
      // After this only latestResultBuilder_ holds latest_result.
      latestResult_ = null;
    }
    return latestResultBuilder_;
  }

  /**
   * Plain holder for unread_msg under bit 0x200, the highest bit this builder uses; becomes null
   * once unreadMsgBuilder_ exists.
   */
  private Chat$UnReadMsgs unreadMsg_ = Chat$UnReadMsgs.getDefaultInstance();
  private SingleFieldBuilder<
      Chat$UnReadMsgs, Chat$UnReadMsgs$Builder, Chat$UnReadMsgsOrBuilder> unreadMsgBuilder_;
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public boolean hasUnreadMsg() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$UnReadMsgs getUnreadMsg() {
    // Unset unread_msg reads as the default UnReadMsgs.
    if (unreadMsgBuilder_ == null) {
      return unreadMsg_;
    } else {
      return unreadMsgBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$ChatMsg$Builder setUnreadMsg(Chat$UnReadMsgs value) {
    if (unreadMsgBuilder_ == null) {
      // Null is rejected before unreadMsg_ or bit 0x200 changes.
      if (value == null) {
        throw new NullPointerException();
      }
      unreadMsg_ = value;
      onChanged();
    } else {
      unreadMsgBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$ChatMsg$Builder setUnreadMsg(
      Chat$UnReadMsgs$Builder builderForValue) {
    if (unreadMsgBuilder_ == null) {
      // build() on the passed builder throws for an incomplete UnReadMsgs before anything is
      // stored.
      unreadMsg_ = builderForValue.build();
      onChanged();
    } else {
      unreadMsgBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$ChatMsg$Builder mergeUnreadMsg(Chat$UnReadMsgs value) {
    if (unreadMsgBuilder_ == null) {
      // Combines with a present, non-default unread_msg; otherwise stores value directly.
      if (((bitField0_ & 0x00000200) == 0x00000200) &&
          unreadMsg_ != Chat$UnReadMsgs.getDefaultInstance()) {
        unreadMsg_ =
          Chat$UnReadMsgs.newBuilder(unreadMsg_).mergeFrom(value).buildPartial();
      } else {
        unreadMsg_ = value;
      }
      onChanged();
    } else {
      unreadMsgBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$ChatMsg$Builder clearUnreadMsg() {
    // Restores the default and drops bit 0x200, so isInitialized no longer checks unread_msg.
    if (unreadMsgBuilder_ == null) {
      unreadMsg_ = Chat$UnReadMsgs.getDefaultInstance();
      onChanged();
    } else {
      unreadMsgBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$UnReadMsgs$Builder getUnreadMsgBuilder() {
    // Raises 0x200 before returning the builder, so hasUnreadMsg turns true at once.
    bitField0_ |= 0x00000200;
    onChanged();
    return getUnreadMsgFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  public Chat$UnReadMsgsOrBuilder getUnreadMsgOrBuilder() {
    // Read-only access that keeps unreadMsg_ as owner while no field builder exists.
    if (unreadMsgBuilder_ != null) {
      return unreadMsgBuilder_.getMessageOrBuilder();
    } else {
      return unreadMsg_;
    }
  }
  /**
   * <code>optional .client.net.chat.UnReadMsgs unread_msg = 10;</code>
   */
  private SingleFieldBuilder<
      Chat$UnReadMsgs, Chat$UnReadMsgs$Builder, Chat$UnReadMsgsOrBuilder> 
      getUnreadMsgFieldBuilder() {
    if (unreadMsgBuilder_ == null) {
      unreadMsgBuilder_ = new SingleFieldBuilder<
          Chat$UnReadMsgs, Chat$UnReadMsgs$Builder, Chat$UnReadMsgsOrBuilder>(
              getUnreadMsg(),
              getParentForChildren(),
              isClean());
      // unreadMsgBuilder_ now holds the value alone; unreadMsg_ is not read again.
      unreadMsg_ = null;
    }
    return unreadMsgBuilder_;
  }

  // @@protoc_insertion_point(builder_scope:client.net.chat.ChatMsg)
}
