/*
 * A protobuf message that pairs a required nested DataHeader message (field 1) with optional raw
 * content bytes (field 2). The stream constructor reads tags until the input ends, merges a
 * repeated header into the earlier one, and records each present field in bitField0_; every static
 * parseFrom variant goes through PARSER. isInitialized requires the header to be present and
 * itself initialized, while content may be absent. getSerializedSize is memoized and is called at
 * the start of writeTo, so sizes are computed and cached before any bytes are written.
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
 * Protobuf type {@code client.net.DataPacket}
 */
public final class Protocol$DataPacket extends
        GeneratedMessage implements
        Protocol$DataPacketOrBuilder {
    // Use newBuilder() to construct.
    Protocol$DataPacket(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Keeps the builder's unknown fields so that tags this class does not recognise survive
        // being written out again.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static initializer, which then calls initFields to fill in the defaults.
     */
    private Protocol$DataPacket(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(message_implements:client.net.DataPacket)
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 for header, 0x2 for content. Because initFields fills both fields with
     * defaults, these bits, not null checks, tell whether a field was present.
     */
    int bitField0_;
    // required .client.net.DataPacket.DataHeader header = 1;
    public static final int HEADER_FIELD_NUMBER = 1;
    /**
     * Never null after initFields; it holds DataHeader's default instance until a header is
     * parsed.
     */
    Protocol$DataPacket$DataHeader header_;
    // optional bytes content = 2;
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * The raw payload, kept as bytes with no UTF-8 handling; it is ByteString.EMPTY when absent.
     */
    ByteString content_;
    public static Parser<Protocol$DataPacket> PARSER = new Protocol$DataPacket$1();
    private static final Protocol$DataPacket defaultInstance;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Reads fields until tag 0 (end of input) or an end-group tag; unrecognised tags are collected
     * into unknownFields.
     */
    Protocol$DataPacket(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if ( !parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2, the length-delimited header. If a header was already
                    // read, the new one is merged on top of it: fields set in the second
                    // occurrence override the earlier values, other fields keep them, and
                    // buildPartial skips the required-field check.
                    case 10: {
                        Protocol$DataPacket$DataHeader$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = header_.toBuilder();
                        }
                        // readMessage reads the length prefix and parses that many bytes with
                        // DataHeader's parser.
                        header_ = input.readMessage(
                                Protocol$DataPacket$DataHeader.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2. A later occurrence of content replaces the earlier
                    // bytes instead of appending to them.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        content_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed packet to the exception for callers that want what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                    this);
        } finally {
            // Runs on success and on failure, so the message passed through setUnfinishedMessage
            // has its unknown fields set before the caller receives it.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Protocol.internal_static_client_net_DataPacket_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protocol.internal_static_client_net_DataPacket_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Protocol$DataPacket.class,
                        Protocol$DataPacket$Builder.class);
    }

    public Parser<Protocol$DataPacket> getParserForType() {
        return PARSER;
    }

    public static Protocol$DataPacket getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The header starts as DataHeader's default instance and the content as empty bytes, so the
     * getters never return null.
     */
    private void initFields() {
        header_ = Protocol$DataPacket$DataHeader
                .getDefaultInstance();
        content_ = ByteString.EMPTY;
    }

    /**
     * A packet is valid only when the header is present and the header's own isInitialized holds.
     * The result is cached (-1 unknown, 0 false, 1 true), and the default instance fails the first
     * check.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if ( !hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !getHeader().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public static Protocol$DataPacket parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket parseFrom(byte[] data,
                                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket parseFrom(InputStream input,
                                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Protocol$DataPacket parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$Builder newBuilder() {
        return Protocol$DataPacket$Builder.create();
    }

    public Protocol$DataPacket$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Protocol$DataPacket$Builder newBuilder(Protocol$DataPacket prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Protocol$DataPacket$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for editing this packet inside an enclosing
     * builder.
     */
    protected Protocol$DataPacket$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Protocol$DataPacket$Builder builder = new Protocol$DataPacket$Builder(parent);
        return builder;
    }

    public Protocol$DataPacket getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns DataHeader's default instance, not null, when no header is present; use hasHeader to
     * tell the two cases apart.
     */
    public Protocol$DataPacket$DataHeader getHeader() {
        return header_;
    }

    public Protocol$DataPacket$DataHeaderOrBuilder getHeaderOrBuilder() {
        return header_;
    }

    public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns ByteString.EMPTY when absent; only hasContent distinguishes this from empty content
     * that was actually sent.
     */
    public ByteString getContent() {
        return content_;
    }

    /**
     * getSerializedSize runs first so that the sizes it caches, including the header's size
     * through computeMessageSize, are ready when writeMessage writes the header's length prefix.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, content_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the tag, length prefix and body of each present field, plus the unknown fields. For
     * example, a 4-byte header and 10 bytes of content give (1+1+4) + (1+1+10) = 18.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeMessageSize(1, header_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, content_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // The default instance has no presence bits set, so hasHeader is false and isInitialized
        // returns false for it.
        defaultInstance = new Protocol$DataPacket(true);
        defaultInstance.initFields();
    }
}
