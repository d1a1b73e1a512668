/*
 * Holds an immutable packet of two sub-messages: a business header (field 1) and a chat message
 * (field 2). Input is decoded either by the stream constructor or through the static PARSER, which
 * all the parseFrom and parseDelimitedFrom overloads use. Decoding records which fields were seen
 * in bitField0_, and hasBheader, hasMsg, getSerializedSize and writeTo all read those bits.
 * Builders come from newBuilder or toBuilder and produce instances through the builder
 * constructor. The encoded size and the required-field check are computed once and cached in the
 * memo fields.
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

public final class Chat$BusinessPacket extends GeneratedMessage implements Chat$BusinessPacketOrBuilder {

    /**
     * Field numbers on the wire. A tag is the number shifted left by 3, ORed with wire type 2 for
     * length-delimited data, so field 1 reads as tag 10 and field 2 as tag 18 in the parse switch.
     */
    public static final int BHEADER_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<Chat$BusinessPacket> PARSER = new Chat$BusinessPacket$1();
    /**
     * Built with the no-init constructor, so its fields stay null until the static block below
     * fills them.
     */
    private static final Chat$BusinessPacket defaultInstance = new Chat$BusinessPacket(true);
    private final UnknownFieldSet unknownFields;
    Chat$BusinessPacket$BusinessHeader bheader_;
    /**
     * Presence bits: 1 means bheader_ was set and 2 means msg_ was set; the other bits are not
     * used.
     */
    int bitField0_;
    Chat$ChatMsg msg_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag. When field 1 or field 2 appears
     * more than once, the later copy is merged into the earlier one instead of replacing it.
     */
    Chat$BusinessPacket(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        continue;
                    case 10: {
                        Chat$BusinessPacket$BusinessHeader$Builder subBuilder = null;
                        // The header has been seen before, so keep the old value and merge the
                        // newly read one over it. For example, two header records that each set
                        // different sub-fields end up combined.
                        if((this.bitField0_ & 1) == 1) {
                            subBuilder = this.bheader_.toBuilder();
                        }

                        this.bheader_ = input.readMessage(Chat$BusinessPacket$BusinessHeader.PARSER, extensionRegistry);
                        if(subBuilder != null) {
                            subBuilder.mergeFrom(this.bheader_);
                            this.bheader_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        continue;
                    }
                    case 18: {
                        Chat$ChatMsg$Builder subBuilder = null;
                        if((this.bitField0_ & 2) == 2) {
                            subBuilder = this.msg_.toBuilder();
                        }

                        this.msg_ = input.readMessage(Chat$ChatMsg.PARSER, extensionRegistry);
                        if(subBuilder != null) {
                            subBuilder.mergeFrom(this.msg_);
                            this.msg_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 2;
                        continue;
                    }
                    default:
                        // Unrecognised fields are kept in unknownFieldsBuilder; a false result
                        // means an end-group tag, which ends the loop.
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the caller can inspect what had been read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the final unknownFields field is always assigned.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    Chat$BusinessPacket(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves bheader_ and msg_ null; used only for the default instance, which the static block
     * then fills.
     */
    private Chat$BusinessPacket(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Chat$BusinessPacket getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor;
    }

    /**
     * Puts default sub-messages in place so that getters return an empty message, not null, for
     * fields that are absent.
     */
    private void initFields() {
        this.bheader_ = Chat$BusinessPacket$BusinessHeader.getDefaultInstance();
        this.msg_ = Chat$ChatMsg.getDefaultInstance();
    }

    public static Chat$BusinessPacket$Builder newBuilder() {
        return Chat$BusinessPacket$Builder.create();
    }

    public static Chat$BusinessPacket$Builder newBuilder(Chat$BusinessPacket prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Chat$BusinessPacket parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Chat$BusinessPacket parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Chat$BusinessPacket parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$BusinessPacket parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Chat$BusinessPacket parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$BusinessPacket parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$BusinessPacket parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Chat$BusinessPacket parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Chat$BusinessPacket parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Chat$BusinessPacket parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Returns the default header when the field is unset; use hasBheader to tell the two cases
     * apart.
     */
    public Chat$BusinessPacket$BusinessHeader getBheader() {
        return this.bheader_;
    }

    public Chat$BusinessPacket$BusinessHeaderOrBuilder getBheaderOrBuilder() {
        return this.bheader_;
    }

    public Chat$BusinessPacket getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Chat$ChatMsg getMsg() {
        return this.msg_;
    }

    public Chat$ChatMsgOrBuilder getMsgOrBuilder() {
        return this.msg_;
    }

    public Parser<Chat$BusinessPacket> getParserForType() {
        return PARSER;
    }

    /**
     * Computed on the first call and returned from the cache afterwards.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            // Only fields that are present count. For example, a header that encodes to 4 bytes
            // adds 6: one tag byte, one length byte and the 4 body bytes.
            if((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, this.bheader_);
            }

            if((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.msg_);
            }

            // Unknown fields are included so that they survive re-encoding.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasBheader() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasMsg() {
        return (this.bitField0_ & 2) == 2;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Chat.internal_static_client_net_selnedor_BusinessPacket_fieldAccessorTable.ensureFieldAccessorsInitialized(Chat$BusinessPacket.class, Chat$BusinessPacket$Builder.class);
    }

    /**
     * Both fields are required: the check fails if either is absent or if either sub-message is
     * itself incomplete. A result of false is cached as well as true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized != -1) {
            return isInitialized == 1;
        } else if(!this.hasBheader()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if(!this.hasMsg()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if(!this.getBheader().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if(!this.getMsg().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Chat$BusinessPacket$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to a parent builder, for editing this packet as a nested field of
     * another message.
     */
    protected Chat$BusinessPacket$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Chat$BusinessPacket$Builder(parent);
    }

    public Chat$BusinessPacket$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes before writing starts, so the length prefixes of nested
        // messages are already available.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.bheader_);
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.msg_);
        }

        // Unknown fields are written after the known ones, in the order they were kept.
        this.getUnknownFields().writeTo(output);
    }
}
