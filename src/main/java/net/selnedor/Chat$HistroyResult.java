/*
 * Holds one protocol buffers message with a required unsigned id, a required unsigned count and a
 * repeated list of nested Chat$Msg messages, and converts it to and from the wire format. The
 * stream constructor reads tags until end of input and sets presence bits for id and count. It
 * appends each nested message as it arrives, and the list becomes read-only once parsing ends.
 * bitField0_ decides whether id and count are written, while writeTo writes the list in full.
 * isInitialized and getSerializedSize cache their answers, and both also look into each nested
 * message.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code client.net.chat.HistroyResult}
 */
public final class Chat$HistroyResult extends GeneratedMessage
    implements Chat$HistroyResultOrBuilder {
  // Use Chat$HistroyResult.newBuilder() to construct.
  Chat$HistroyResult(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // These two fields have no initializers, so every constructor must set them to -1. Otherwise
    // the caches would treat the default 0 as an already computed answer of false or size 0.
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only by the static initializer; msg_ stays null until initFields runs.
   */
  private Chat$HistroyResult(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private static final Chat$HistroyResult defaultInstance;
  public static Chat$HistroyResult getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$HistroyResult getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until 0 at end of input, or until an end-group tag stops the loop. Tag 26 is field
   * 3 with the length-delimited wire type, so each occurrence holds one nested message. Repeated
   * occurrences append in wire order, so three tag-26 entries give a list of three.
   */
  Chat$HistroyResult(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Local bit 0x4 records whether msg_ has been replaced by a fresh ArrayList during this parse;
    // it is separate from bitField0_, which has no bit for the list.
    int mutable_bitField0_ = 0;
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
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
            this.bitField0_ |= 0x00000001;
            this.id_ = input.readUInt64();
            break;
          }
          case 16: {
            this.bitField0_ |= 0x00000002;
            this.count_ = input.readUInt32();
            break;
          }
          case 26: {
            // initFields left msg_ as Collections.emptyList(), which rejects add, so a growable
            // list is created when the first nested message arrives.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              this.msg_ = new ArrayList<Chat$Msg>();
              mutable_bitField0_ |= 0x00000004;
            }
            // Each nested message is parsed with Chat$Msg.PARSER and the same extension registry,
            // and a failure inside it reaches the catch blocks below.
            this.msg_.add(input.readMessage(Chat$Msg.PARSER, extensionRegistry));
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
      // Wraps the list only if one was created; otherwise msg_ is still the shared empty list.
      // Because this runs in finally, the partial message from a failed parse also gets a
      // read-only list.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        this.msg_ = Collections.unmodifiableList(this.msg_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_HistroyResult_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_HistroyResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$HistroyResult.class, Chat$HistroyResult$Builder.class);
  }

  /**
   * Every static parse overload below delegates to this instance.
   */
  public static Parser<Chat$HistroyResult> PARSER = new Chat$HistroyResult$1();

  @Override
  public Parser<Chat$HistroyResult> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits are 0x1 for id and 0x2 for count. The list has no bit, and an empty list means
   * no nested messages.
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

  // required uint32 count = 2;
  public static final int COUNT_FIELD_NUMBER = 2;
  /**
   * Stored as received and never compared with getMsgCount(), so the two can differ. A uint32
   * above 2147483647 reads back as a negative int.
   */
  int count_;
  /**
   * <code>required uint32 count = 2;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required uint32 count = 2;</code>
   */
  public int getCount() {
    return count_;
  }

  // repeated .client.net.chat.Msg msg = 3;
  public static final int MSG_FIELD_NUMBER = 3;
  List<Chat$Msg> msg_;
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public List<Chat$Msg> getMsgList() {
    // Returns the stored list itself; after parsing it is read-only, so add or remove throws
    // UnsupportedOperationException.
    return msg_;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public List<? extends Chat$MsgOrBuilder>
      getMsgOrBuilderList() {
    return msg_;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public int getMsgCount() {
    return msg_.size();
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$Msg getMsg(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to getMsgCount() - 1.
    return msg_.get(index);
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 3;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder(
      int index) {
    return msg_.get(index);
  }

  private void initFields() {
    id_ = 0L;
    count_ = 0;
    // Starts from the shared immutable empty list; the parser swaps in its own list before it adds
    // anything.
    msg_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized;
  /**
   * Fails if id or count is missing or if any nested message is itself incomplete; an empty list
   * passes. For example, with id and count set and the second of three messages incomplete, the
   * loop stops at i = 1 and caches 0.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getMsgCount(); i++) {
      if (!getMsg(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing, which also computes the nested message sizes; the
    // returned value is not needed here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, count_);
    }
    // Writes each element with tag 3 and a length prefix, one entry per element, in list order.
    for (int i = 0; i < msg_.size(); i++) {
      output.writeMessage(3, msg_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeUInt64Size(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, count_);
    }
    // Each element costs its tag byte, a varint length and its own serialized size. For example, a
    // 10-byte nested message adds 1 + 1 + 10 = 12.
    for (int i = 0; i < msg_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, msg_.get(i));
    }
    // Unknown fields count here because writeTo emits them after the known fields.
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

  public static Chat$HistroyResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$HistroyResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$HistroyResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$HistroyResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$HistroyResult parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$HistroyResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Chat$HistroyResult parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$HistroyResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$HistroyResult parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$HistroyResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$HistroyResult$Builder newBuilder() { return Chat$HistroyResult$Builder.create(); }
  public Chat$HistroyResult$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies id, count and the message list from prototype into a fresh builder.
   */
  public static Chat$HistroyResult$Builder newBuilder(Chat$HistroyResult prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$HistroyResult$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$HistroyResult$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Chat$HistroyResult$Builder builder = new Chat$HistroyResult$Builder(parent);
    return builder;
  }

  static {
    // initFields must follow so that msg_ is the empty list rather than null. Without it,
    // getMsgCount() on the default instance would throw NullPointerException.
    defaultInstance = new Chat$HistroyResult(true);
    defaultInstance.initFields();
  }
}
