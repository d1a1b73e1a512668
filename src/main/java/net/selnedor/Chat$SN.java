/*
 * Holds a message with five required unsigned fields (from, to, chatType, maxid, count) and
 * converts it to and from protobuf wire bytes. Parsing runs from the static parseFrom methods
 * through PARSER into the stream constructor. That constructor records each field it reads as a
 * bit in bitField0_ and saves unrecognised tags in unknownFields. writeTo emits only the fields
 * whose bit is set, in field-number order, after getSerializedSize has computed and cached the
 * length. An instance does not change once built, so isInitialized and getSerializedSize cache
 * their answers, and modified copies come from toBuilder or newBuilder.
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
 * Protobuf type {@code client.net.chat.SN}
 */
public final class Chat$SN extends GeneratedMessage
        implements Chat$SNOrBuilder {
    // Use SN.newBuilder() to construct.
    Chat$SN(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields held by the builder move into the message, so they are written out again
        // by writeTo.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the default instance is made this way; the boolean is unused and the fields are set
     * later by initFields in the static block.
     */
    private Chat$SN(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * All five fields are zero and no presence bit is set, so this instance fails isInitialized.
     */
    private static final Chat$SN defaultInstance;

    public static Chat$SN getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Chat$SN getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    Chat$SN(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Resets every field to zero first; a field missing from the input then reads as 0 while
        // its has-method stays false.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags combine field number and wire type as (number << 3) | type; a tag of 0
                // means no more input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not matched below are kept in unknownFields, as is a known number
                        // sent with a different wire type; a false return signals an end-group tag
                        // and stops parsing this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 with varint wire type: (1 << 3) | 0 = 8. A repeated occurrence
                    // overwrites the earlier value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // A uint64 above Long.MAX_VALUE is stored as a negative long, since Java
                        // has no unsigned 64-bit type.
                        from_ = input.readUInt64();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        to_ = input.readUInt64();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        // The 32 bits are stored as read, so a chatType above Integer.MAX_VALUE
                        // appears as a negative int.
                        chatType_ = input.readUInt32();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        maxid_ = input.readUInt64();
                        break;
                    }
                    // Field 5 as a varint: (5 << 3) | 0 = 40; likewise 16, 24 and 32 are fields 2,
                    // 3 and 4.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        count_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the half-parsed message, so a caller can inspect the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so only InvalidProtocolBufferException leaves the
            // constructor.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or not, so even an unfinished message has its
            // unknownFields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Chat.internal_static_client_net_selnedor_SN_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Chat.internal_static_client_net_selnedor_SN_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Chat$SN.class,
                        Chat$SN$Builder.class);
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads below hand their input to this parser.
     */
    public static Parser<Chat$SN> PARSER =
            new Chat$SN$1();

    @Override
    public Parser<Chat$SN> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 from, 0x2 to, 0x4 chatType, 0x8 maxid, 0x10 count. The bit, not the
     * value, decides whether a field is written, so a field set to 0 is still sent.
     */
    int bitField0_;
    // required uint64 from = 1;
    public static final int FROM_FIELD_NUMBER = 1;
    long from_;

    /**
     * <code>required uint64 from = 1;</code>
     */
    @Override
    public boolean hasFrom() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required uint64 from = 1;</code>
     */
    @Override
    public long getFrom() {
        return from_;
    }

    // required uint64 to = 2;
    public static final int TO_FIELD_NUMBER = 2;
    long to_;

    /**
     * <code>required uint64 to = 2;</code>
     */
    @Override
    public boolean hasTo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required uint64 to = 2;</code>
     */
    @Override
    public long getTo() {
        return to_;
    }

    // required uint32 chatType = 3;
    public static final int CHAT_TYPE_FIELD_NUMBER = 3;
    int chatType_;

    /**
     * <code>required uint32 chatType = 3;</code>
     */
    @Override
    public boolean hasChatType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>required uint32 chatType = 3;</code>
     */
    @Override
    public int getChatType() {
        return chatType_;
    }

    // required uint64 maxid = 4;
    public static final int MAXID_FIELD_NUMBER = 4;
    long maxid_;

    /**
     * <code>required uint64 maxid = 4;</code>
     */
    @Override
    public boolean hasMaxid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>required uint64 maxid = 4;</code>
     */
    @Override
    public long getMaxid() {
        return maxid_;
    }

    // required uint32 count = 5;
    public static final int COUNT_FIELD_NUMBER = 5;
    int count_;

    /**
     * <code>required uint32 count = 5;</code>
     */
    @Override
    public boolean hasCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>required uint32 count = 5;</code>
     */
    @Override
    public int getCount() {
        return count_;
    }

    private void initFields() {
        from_ = 0L;
        to_ = 0L;
        chatType_ = 0;
        maxid_ = 0L;
        count_ = 0;
    }

    /**
     * -1 unknown, 0 invalid, 1 valid. The answer cannot go stale because the fields are fixed
     * after construction.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // All five required fields must be present; the check stops at the first missing one and
        // caches false.
        if (!hasFrom()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasTo()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasChatType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasMaxid()) {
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the returned value is not used.
        getSerializedSize();
        // Each field is written only when its bit is set, in order of field number 1 to 5.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, from_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, to_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, chatType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt64(4, maxid_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeUInt32(5, count_);
        }
        // Unrecognised fields from parsing are written last, after the five known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; a computed size is never negative, so the marker
     * cannot clash.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag bytes plus varint bytes. For example, from_ = 300 takes 1 tag byte and 2 varint
            // bytes because 300 exceeds 127, adding 3.
            size += CodedOutputStream
                    .computeUInt64Size(1, from_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, to_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, chatType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt64Size(4, maxid_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // The int is encoded as unsigned, so a count held as a negative int still takes a
            // 5-byte varint rather than the 10 bytes a negative int32 field would use.
            size += CodedOutputStream
                    .computeUInt32Size(5, count_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization is delegated to the superclass, which provides the object written in
        // this one's place.
        return super.writeReplace();
    }

    public static Chat$SN parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$SN parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$SN parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$SN parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$SN parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$SN parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$SN parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length before the message bytes and reads exactly that many, so
        // messages can be read one after another from the same stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Chat$SN parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Chat$SN parseFrom(
            CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$SN parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$SN$Builder newBuilder() {
        return Chat$SN$Builder.create();
    }

    @Override
    public Chat$SN$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Chat$SN$Builder newBuilder(Chat$SN prototype) {
        // An empty builder receives the prototype's set fields and unknown fields through
        // mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Chat$SN$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Chat$SN$Builder
    newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is tied to the given parent so that its edits are reported to the enclosing
        // builder.
        Chat$SN$Builder builder = new Chat$SN$Builder(parent);
        return builder;
    }

    static {
        // Created once at class initialisation; initFields then zeroes all five fields.
        defaultInstance = new Chat$SN(true);
        defaultInstance.initFields();
    }
}
