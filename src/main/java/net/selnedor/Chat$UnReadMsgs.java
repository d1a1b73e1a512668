/*
 * Holds a list of chat Msg entries (field 1) as an immutable protobuf message, along with any
 * fields the parser did not recognise. Bytes come in through the static parseFrom methods, which
 * hand off to PARSER, or through the stream constructor, which fills msg_. writeTo and
 * getSerializedSize turn the list back into bytes. Changes go through Chat$UnReadMsgs$Builder via
 * newBuilder or toBuilder, and the shared defaultInstance holds an empty list.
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

/**
 * Protobuf type {@code client.net.chat.UnReadMsgs}
 */
public final class Chat$UnReadMsgs extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:client.net.chat.UnReadMsgs)
    Chat$UnReadMsgsOrBuilder {
  // Use UnReadMsgs.newBuilder() to construct.
  Chat$UnReadMsgs(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the unknown fields the builder collected, so writeTo writes them out again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only from the static block to make defaultInstance; it leaves msg_ unset, so initFields
   * must run before the instance is read.
   */
  private Chat$UnReadMsgs(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Chat$UnReadMsgs defaultInstance;
  public static Chat$UnReadMsgs getDefaultInstance() {
    return defaultInstance;
  }

  public Chat$UnReadMsgs getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  Chat$UnReadMsgs(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts msg_ as the shared empty list, so input with no field 1 ends with an empty list
    // rather than null.
    initFields();
    // Bit 0 records whether msg_ has been swapped for a mutable ArrayList, because the empty list
    // from initFields cannot take add().
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type, and readTag gives
        // 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields other than msg are kept in unknownFields. parseUnknownField returns false on
            // an end-group tag, which also stops the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10: a length-delimited nested
          // Msg. Each occurrence appends, so three field-1 entries give a list of three in input
          // order.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              msg_ = new java.util.ArrayList<Chat$Msg>();
              mutable_bitField0_ |= 0x00000001;
            }
            msg_.add(input.readMessage(Chat$Msg.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message travels with the exception, so a caller can inspect what was
      // parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are rewrapped, so every parse failure surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message attached to an exception
      // holds an unmodifiable list and its unknown fields.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        msg_ = java.util.Collections.unmodifiableList(msg_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Chat.internal_static_client_net_selnedor_UnReadMsgs_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Chat.internal_static_client_net_selnedor_UnReadMsgs_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Chat$UnReadMsgs.class, Chat$UnReadMsgs$Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom delegates here, so Chat$UnReadMsgs$1 decides how
   * input is read.
   */
  public static Parser<Chat$UnReadMsgs> PARSER =
      new Chat$UnReadMsgs$1();

  @Override
  public Parser<Chat$UnReadMsgs> getParserForType() {
    return PARSER;
  }

  public static final int MSG_FIELD_NUMBER = 1;
  java.util.List<Chat$Msg> msg_;
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public java.util.List<Chat$Msg> getMsgList() {
    return msg_;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public java.util.List<? extends Chat$MsgOrBuilder> 
      getMsgOrBuilderList() {
    return msg_;
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public int getMsgCount() {
    return msg_.size();
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$Msg getMsg(int index) {
    return msg_.get(index);
  }
  /**
   * <code>repeated .client.net.chat.Msg msg = 1;</code>
   */
  public Chat$MsgOrBuilder getMsgOrBuilder(
      int index) {
    return msg_.get(index);
  }

  private void initFields() {
    msg_ = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet checked, 0 known false and 1 known true. Caching holds because the message
   * does not change once built.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message is valid only when every nested Msg has its required fields. An empty list
    // passes, so an empty message counts as initialized.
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
                      throws java.io.IOException {
    // Computes and caches the sizes first, including each nested Msg's size, which writeMessage
    // needs for the length prefix it writes before every entry.
    getSerializedSize();
    for (int i = 0; i < msg_.size(); i++) {
      output.writeMessage(1, msg_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each entry costs its tag, a varint length and its body, so a 20-byte Msg adds 1 + 1 + 20 =
    // 22. Unknown fields are added on top and the sum is cached. An empty message gives a valid 0,
    // which is why -1 rather than 0 marks a size not yet computed.
    size = 0;
    for (int i = 0; i < msg_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, msg_.get(i));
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

  public static Chat$UnReadMsgs parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$UnReadMsgs parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$UnReadMsgs parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Chat$UnReadMsgs parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Chat$UnReadMsgs parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$UnReadMsgs parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then that many bytes, so several messages can follow one
   * another on one stream.
   */
  public static Chat$UnReadMsgs parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Chat$UnReadMsgs parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Chat$UnReadMsgs parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Chat$UnReadMsgs parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Chat$UnReadMsgs$Builder newBuilder() { return Chat$UnReadMsgs$Builder.create(); }
  public Chat$UnReadMsgs$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's list and unknown fields into a fresh builder; toBuilder uses this on
   * the current message.
   */
  public static Chat$UnReadMsgs$Builder newBuilder(Chat$UnReadMsgs prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Chat$UnReadMsgs$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Chat$UnReadMsgs$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Chat$UnReadMsgs$Builder builder = new Chat$UnReadMsgs$Builder(parent);
    return builder;
  }


  static {
    // Runs after PARSER is set, because static initializers run in source order. initFields gives
    // the default instance an empty msg_ rather than null.
    defaultInstance = new Chat$UnReadMsgs(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:client.net.chat.UnReadMsgs)
}
