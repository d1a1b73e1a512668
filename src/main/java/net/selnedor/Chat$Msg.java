/*
 * Holds one chat message record that is decoded from or encoded to the protocol buffer wire
 * format, with twenty optional scalar, enum and byte-string fields. The stream constructor reads
 * tagged fields into the package-private fields and marks each one present in bitField0_.
 * getSerializedSize and writeTo walk the same bits in ascending field-number order, so they size
 * and emit only the present fields, followed by any unknown fields kept from parsing.
 * isInitialized treats content type, to, from and message type as required. The static parseFrom
 * methods route through PARSER, builders come from Chat$Msg$Builder, and a shared default instance
 * has no bits set.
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

public final class Chat$Msg extends GeneratedMessage implements Chat$MsgOrBuilder {
    /**
     * Used when a builder finishes. Only the unknown fields are copied here, and both memo fields
     * start at -1, meaning not yet computed.
     */
    Chat$Msg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to create the default instance. Field values are filled afterwards by initFields
     * in the static block, and the unknown field set starts empty.
     */
    private Chat$Msg(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Chat$Msg getDefaultInstance() {
        return defaultInstance;
    }

    public Chat$Msg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. Fields start at their defaults, then each tag is read
     * until end of input and routed to its field, which sets the matching bit in bitField0_. A
     * repeated tag overwrites the earlier value and keeps the bit set, so the last occurrence
     * wins.
     */
    Chat$Msg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be set before the loop so that absent fields read as defaults rather than
        // null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // For example, tag 8 is field 1 as a varint (1<<3|0), and tag 66 is field 8
                    // length-delimited (8<<3|2).
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default:
                            // Any tag without a case goes to the unknown set. This includes fields
                            // 11 and 12, and also a known field number sent with another wire
                            // type, such as tag 10 for field 1. parseUnknownField returns false on
                            // an end-group tag, which also stops reading.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                        case 8:
                            // valueOf returns null for an enum number it does not know. That
                            // number is then saved as raw varint field 1 in the unknown set, so it
                            // survives re-serialization. The has-bit stays clear and
                            // getContentType keeps its default.
                            int rawValue = input.readEnum();
                            Chat$ContentType value = Chat$ContentType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            } else {
                                this.bitField0_ |= 1;
                                this.contentType_ = value;
                                break;
                            }
                        case 16:
                            this.bitField0_ |= 2;
                            // Unsigned 64-bit values are stored in a signed long, so anything
                            // above Long.MAX_VALUE reads back negative. writeUInt64 sends the same
                            // bits back out.
                            this.to_ = input.readUInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.from_ = input.readUInt64();
                            break;
                        case 32:
                            int rawValue2 = input.readEnum();
                            Chat$MsgType value2 = Chat$MsgType.valueOf(rawValue2);
                            if (value2 == null) {
                                // Works like field 1. For example, raw value 7 is outside 1 to 6,
                                // so it lands in unknown field 4, hasMsgType stays false, and
                                // isInitialized then reports false.
                                unknownFields.mergeVarintField(4, rawValue2);
                                break;
                            } else {
                                this.bitField0_ |= 8;
                                this.msgType_ = value2;
                                break;
                            }
                        case 40:
                            this.bitField0_ |= 16;
                            this.time_ = input.readUInt64();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.msgkey_ = input.readUInt64();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.lastMsgkey_ = input.readUInt64();
                            break;
                        // Length-delimited string or bytes field. readBytes takes the length
                        // prefix and then that many bytes.
                        case 66:
                            this.bitField0_ |= 128;
                            this.fname_ = input.readBytes();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.localid_ = input.readUInt64();
                            break;
                        case 82:
                            this.bitField0_ |= 512;
                            this.text_ = input.readBytes();
                            break;
                        case 106:
                            this.bitField0_ |= 1024;
                            this.senderHeadUrl_ = input.readBytes();
                            break;
                        case 114:
                            this.bitField0_ |= 2048;
                            this.imgMainUrl_ = input.readBytes();
                            break;
                        case 122:
                            this.bitField0_ |= 4096;
                            this.imgLargeUrl_ = input.readBytes();
                            break;
                        // Field numbers of 16 and above give tags of 128 or more, which take two
                        // bytes as varints. Tag 128 is field 16 as a varint (16<<3).
                        case 128:
                            this.bitField0_ |= 8192;
                            this.imgLargeWidth_ = input.readUInt32();
                            break;
                        case 136:
                            this.bitField0_ |= 16384;
                            this.imgLargeHeight_ = input.readUInt32();
                            break;
                        case 144:
                            this.bitField0_ |= 32768;
                            this.exchangeFlag_ = input.readUInt32();
                            break;
                        case 152:
                            this.bitField0_ |= 65536;
                            this.exchangeMsgId_ = input.readUInt64();
                            break;
                        case 162:
                            this.bitField0_ |= 131072;
                            this.exchangeMosaicImgUrl_ = input.readBytes();
                            break;
                        case 170:
                            this.bitField0_ |= 262144;
                            this.voiceUrl_ = input.readBytes();
                            break;
                        case 176:
                            this.bitField0_ |= 524288;
                            this.voiceDuration_ = input.readUInt32();
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so a caller can see
                    // what was read before the failure. Plain I/O errors are wrapped into the same
                    // exception type.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion: the collected unknown fields are built into an immutable set and
        // stored.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Chat.internal_static_client_net_selnedor_Msg_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Chat.internal_static_client_net_selnedor_Msg_fieldAccessorTable.ensureFieldAccessorsInitialized(Chat$Msg.class, Chat$Msg$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom method delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<Chat$Msg> PARSER = new Chat$Msg$1();
    private static final Chat$Msg defaultInstance;
    /**
     * Presence bits, one per field in declaration order. Bit 0 (value 1) is contentType, bit 1 (2)
     * is to, and so on up to bit 19 (524288) for voiceDuration. Parsing sets these bits, and the
     * has-methods, writeTo and getSerializedSize test them.
     */
    int bitField0_;
    /**
     * Wire field numbers. They run 1 to 10 and 13 to 22, with no field for 11 or 12.
     */
    public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
    Chat$ContentType contentType_;
    public static final int TO_FIELD_NUMBER = 2;
    long to_;
    public static final int FROM_FIELD_NUMBER = 3;
    long from_;
    public static final int MSG_TYPE_FIELD_NUMBER = 4;
    Chat$MsgType msgType_;
    public static final int TIME_FIELD_NUMBER = 5;
    long time_;
    public static final int MSGKEY_FIELD_NUMBER = 6;
    long msgkey_;
    public static final int LAST_MSGKEY_FIELD_NUMBER = 7;
    long lastMsgkey_;
    public static final int FNAME_FIELD_NUMBER = 8;
    ByteString fname_;
    public static final int LOCALID_FIELD_NUMBER = 9;
    long localid_;
    public static final int TEXT_FIELD_NUMBER = 10;
    ByteString text_;
    public static final int SENDER_HEAD_URL_FIELD_NUMBER = 13;
    ByteString senderHeadUrl_;
    public static final int IMG_MAIN_URL_FIELD_NUMBER = 14;
    ByteString imgMainUrl_;
    public static final int IMG_LARGE_URL_FIELD_NUMBER = 15;
    ByteString imgLargeUrl_;
    public static final int IMG_LARGE_WIDTH_FIELD_NUMBER = 16;
    int imgLargeWidth_;
    public static final int IMG_LARGE_HEIGHT_FIELD_NUMBER = 17;
    int imgLargeHeight_;
    public static final int EXCHANGE_FLAG_FIELD_NUMBER = 18;
    int exchangeFlag_;
    public static final int EXCHANGE_MSG_ID_FIELD_NUMBER = 19;
    long exchangeMsgId_;
    public static final int EXCHANGE_MOSAIC_IMG_URL_FIELD_NUMBER = 20;
    ByteString exchangeMosaicImgUrl_;
    public static final int VOICE_URL_FIELD_NUMBER = 21;
    ByteString voiceUrl_;
    public static final int VOICE_DURATION_FIELD_NUMBER = 22;
    int voiceDuration_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means a required field is missing, and
     * 1 means all required fields are present.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached encoded length in bytes, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0;
    /**
     * Fields read from the wire that match no case here, plus enum numbers that are not in their
     * enum. They are written back after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    public Parser<Chat$Msg> getParserForType() {
        return PARSER;
    }

    public boolean hasContentType() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored value whether or not hasContentType is true. When the field is absent it
     * is the C_TEXT default from initFields, so a caller that must tell absence apart from C_TEXT
     * has to check the has-method first. Every getter below behaves the same way.
     */
    public Chat$ContentType getContentType() {
        return this.contentType_;
    }

    public boolean hasTo() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getTo() {
        return this.to_;
    }

    public boolean hasFrom() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getFrom() {
        return this.from_;
    }

    public boolean hasMsgType() {
        return (this.bitField0_ & 8) == 8;
    }

    public Chat$MsgType getMsgType() {
        return this.msgType_;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 16) == 16;
    }

    public long getTime() {
        return this.time_;
    }

    public boolean hasMsgkey() {
        return (this.bitField0_ & 32) == 32;
    }

    public long getMsgkey() {
        return this.msgkey_;
    }

    public boolean hasLastMsgkey() {
        return (this.bitField0_ & 64) == 64;
    }

    public long getLastMsgkey() {
        return this.lastMsgkey_;
    }

    public boolean hasFname() {
        return (this.bitField0_ & 128) == 128;
    }

    public ByteString getFname() {
        return this.fname_;
    }

    public boolean hasLocalid() {
        return (this.bitField0_ & 256) == 256;
    }

    public long getLocalid() {
        return this.localid_;
    }

    public boolean hasText() {
        return (this.bitField0_ & 512) == 512;
    }

    public ByteString getText() {
        return this.text_;
    }

    public boolean hasSenderHeadUrl() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public ByteString getSenderHeadUrl() {
        return this.senderHeadUrl_;
    }

    public boolean hasImgMainUrl() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public ByteString getImgMainUrl() {
        return this.imgMainUrl_;
    }

    public boolean hasImgLargeUrl() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public ByteString getImgLargeUrl() {
        return this.imgLargeUrl_;
    }

    public boolean hasImgLargeWidth() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public int getImgLargeWidth() {
        return this.imgLargeWidth_;
    }

    public boolean hasImgLargeHeight() {
        return (this.bitField0_ & 16384) == 16384;
    }

    public int getImgLargeHeight() {
        return this.imgLargeHeight_;
    }

    public boolean hasExchangeFlag() {
        return (this.bitField0_ & 32768) == 32768;
    }

    public int getExchangeFlag() {
        return this.exchangeFlag_;
    }

    public boolean hasExchangeMsgId() {
        return (this.bitField0_ & 65536) == 65536;
    }

    public long getExchangeMsgId() {
        return this.exchangeMsgId_;
    }

    public boolean hasExchangeMosaicImgUrl() {
        return (this.bitField0_ & 131072) == 131072;
    }

    public ByteString getExchangeMosaicImgUrl() {
        return this.exchangeMosaicImgUrl_;
    }

    public boolean hasVoiceUrl() {
        return (this.bitField0_ & 262144) == 262144;
    }

    public ByteString getVoiceUrl() {
        return this.voiceUrl_;
    }

    public boolean hasVoiceDuration() {
        return (this.bitField0_ & 524288) == 524288;
    }

    public int getVoiceDuration() {
        return this.voiceDuration_;
    }

    /**
     * Sets each field to its default and is called before parsing and on the default instance. It
     * does not touch bitField0_, so every field stays marked absent.
     */
    private void initFields() {
        this.contentType_ = Chat$ContentType.C_TEXT;
        this.to_ = 0;
        this.from_ = 0;
        this.msgType_ = Chat$MsgType.T_CHAT;
        this.time_ = 0;
        this.msgkey_ = 0;
        this.lastMsgkey_ = 0;
        this.fname_ = ByteString.EMPTY;
        this.localid_ = 0;
        this.text_ = ByteString.EMPTY;
        this.senderHeadUrl_ = ByteString.EMPTY;
        this.imgMainUrl_ = ByteString.EMPTY;
        this.imgLargeUrl_ = ByteString.EMPTY;
        this.imgLargeWidth_ = 0;
        this.imgLargeHeight_ = 0;
        this.exchangeFlag_ = 0;
        this.exchangeMsgId_ = 0;
        this.exchangeMosaicImgUrl_ = ByteString.EMPTY;
        this.voiceUrl_ = ByteString.EMPTY;
        this.voiceDuration_ = 0;
    }

    /**
     * Required-field check: content type, to, from and message type must all be present. The
     * result is cached in memoizedIsInitialized, so later calls skip the checks. For example, a
     * message parsed without field 3 stores 0 and keeps returning false.
     */
    public final boolean isInitialized() {
        boolean z = false;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                z = true;
            }
            return z;
        } else if (!hasContentType()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasTo()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasFrom()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasMsgType()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    /**
     * Writes each present field in ascending field-number order and then the unknown fields, so
     * the output order is fixed whatever order the fields arrived in.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the total size before writing; the return value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeEnum(1, this.contentType_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.to_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt64(3, this.from_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeEnum(4, this.msgType_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeUInt64(5, this.time_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeUInt64(6, this.msgkey_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeUInt64(7, this.lastMsgkey_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, this.fname_);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeUInt64(9, this.localid_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(10, this.text_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(13, this.senderHeadUrl_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(14, this.imgMainUrl_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeBytes(15, this.imgLargeUrl_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.writeUInt32(16, this.imgLargeWidth_);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.writeUInt32(17, this.imgLargeHeight_);
        }
        if ((this.bitField0_ & 32768) == 32768) {
            output.writeUInt32(18, this.exchangeFlag_);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            output.writeUInt64(19, this.exchangeMsgId_);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            output.writeBytes(20, this.exchangeMosaicImgUrl_);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            output.writeBytes(21, this.voiceUrl_);
        }
        if ((this.bitField0_ & 524288) == 524288) {
            output.writeUInt32(22, this.voiceDuration_);
        }
        // Unknown fields go last, so values with unrecognized tags or enum numbers pass through
        // unchanged.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag and value sizes of the same present fields that writeTo emits, so the two must
     * test identical bits. The result is cached, so fields changed after the first call would not
     * be counted.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // First term. A message with no bits set and no unknown fields has size 0.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.contentType_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, this.to_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.from_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Example: msgType T_CHAT (number 1) costs one tag byte (32) plus one value byte, 2
            // bytes in all.
            size += CodedOutputStream.computeEnumSize(4, this.msgType_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeUInt64Size(5, this.time_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeUInt64Size(6, this.msgkey_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeUInt64Size(7, this.lastMsgkey_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.fname_);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeUInt64Size(9, this.localid_);
        }
        if ((this.bitField0_ & 512) == 512) {
            // A 5-byte text costs tag 82 (1 byte), a length prefix (1 byte) and the 5 bytes, 7
            // bytes in all.
            size += CodedOutputStream.computeBytesSize(10, this.text_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(13, this.senderHeadUrl_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(14, this.imgMainUrl_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(15, this.imgLargeUrl_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            // From field 16 onward the tag takes two bytes. A width of 640 needs 2 more varint
            // bytes, 4 bytes in all.
            size += CodedOutputStream.computeUInt32Size(16, this.imgLargeWidth_);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.computeUInt32Size(17, this.imgLargeHeight_);
        }
        if ((this.bitField0_ & 32768) == 32768) {
            size += CodedOutputStream.computeUInt32Size(18, this.exchangeFlag_);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.computeUInt64Size(19, this.exchangeMsgId_);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.computeBytesSize(20, this.exchangeMosaicImgUrl_);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(21, this.voiceUrl_);
        }
        if ((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.computeUInt32Size(22, this.voiceDuration_);
        }
        // Includes the unknown fields so that the size matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Chat$Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$Msg parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static Chat$Msg parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Chat$Msg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Chat$Msg parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$Msg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$Msg$Builder newBuilder() {
        return Chat$Msg$Builder.create();
    }

    public Chat$Msg$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the fields of prototype into it.
     */
    public static Chat$Msg$Builder newBuilder(Chat$Msg prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns a builder pre-filled from this message; the message itself is left unchanged.
     */
    public Chat$Msg$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder variant attached to a parent builder, for editing this message inside an enclosing
     * builder.
     */
    protected Chat$Msg$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Chat$Msg$Builder(parent);
    }

    static {
        // The default instance is built without a builder and then given default field values.
        // With bitField0_ at 0, it reports every field absent and fails isInitialized.
        defaultInstance = new Chat$Msg(true);
        defaultInstance.initFields();
    }
}
