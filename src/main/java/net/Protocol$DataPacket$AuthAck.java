/*
 * Reads and writes the protobuf message client.net.DataPacket.AuthAck, whose only field is the
 * required string auth_result with field number 1. Bytes come in through the static parseFrom and
 * parseDelimitedFrom overloads, which all hand off to PARSER, or through the stream constructor,
 * which reads tags until the input ends and marks field 1 in bitField0_. On output,
 * getSerializedSize and writeTo emit field 1 only when its presence bit is set, then any unknown
 * fields kept from parsing. The field is stored as either a String or a ByteString and is switched
 * lazily by the two getters. Reflection goes through the descriptor and accessor table held in
 * Protocol.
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

/**
 * <pre>
 *  鉴权ack
 * </pre>
 *
 * Protobuf type {@code client.net.DataPacket.AuthAck}
 */
public final class Protocol$DataPacket$AuthAck extends GeneratedMessage
        implements Protocol$DataPacket$AuthAckOrBuilder {
    // Use newBuilder() to construct.
    Protocol$DataPacket$AuthAck(GeneratedMessage.Builder<?> builder) {
        // Copies the builder's unknown fields so fields this type does not declare survive into
        // the built message.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static initializer; it skips initFields, so the caller must run
     * initFields before authResult_ is read.
     */
    private Protocol$DataPacket$AuthAck(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance: authResult_ is "" and bitField0_ is 0, so hasAuthResult is false and
     * isInitialized returns false for it.
     */
    private static final Protocol$DataPacket$AuthAck defaultInstance;

    public static Protocol$DataPacket$AuthAck getDefaultInstance() {
        return defaultInstance;
    }

    public Protocol$DataPacket$AuthAck getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    Protocol$DataPacket$AuthAck(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets authResult_ to "" first, so a stream without field 1 still leaves a non-null value.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags this message does not declare are kept in unknownFields for
                        // re-serialization; a false return, such as for an end-group tag, stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10, a length-delimited
                    // value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Keeps the raw bytes undecoded; UTF-8 decoding waits until getAuthResult
                        // is called.
                        authResult_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so callers can see what was parsed
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps other I/O failures so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message attached above also
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Protocol.internal_static_client_net_DataPacket_AuthAck_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessor table, whose field name "AuthResult" is registered in
        // Protocol, to this class and its builder on first use.
        return Protocol.internal_static_client_net_DataPacket_AuthAck_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Protocol$DataPacket$AuthAck.class, Protocol$DataPacket$AuthAck$Builder.class);
    }

    public static Parser<Protocol$DataPacket$AuthAck> PARSER =
            new Protocol$DataPacket$AuthAck$1();

    @Override
    public Parser<Protocol$DataPacket$AuthAck> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits; bit 0x1 means auth_result was set, either while parsing or by the builder.
     */
    int bitField0_;
    public static final int AUTH_RESULT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; each getter converts it and caches the form it last
     * returned.
     */
    Object authResult_;

    /**
     * <code>required string auth_result = 1;</code>
     */
    public boolean hasAuthResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required string auth_result = 1;</code>
     */
    public String getAuthResult() {
        Object ref = authResult_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String only for valid UTF-8; invalid bytes stay as the
            // ByteString, so they are re-serialized unchanged and decoded again on each call.
            if (bs.isValidUtf8()) {
                authResult_ = s;
            }
            return s;
        }
    }

    /**
     * <code>required string auth_result = 1;</code>
     */
    public ByteString
    getAuthResultBytes() {
        Object ref = authResult_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so later writeTo and getSerializedSize calls do
            // not encode again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            authResult_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        authResult_ = "";
    }

    /**
     * Three-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // auth_result is required, so a message without its presence bit fails the check.
        if (!hasAuthResult()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getAuthResultBytes());
        }
        // Appends the unknown fields kept from parsing after field 1, so they round-trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the first call stores the result here.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Counts one tag byte, a varint length and the UTF-8 bytes; for "ok" that is 1 + 1 + 2
            // = 4.
            size += CodedOutputStream.computeBytesSize(1, getAuthResultBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Defers to GeneratedMessage, which replaces the object with a serialized-bytes form for
        // Java serialization.
        return super.writeReplace();
    }

    public static Protocol$DataPacket$AuthAck parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthAck parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Protocol$DataPacket$AuthAck parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$AuthAck parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthAck$Builder newBuilder() {
        return Protocol$DataPacket$AuthAck$Builder.create();
    }

    public Protocol$DataPacket$AuthAck$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Protocol$DataPacket$AuthAck$Builder newBuilder(Protocol$DataPacket$AuthAck prototype) {
        // Starts from an empty builder and merges in the prototype's set fields and unknown
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    public Protocol$DataPacket$AuthAck$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Protocol$DataPacket$AuthAck$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Passes the parent to the builder so its changes can be reported to an enclosing builder.
        Protocol$DataPacket$AuthAck$Builder builder = new Protocol$DataPacket$AuthAck$Builder(parent);
        return builder;
    }

    static {
        // Runs once at class load; initFields is needed because the noInit constructor leaves
        // authResult_ null.
        defaultInstance = new Protocol$DataPacket$AuthAck(true);
        defaultInstance.initFields();
    }

}
