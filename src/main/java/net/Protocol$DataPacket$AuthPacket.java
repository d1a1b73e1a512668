/*
 * Reads and writes the protobuf message client.net.DataPacket.AuthPacket, which carries a single
 * required string, auth_str, as field number 1. Input arrives through the static parse overloads
 * that delegate to PARSER, or through the stream constructor, which loops over tags, stores field
 * 1 as raw bytes and sets its presence bit. Output goes through getSerializedSize and writeTo,
 * which include field 1 only when that bit is set and then append unknown fields saved during
 * parsing. The value moves lazily between String and ByteString form depending on which getter is
 * called. The descriptor and accessor table used for reflection are read from Protocol's static
 * fields.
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
 *  鉴权
 * </pre>
 *
 * Protobuf type {@code client.net.DataPacket.AuthPacket}
 */
public final class Protocol$DataPacket$AuthPacket extends GeneratedMessage
        implements Protocol$DataPacket$AuthPacketOrBuilder {
    // Use newBuilder() to construct.
    Protocol$DataPacket$AuthPacket(GeneratedMessage.Builder<?> builder) {
        // Takes the builder's unknown fields so undeclared fields carry over into the built
        // message.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer below; it does not run initFields, so authStr_ stays
     * null until that call.
     */
    private Protocol$DataPacket$AuthPacket(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Empty shared instance whose authStr_ is "" with no presence bit, so hasAuthStr and
     * isInitialized both return false for it.
     */
    private static final Protocol$DataPacket$AuthPacket defaultInstance;

    public static Protocol$DataPacket$AuthPacket getDefaultInstance() {
        return defaultInstance;
    }

    public Protocol$DataPacket$AuthPacket getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    Protocol$DataPacket$AuthPacket(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Gives authStr_ the value "" before reading, so it is non-null even when field 1 never
        // appears.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 signals end of input and sets done.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Saves unrecognised fields in unknownFields; parsing stops when
                        // parseUnknownField returns false, such as on an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 encodes field number 1 with wire type 2: 1 << 3 | 2 = 10, a
                    // length-delimited value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Stores the undecoded bytes; getAuthStr decodes them later on demand.
                        authStr_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands the partly filled message to the exception so callers can inspect it.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Converts any other IOException into InvalidProtocolBufferException, which is the
            // only checked exception this constructor declares.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Executes on every exit path, so even a failed parse leaves unknownFields built on
            // the unfinished message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Protocol.internal_static_client_net_DataPacket_AuthPacket_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily ties the accessor table, which lists field name "AuthStr" in Protocol, to this
        // class and its builder.
        return Protocol.internal_static_client_net_DataPacket_AuthPacket_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Protocol$DataPacket$AuthPacket.class, Protocol$DataPacket$AuthPacket$Builder.class);
    }

    public static Parser<Protocol$DataPacket$AuthPacket> PARSER =
            new Protocol$DataPacket$AuthPacket$1();

    @Override
    public Parser<Protocol$DataPacket$AuthPacket> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records that auth_str was supplied.
     */
    int bitField0_;
    public static final int AUTH_STR_FIELD_NUMBER = 1;
    /**
     * Either a String or a ByteString; the getters convert it and store back whichever form they
     * produce.
     */
    Object authStr_;

    /**
     * <code>required string auth_str = 1;</code>
     */
    public boolean hasAuthStr() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required string auth_str = 1;</code>
     */
    public String getAuthStr() {
        Object ref = authStr_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Stores the String only when the bytes are valid UTF-8; otherwise the original bytes
            // are kept for faithful re-serialization, and each call decodes them again.
            if (bs.isValidUtf8()) {
                authStr_ = s;
            }
            return s;
        }
    }

    /**
     * <code>required string auth_str = 1;</code>
     */
    public ByteString
    getAuthStrBytes() {
        Object ref = authStr_;
        if (ref instanceof String) {
            // Converts the String to UTF-8 once and caches it for later writes and size
            // computations.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            authStr_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        authStr_ = "";
    }

    /**
     * -1 means unknown, 0 means missing required field, 1 means valid.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // A message lacking the required auth_str is reported as not initialized.
        if (!hasAuthStr()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the serialized size before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getAuthStrBytes());
        }
        // Writes any fields kept from parsing after field 1, so they are not lost.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sentinel -1 until the first getSerializedSize call stores the size.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag byte plus varint length plus payload; a 3-byte string such as "abc" gives 1 + 1
            // + 3 = 5.
            size += CodedOutputStream.computeBytesSize(1, getAuthStrBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Uses GeneratedMessage's replacement object, which holds the serialized bytes, for Java
        // serialization.
        return super.writeReplace();
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthPacket parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Protocol$DataPacket$AuthPacket parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$AuthPacket parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$AuthPacket$Builder newBuilder() {
        return Protocol$DataPacket$AuthPacket$Builder.create();
    }

    public Protocol$DataPacket$AuthPacket$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Protocol$DataPacket$AuthPacket$Builder newBuilder(Protocol$DataPacket$AuthPacket prototype) {
        // Creates a fresh builder and merges in everything set on the prototype, including its
        // unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    public Protocol$DataPacket$AuthPacket$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Protocol$DataPacket$AuthPacket$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent lets this builder notify an enclosing builder when it changes.
        Protocol$DataPacket$AuthPacket$Builder builder = new Protocol$DataPacket$AuthPacket$Builder(parent);
        return builder;
    }

    static {
        // Runs once when the class loads; initFields must follow because the noInit constructor
        // leaves authStr_ null.
        defaultInstance = new Protocol$DataPacket$AuthPacket(true);
        defaultInstance.initFields();
    }

}
