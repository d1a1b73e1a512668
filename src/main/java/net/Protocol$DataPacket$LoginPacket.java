/*
 * Holds one login message of ten numbered fields and converts it to and from the protobuf wire
 * format. The stream constructor reads tags until the input ends, stores each known field and sets
 * its bit in bitField0_, and keeps unknown tags in unknownFields. PARSER and every static parse
 * method feed that constructor. Text fields are stored as either String or ByteString and
 * converted lazily by their paired getters. writeTo first calls getSerializedSize, which caches
 * the total, then writes each present field in field-number order and the unknown fields last.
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
 * Values come either from the stream constructor or from a Builder through the package-private
 * constructor, and the class defines no setters of its own.
 */
public final class Protocol$DataPacket$LoginPacket extends GeneratedMessage implements Protocol$DataPacket$LoginPacketOrBuilder {
    /**
     * Built with the no-init constructor, so its text fields are null until the static block below
     * runs initFields; bitField0_ stays 0, so no field reports as present.
     */
    private static final Protocol$DataPacket$LoginPacket defaultInstance = new Protocol$DataPacket$LoginPacket(true);
    private static final long serialVersionUID = 0;
    public static final int APPID_FIELD_NUMBER = 4;
    public static final int C_FROMID_FIELD_NUMBER = 3;
    /**
     * Every static parseFrom and parseDelimitedFrom method and getParserForType use this one
     * instance.
     */
    public static Parser<Protocol$DataPacket$LoginPacket> PARSER = new Protocol$DataPacket$LoginPacket$1();
    public static final int INFO_FIELD_NUMBER = 8;
    public static final int MECHANISM_FIELD_NUMBER = 6;
    public static final int PUSHERID_FIELD_NUMBER = 10;
    public static final int SID_FIELD_NUMBER = 2;
    public static final int TOKEN_FIELD_NUMBER = 7;
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 5;
    public static final int V_FIELD_NUMBER = 9;
    /**
     * Holds one presence bit per field, worth 1 << (fieldNumber - 1): userid 1, sid 2, cFromid 4,
     * appid 8, version 16, mechanism 32, token 64, info 128, v 256, pusherid 512. Presence does
     * not depend on the value, so a field read as 0 or "" still counts as set.
     */
    int bitField0_;
    int cFromid_;
    /**
     * This and the other Object-typed text fields hold either a String or a ByteString, whichever
     * form was last produced by a getter or the parser.
     */
    Object appid_;
    /**
     * Stores -1 when isInitialized has not been checked yet, 0 when it returned false and 1 when
     * it returned true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Stores -1 until getSerializedSize first runs; nothing in this class resets it afterwards.
     */
    private int memoizedSerializedSize = -1;
    Object mechanism_;
    Object info_;
    /**
     * Keeps tags the switch does not know, so that writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    Object v_;
    long userid_;
    Object token_;
    Object version_;
    int pusherid_;
    Object sid_;

    static {
        // Without this step the default instance would hold null text fields, and its getters
        // would fail with a NullPointerException on toStringUtf8.
        defaultInstance.initFields();
    }

    /**
     * Only unknownFields is assigned here; the presence bits and values start at their Java
     * defaults in this constructor.
     */
    Protocol$DataPacket$LoginPacket(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Protocol$DataPacket$LoginPacket(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs before any reading so that fields absent from the input keep their defaults instead
        // of null.
        initFields();
        UnknownFieldSet.Builder unknownFieldsCopy = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is (fieldNumber << 3) | wireType: 8 is field 1 as a varint, 18 is
                    // field 2 length-delimited, and 80 is field 10 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended, which finishes the message normally.
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            this.bitField0_ |= 1;
                            // Read into a signed long, so unsigned values above Long.MAX_VALUE
                            // show up as negative numbers.
                            this.userid_ = input.readUInt64();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            // Kept as raw bytes; decoding to UTF-8 waits until getSid is first
                            // called.
                            this.sid_ = input.readBytes();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            // Read into a signed int, so values above 2^31 - 1 show up as negative
                            // numbers.
                            this.cFromid_ = input.readUInt32();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.appid_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.version_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.mechanism_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 64;
                            this.token_ = input.readBytes();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.info_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 256;
                            this.v_ = input.readBytes();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.pusherid_ = input.readUInt32();
                            break;
                        default:
                            // parseUnknownField copies the field into unknownFieldsCopy; it
                            // returns false on an end-group tag, which stops the loop.
                            if (!parseUnknownField(input, unknownFieldsCopy, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message, so a caller can still read the fields
                    // parsed before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Any other I/O failure is wrapped into the same exception type, also carrying
                    // the partial message.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // The final unknownFields must be assigned on every path, so even on failure the
                // collected unknown fields are built before the rethrow.
                this.unknownFields = unknownFieldsCopy.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFieldsCopy.build();
        makeExtensionsImmutable();
    }

    /**
     * Only the default instance uses this constructor; it leaves the text fields unset until the
     * static block runs.
     */
    private Protocol$DataPacket$LoginPacket(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Protocol$DataPacket$LoginPacket getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Protocol.internal_static_client_net_DataPacket_LoginPacket_descriptor;
    }

    private void initFields() {
        this.userid_ = 0;
        this.sid_ = "";
        this.cFromid_ = 0;
        this.appid_ = "";
        this.version_ = "";
        this.mechanism_ = "";
        this.token_ = "";
        // info and v default to the text "NULL" rather than "", so getInfo on a message without
        // field 8 returns "NULL".
        this.info_ = "NULL";
        this.v_ = "NULL";
        this.pusherid_ = 0;
    }

    public static Protocol$DataPacket$LoginPacket$Builder newBuilder() {
        return Protocol$DataPacket$LoginPacket$Builder.create();
    }

    public static Protocol$DataPacket$LoginPacket$Builder newBuilder(Protocol$DataPacket$LoginPacket prototype) {
        // Starts from an empty builder and merges the prototype's set fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length before the message bytes, so several messages can follow one another
     * in one stream.
     */
    public static Protocol$DataPacket$LoginPacket parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Protocol$DataPacket$LoginPacket parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Protocol$DataPacket$LoginPacket parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * A stored ByteString is decoded on each call; the String replaces it only when the bytes are
     * valid UTF-8, so for invalid input getAppidBytes still returns the original bytes.
     */
    public String getAppid() {
        Object ref = this.appid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.appid_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and keeps the ByteString, so alternating calls to getAppid and
     * getAppidBytes can switch the stored form back and forth.
     */
    public ByteString getAppidBytes() {
        Object ref = this.appid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.appid_ = b;
        return b;
    }

    public int getCFromid() {
        return this.cFromid_;
    }

    public Protocol$DataPacket$LoginPacket getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Follows the same decode and cache rule as getAppid, for field 8.
     */
    public String getInfo() {
        Object ref = this.info_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.info_ = s;
        }
        return s;
    }

    public ByteString getInfoBytes() {
        Object ref = this.info_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.info_ = b;
        return b;
    }

    public String getMechanism() {
        Object ref = this.mechanism_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.mechanism_ = s;
        }
        return s;
    }

    public ByteString getMechanismBytes() {
        Object ref = this.mechanism_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.mechanism_ = b;
        return b;
    }

    public Parser<Protocol$DataPacket$LoginPacket> getParserForType() {
        return PARSER;
    }

    public int getPusherid() {
        return this.pusherid_;
    }

    /**
     * Counts only fields whose bit is set. A text field costs a tag byte, a length varint and its
     * bytes; a numeric field costs a tag byte and a varint. Example: userid 5 and sid "ab" alone
     * give 1 + 1 + 1 + 1 + 2 = 6 bytes, plus the size of the unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.userid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Calling getSidBytes here also leaves sid_ stored as a ByteString.
            size += CodedOutputStream.computeBytesSize(2, getSidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt32Size(3, this.cFromid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getAppidBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getVersionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getMechanismBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getTokenBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getInfoBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, getVBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            // This branch adds the unknown fields and stores the cache itself, giving the same
            // total as the path below.
            size += CodedOutputStream.computeUInt32Size(10, this.pusherid_) + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getSid() {
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.sid_ = s;
        }
        return s;
    }

    public ByteString getSidBytes() {
        Object ref = this.sid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sid_ = b;
        return b;
    }

    public String getToken() {
        Object ref = this.token_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.token_ = s;
        }
        return s;
    }

    public ByteString getTokenBytes() {
        Object ref = this.token_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.token_ = b;
        return b;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public long getUserid() {
        return this.userid_;
    }

    public String getV() {
        Object ref = this.v_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.v_ = s;
        }
        return s;
    }

    public ByteString getVBytes() {
        Object ref = this.v_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.v_ = b;
        return b;
    }

    public String getVersion() {
        Object ref = this.version_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.version_ = s;
        }
        return s;
    }

    public ByteString getVersionBytes() {
        Object ref = this.version_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.version_ = b;
        return b;
    }

    public boolean hasAppid() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasCFromid() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 128) == 128;
    }

    public boolean hasMechanism() {
        return (this.bitField0_ & 32) == 32;
    }

    public boolean hasPusherid() {
        return (this.bitField0_ & 512) == 512;
    }

    public boolean hasSid() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 64) == 64;
    }

    public boolean hasUserid() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasV() {
        return (this.bitField0_ & 256) == 256;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 16) == 16;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protocol.internal_static_client_net_DataPacket_LoginPacket_fieldAccessorTable.ensureFieldAccessorsInitialized(Protocol$DataPacket$LoginPacket.class, Protocol$DataPacket$LoginPacket$Builder.class);
    }

    /**
     * Seven fields must be present: userid, sid, cFromid, appid, version, mechanism and pusherid;
     * token, info and v may be missing. The first missing field decides the result, and the answer
     * is memoized.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        if (!hasUserid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasSid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasCFromid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasAppid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasVersion()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasMechanism()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasPusherid()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public Protocol$DataPacket$LoginPacket$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Makes a builder attached to a parent builder, which the parent uses when it edits this
     * message in place.
     */
    protected Protocol$DataPacket$LoginPacket$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Protocol$DataPacket$LoginPacket$Builder(parent);
    }

    public Protocol$DataPacket$LoginPacket$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the replacement object provided by the superclass.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it fills the size cache and leaves every present text field
        // in ByteString form before writing starts.
        getSerializedSize();
        // Fields are written in the same order and under the same presence checks that
        // getSerializedSize used, so the written length matches the cached size.
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.userid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getSidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt32(3, this.cFromid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getAppidBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getVersionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getMechanismBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getTokenBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getInfoBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, getVBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeUInt32(10, this.pusherid_);
        }
        // Unknown fields are written last, so tags this class does not know survive a read and
        // write round trip.
        getUnknownFields().writeTo(output);
    }
}
