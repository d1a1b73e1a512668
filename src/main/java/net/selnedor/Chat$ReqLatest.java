/*
 * Holds a request message with four required unsigned fields (id, toid, lmaxMsgid, count) and
 * converts it to and from the protobuf wire format. Incoming bytes go through PARSER into the
 * stream constructor. That constructor fills the fields, sets one presence bit per field in
 * bitField0_ and keeps any unrecognised tags in unknownFields. Outgoing bytes come from writeTo,
 * which first has getSerializedSize compute and cache the length. An instance does not change
 * after construction, so the validity check and the size are cached, and changed copies go through
 * a builder from newBuilder or toBuilder.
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
 * Protobuf type {@code client.net.chat.ReqLatest}
 */
public final class Chat$ReqLatest extends GeneratedMessage
        implements Chat$ReqLatestOrBuilder {
    // Use ReqLatest.newBuilder() to construct.
    Chat$ReqLatest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields collected by the builder are carried over, so writeTo emits them again
        // unchanged.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; the flag is ignored and the static block sets the
     * field values afterwards through initFields.
     */
    private Chat$ReqLatest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Empty message with every field zero and no presence bit set, so isInitialized returns false
     * for it.
     */
    private static final Chat$ReqLatest defaultInstance;

    public static Chat$ReqLatest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Chat$ReqLatest getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    Chat$ReqLatest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Zeroes the fields before reading, so a field absent from the input reads back as 0 while
        // its has-method reports false.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type; readTag returns
                // 0 once the input is exhausted, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not handled below is stored in unknownFields, including a known
                        // field number with an unexpected wire type; a false return means an
                        // end-group tag was read, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 as a varint gives tag (1 << 3) | 0 = 8. If the field appears more
                    // than once, the last value read wins.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // Values above Long.MAX_VALUE come back as negative longs because Java has
                        // no unsigned 64-bit type.
                        id_ = input.readUInt64();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        toid_ = input.readUInt64();
                        break;
                    }
                    // Field 3 as a varint gives (3 << 3) | 0 = 24; in the same way, 16 is field 2
                    // and 32 is field 4.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        lmaxMsgid_ = input.readUInt64();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        // The raw 32 bits are kept, so a count above Integer.MAX_VALUE is held as
                        // a negative int.
                        count_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message attached to an exception
            // still has a built unknownFields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Chat.internal_static_client_net_selnedor_ReqLatest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Chat.internal_static_client_net_selnedor_ReqLatest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Chat$ReqLatest.class,
                        Chat$ReqLatest$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
     */
    public static Parser<Chat$ReqLatest> PARSER =
            new Chat$ReqLatest$1();

    @Override
    public Parser<Chat$ReqLatest> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 id, 0x2 toid, 0x4 lmaxMsgid, 0x8 count. A field is written and counted
     * whenever its bit is set, whatever its value, so an explicit 0 still round-trips.
     */
    int bitField0_;
    // required uint64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    long id_;

    /**
     * <code>required uint64 id = 1;</code>
     */
    @Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required uint64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    // required uint64 toid = 2;
    public static final int TOID_FIELD_NUMBER = 2;
    long toid_;

    /**
     * <code>required uint64 toid = 2;</code>
     */
    @Override
    public boolean hasToid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required uint64 toid = 2;</code>
     */
    @Override
    public long getToid() {
        return toid_;
    }

    // required uint64 lmaxMsgid = 3;
    public static final int LMAX_MSGID_FIELD_NUMBER = 3;
    long lmaxMsgid_;

    /**
     * <code>required uint64 lmaxMsgid = 3;</code>
     */
    @Override
    public boolean hasLmaxMsgid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>required uint64 lmaxMsgid = 3;</code>
     */
    @Override
    public long getLmaxMsgid() {
        return lmaxMsgid_;
    }

    // required uint32 count = 4;
    public static final int COUNT_FIELD_NUMBER = 4;
    int count_;

    /**
     * <code>required uint32 count = 4;</code>
     */
    @Override
    public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>required uint32 count = 4;</code>
     */
    @Override
    public int getCount() {
        return count_;
    }

    private void initFields() {
        id_ = 0L;
        toid_ = 0L;
        lmaxMsgid_ = 0L;
        count_ = 0;
    }

    /**
     * Three-state cache: -1 not yet checked, 0 a required field is missing, 1 all four are
     * present. Caching holds because the fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Each required field must have its presence bit set; the first one missing ends the check
        // with false.
        if (!hasId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasToid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLmaxMsgid()) {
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
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        // Fields go out in ascending field-number order, each only if its presence bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, toid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt64(3, lmaxMsgid_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, count_);
        }
        // Unknown fields kept from parsing are appended after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; a computed size is never negative, so the sentinel cannot clash.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each entry is tag bytes plus varint bytes. For example, id_ = 150 needs 1 tag byte
            // and 2 varint bytes because 150 exceeds 127, adding 3.
            size += CodedOutputStream
                    .computeUInt64Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, toid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt64Size(3, lmaxMsgid_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt32Size(4, count_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Defers Java serialization to the superclass, which supplies the object written in place
        // of this one.
        return super.writeReplace();
    }

    public static Chat$ReqLatest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$ReqLatest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$ReqLatest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$ReqLatest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$ReqLatest parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$ReqLatest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as the message, so
     * several messages can follow one another on one stream.
     */
    public static Chat$ReqLatest parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Chat$ReqLatest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Chat$ReqLatest parseFrom(
            CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$ReqLatest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$ReqLatest$Builder newBuilder() {
        return Chat$ReqLatest$Builder.create();
    }

    @Override
    public Chat$ReqLatest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Chat$ReqLatest$Builder newBuilder(Chat$ReqLatest prototype) {
        // Starts from an empty builder and merges in the prototype's set fields and unknown
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Chat$ReqLatest$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Chat$ReqLatest$Builder
    newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent is passed in so the builder can report its changes to an enclosing builder.
        Chat$ReqLatest$Builder builder = new Chat$ReqLatest$Builder(parent);
        return builder;
    }

    static {
        // Built once when the class loads; initFields sets all four fields to zero.
        defaultInstance = new Chat$ReqLatest(true);
        defaultInstance.initFields();
    }
}
