/*
 * A protobuf message with two required string fields, randomStr (field 1) and sid (field 2), read
 * from and written to the protobuf wire format. Parsing runs through the CodedInputStream
 * constructor, which records each field it sees in bitField0_, and every static parseFrom variant
 * delegates to PARSER. Each string is held as either a String or a ByteString, and the getters
 * convert it lazily and cache the converted form in place. isInitialized and getSerializedSize
 * memoize their results, so writeTo reuses a size that is computed once. Copies and edits go
 * through the Builder type via newBuilder and toBuilder.
 */
package net;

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
 * Protobuf type {@code client.net.DataPacket.LoignAck}
 */
public final class Protocol$DataPacket$LoignAck extends
        GeneratedMessage implements
        Protocol$DataPacket$LoignAckOrBuilder {
    // Use newBuilder() to construct.
    Protocol$DataPacket$LoignAck(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Keeps the builder's unknown fields so that fields with unrecognised tags are written
        // back out by writeTo.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static initializer to create defaultInstance; it skips field setup, which the
     * static block then does by calling initFields.
     */
    private Protocol$DataPacket$LoignAck(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(message_implements:client.net.DataPacket.LoignAck)
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 is set once randomStr is present, and 0x2 once sid is present; the has*
     * methods and writeTo test these bits, not the field values.
     */
    int bitField0_;
    // required string randomStr = 1;
    public static final int RANDOM_STR_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; getRandomStr and
     * getRandomStrBytes switch it to the form last asked for.
     */
    Object randomStr_;
    // required string sid = 2;
    public static final int SID_FIELD_NUMBER = 2;
    Object sid_;
    public static Parser<Protocol$DataPacket$LoignAck> PARSER = new Protocol$DataPacket$LoignAck$1();
    private static final Protocol$DataPacket$LoignAck defaultInstance;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Starts from the defaults via initFields, so a field missing from the input reads back as an
     * empty string.
     */
    Protocol$DataPacket$LoignAck(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type; readTag
                // returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 10 or 18 is stored in unknownFields;
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if ( !parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2, field 1 as length-delimited. The bytes are kept
                    // undecoded until getRandomStr converts them, and a repeated occurrence
                    // overwrites the earlier value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        randomStr_ = input.readBytes();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, field 2 (sid), handled the same way as randomStr.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        sid_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, because this constructor declares only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                    this);
        } finally {
            // Runs on failure too, so the unfinished message attached to the exception still has
            // its unknown-field set assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Protocol.internal_static_client_net_DataPacket_LoignAck_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and its builder
        // before returning it.
        return Protocol.internal_static_client_net_DataPacket_LoignAck_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Protocol$DataPacket$LoignAck.class,
                        Protocol$DataPacket$LoignAck$Builder.class);
    }

    public Parser<Protocol$DataPacket$LoignAck> getParserForType() {
        return PARSER;
    }

    public static Protocol$DataPacket$LoignAck getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Sets both fields to empty strings; without this, defaultInstance and parsed messages that
     * lack a field would hold null.
     */
    private void initFields() {
        randomStr_ = "";
        sid_ = "";
    }

    /**
     * Both required fields must be present. The answer is cached on the first call, so later calls
     * assume the message has not changed.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if ( !hasRandomStr()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasSid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public static Protocol$DataPacket$LoignAck parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(byte[] data,
                                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(InputStream input,
                                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoignAck parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Protocol$DataPacket$LoignAck parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$LoignAck parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoignAck$Builder newBuilder() {
        return Protocol$DataPacket$LoignAck$Builder.create();
    }

    public Protocol$DataPacket$LoignAck$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges prototype into it, so the builder begins as a copy of
     * prototype.
     */
    public static Protocol$DataPacket$LoignAck$Builder newBuilder(Protocol$DataPacket$LoignAck prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Protocol$DataPacket$LoignAck$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for editing this message inside an enclosing
     * builder.
     */
    protected Protocol$DataPacket$LoignAck$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Protocol$DataPacket$LoignAck$Builder builder = new Protocol$DataPacket$LoignAck$Builder(parent);
        return builder;
    }

    public Protocol$DataPacket$LoignAck getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasRandomStr() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the cached String if there is one; otherwise it decodes the stored bytes as UTF-8.
     * The String replaces the bytes only when they are valid UTF-8, so invalid input keeps its
     * original bytes for getRandomStrBytes and writeTo.
     */
    public String getRandomStr() {
        Object ref = randomStr_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                randomStr_ = s;
            }
            return s;
        }
    }

    /**
     * The inverse of getRandomStr: it encodes a stored String to UTF-8 once and keeps the
     * ByteString for later serialization.
     */
    public ByteString getRandomStrBytes() {
        Object ref = randomStr_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            randomStr_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasSid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Applies the same lazy String/ByteString conversion as getRandomStr to sid_.
     */
    public String getSid() {
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sid_ = s;
            }
            return s;
        }
    }

    public ByteString getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Calls getSerializedSize first to fill the size memo. It writes fields in field-number order,
     * and only those whose presence bit is set, followed by any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getRandomStrBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSidBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up each present field's tag, length prefix and data, plus the unknown fields. For
     * example, sid "abc" alone gives 1 tag byte + 1 length byte + 3 data bytes = 5. The result is
     * memoized.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getRandomStrBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getSidBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Delegates Java serialization to the replacement object provided by GeneratedMessage.
     */
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // Built with the no-init constructor and then given empty strings. Both presence bits stay
        // clear, so hasRandomStr and hasSid are false and isInitialized returns false for it.
        defaultInstance = new Protocol$DataPacket$LoignAck(true);
        defaultInstance.initFields();
    }
}
