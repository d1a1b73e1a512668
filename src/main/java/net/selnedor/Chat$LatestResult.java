/*
 * Holds a chat reply carrying a required 64-bit id, a required 32-bit count and a repeated list of
 * Msg entries, and converts it to and from the protocol buffers wire format. Bytes come in through
 * the static parseFrom overloads, which all delegate to PARSER. PARSER's stream constructor fills
 * the fields and records which ones were present in bitField0_. Output goes through
 * getSerializedSize and writeTo, which both emit only the fields whose presence bit is set.
 * Builders create new instances and copy existing ones through toBuilder.
 */
package net.selnedor;

import com.google.protobuf.AbstractParser;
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
 * 返回新消息
 *
 * Protobuf type {@code client.net.chat.LatestResult}
 */
public  final class Chat$LatestResult extends
        GeneratedMessage implements    Chat$LatestResultOrBuilder {
    // Use Chat$LatestResult.newBuilder() to construct.
    Chat$LatestResult(GeneratedMessage.Builder<?> builder) {
        // Marks both memo caches as not yet computed (-1) and takes over the builder's unknown
        // fields so they are written back out with the message.
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build the default instance; the flag is never read, and the fields get their
     * zero values afterwards through initFields in the static block.
     */
    private Chat$LatestResult( boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared instance with every field at its default and no presence bits set, so hasId and
     * hasCount return false on it.
     */
    private static final Chat$LatestResult defaultInstance;

    public static Chat$LatestResult getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Chat.internal_static_client_net_selnedor_LatestResult_descriptor;
    }

    // required uint64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Value of field 1, meaningful only when bit 0x1 of bitField0_ is set, since getId returns 0
     * both when the field is unset and when it is explicitly zero.
     */
    long id_;

    public boolean hasId() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return this.id_;
    }

    // required uint32 count = 2;
    public static final int COUNT_FIELD_NUMBER = 2;
    /**
     * Field 2 is read as an unsigned 32-bit varint into a signed Java int, so wire values above
     * Integer.MAX_VALUE appear negative here.
     */
    int count_;

    public boolean hasCount() {
        return ((this.bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getCount() {
        return this.count_;
    }

    // repeated .client.net.chat.Msg msg = 3;
    public static final int MSG_FIELD_NUMBER = 3;
    /**
     * In parsed instances this is either the shared empty list or an unmodifiable wrapper, so
     * callers of getMsgList cannot add to it.
     */
    List<Chat$Msg> msg_;

    public List<Chat$Msg> getMsgList() {
        return this.msg_;
    }

    public int getMsgCount() {
        return this.msg_.size();
    }

    public Chat$Msg getMsg(final int index) {
        return this.msg_.get(index);
    }

    /**
     * Returns the same list as getMsgList, because each Msg also serves as its own read view.
     */
    public List<? extends Chat$MsgOrBuilder>
    getMsgOrBuilderList() {
        return this.msg_;
    }

    public Chat$MsgOrBuilder getMsgOrBuilder(
            final int index) {
        return this.msg_.get(index);
    }

    /**
     * Resets the fields to their defaults; the parse constructor calls it first so any field
     * absent from the input stays 0 or the empty list.
     */
    private void initFields() {
        this.id_ = 0L;
        this.count_ = 0;
        this.msg_ = Collections.emptyList();
    }

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means something required is
     * missing, 1 means complete.
     */
    private byte memoizedIsInitialized;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Both id and count are required, so a message missing either bit fails here whatever the
        // list holds.
        if (!hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Each nested Msg must also be complete; an empty list passes trivially.
        for (int i = 0; i < getMsgCount(); i++) {
            if (!getMsg(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Computes and caches the total size before any bytes go out, so the size memo is filled
        // ahead of writing.
        getSerializedSize();
        // Fields are written in field-number order, and an unset scalar is skipped entirely rather
        // than written as zero.
        if ((this.bitField0_ & 0x00000001) == 0x00000001) {
            output.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 0x00000002) == 0x00000002) {
            output.writeUInt32(2, this.count_);
        }
        // Each Msg is written as its own length-prefixed entry under field 3, one entry per list
        // element.
        for (int i = 0; i < this.msg_.size(); i++) {
            output.writeMessage(3, this.msg_.get(i));
        }
        // Unknown fields collected during parsing are appended so they survive a parse-and-write
        // round trip.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize;

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The size is computed once and reused afterwards.
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: id 5 and count 2 with no messages cost one tag byte plus one varint byte each,
        // giving 4 bytes before unknown fields are added.
        if ((this.bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                    .computeUInt64Size(1, this.id_);
        }
        if ((this.bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                    .computeUInt32Size(2, this.count_);
        }
        for (int i = 0; i < this.msg_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, this.msg_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload goes through PARSER, which throws InvalidProtocolBufferException
     * when the result lacks id or count.
     */
    public static Chat$LatestResult parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$LatestResult parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$LatestResult parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$LatestResult parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$LatestResult parseFrom(final InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$LatestResult parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static Chat$LatestResult parseDelimitedFrom(final InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Chat$LatestResult parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Chat$LatestResult parseFrom(final CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$LatestResult parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Chat$LatestResult$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Chat$LatestResult$Builder newBuilder() {
        return Chat$LatestResult$Builder.create();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so the prototype itself is
     * left as is.
     */
    public static Chat$LatestResult$Builder newBuilder(final Chat$LatestResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Chat$LatestResult$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as part of an enclosing
     * message.
     */
    @Override
    protected Chat$LatestResult$Builder newBuilderForType(
            final GeneratedMessage.BuilderParent parent) {
        final Chat$LatestResult$Builder builder = new Chat$LatestResult$Builder(parent);
        return builder;
    }

    static {
        // The default instance is built here, before PARSER below is assigned; building it does
        // not touch PARSER.
        defaultInstance = new Chat$LatestResult( true);
        defaultInstance.initFields();
    }

    public Chat$LatestResult getDefaultInstanceForType() {
        return defaultInstance;
    }public static Parser<Chat$LatestResult> PARSER =
            new AbstractParser<Chat$LatestResult>() {
                @Override
                public Chat$LatestResult parsePartialFrom(
                        final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Returns possibly partial results, because the required-field check happens
                    // in the calling parse methods, not here.
                    return new Chat$LatestResult(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Chat$LatestResult> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 marks id and 0x2 marks count; the repeated field has no bit here.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Chat$LatestResult(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Local bit 0x4 records whether msg_ has been replaced with a fresh ArrayList, so the
        // shared empty list set by initFields is never added to.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                .newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (field << 3) | type, and readTag
                // returns 0 at end of input.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognized tags are kept in unknownFields; parseUnknownField returns false
                    // on an end-group tag, which also ends this message.
                    default:
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                    // one, so the last id in the input wins.
                    case 8:
                        this.bitField0_ |= 0x00000001;
                        this.id_ = input.readUInt64();
                        break;
                    // Tag 16 is field 2 as a varint, and the last occurrence wins here as well.
                    case 16:
                        this.bitField0_ |= 0x00000002;
                        this.count_ = input.readUInt32();
                        break;
                    // Tag 26 is field 3 with the length-delimited type (3 << 3 | 2 = 26), and each
                    // occurrence appends one Msg.
                    case 26:
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            this.msg_ = new ArrayList<Chat$Msg>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        this.msg_.add(input.readMessage(
                                Chat$Msg.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        }catch (IOException e) {
            // Plain I/O errors are rewrapped so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the attached unfinished message also gets a read-only list
            // and its unknown fields.
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                this.msg_ = Collections.unmodifiableList(this.msg_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up on first reflective access and tied to this class and its
        // builder.
        return Chat.internal_static_client_net_selnedor_LatestResult_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Chat$LatestResult.class,
                        Chat$LatestResult$Builder.class);
    }

    private static final long serialVersionUID = 0L;

}
