/*
 * Wraps one packet as a header message plus an opaque byte payload, and converts it to and from
 * the protocol buffer wire format. The stream constructor parses field 1 with the header's PARSER
 * and reads field 2 as raw bytes, setting presence bits in bitField0_ as it goes. isInitialized
 * accepts a packet only when both fields are present and the header passes its own check. writeTo
 * and getSerializedSize emit only present fields, and both results are cached, which relies on the
 * fields staying fixed after construction.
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
 * Protobuf type {@code client.net.Packet}
 *
 * <pre>
 * 封包
 * </pre>
 */
public  final class Protocol$Packet extends
		GeneratedMessage implements
		// @@protoc_insertion_point(message_implements:client.net.Packet)
		Protocol$PacketOrBuilder {
	// Use Protocol$Packet.newBuilder() to construct.
	Protocol$Packet(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields so writeTo can emit them again.
		this.unknownFields = builder.getUnknownFields();
	}

	private Protocol$Packet(boolean noInit) {
		this.unknownFields = UnknownFieldSet
				.getDefaultInstance();
	}

	private static final Protocol$Packet defaultInstance;
	static {
		defaultInstance = new Protocol$Packet(true);
		// header_ starts as the header's shared default and content_ as empty bytes, with no
		// presence bits set, so this instance never passes isInitialized.
		defaultInstance.initFields();
	}

	public static Protocol$Packet getDefaultInstance() {
		return defaultInstance;
	}

	public Protocol$Packet getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	Protocol$Packet(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set first so an absent header reads as the header default and absent
		// content reads as empty bytes, not null.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Tag 10 is field 1 and tag 18 is field 2, both length-delimited: 1 << 3 | 2 and 2
				// << 3 | 2.
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					// If a header was already read, a second occurrence is merged into it rather
					// than replacing it. For example, a first header with routeId 7 followed by
					// one carrying only encryption yields routeId 7 with encryption set.
					Protocol$Packet$PacketHeader$Builder subBuilder = null;
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						subBuilder = header_.toBuilder();
					}
					// readMessage reads the length prefix and parses exactly that many bytes with
					// the header parser.
					header_ = input.readMessage(Protocol$Packet$PacketHeader.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(header_);
						header_ = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000001;
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					// A repeated content field replaces the earlier bytes instead of appending to
					// them.
					content_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled packet so a caller can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so unknownFields is always assigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Protocol.internal_static_client_net_Packet_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Protocol.internal_static_client_net_Packet_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Protocol$Packet.class,
						Protocol$Packet$Builder.class);
	}

	public static Parser<Protocol$Packet> PARSER = new Protocol$Packet$1();

	@Override
	public Parser<Protocol$Packet> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 header, 0x2 content.
	 */
	int bitField0_;
	// required .client.net.Packet.PacketHeader header = 1;
	public static final int HEADER_FIELD_NUMBER = 1;
	Protocol$Packet$PacketHeader header_;

	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	public boolean hasHeader() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	public Protocol$Packet$PacketHeader getHeader() {
		return header_;
	}

	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	public Protocol$Packet$PacketHeaderOrBuilder getHeaderOrBuilder() {
		// Returns the same object as getHeader; the message itself serves as the read-only view.
		return header_;
	}

	// required bytes content = 2;
	public static final int CONTENT_FIELD_NUMBER = 2;
	ByteString content_;

	/**
	 * <code>required bytes content = 2;</code>
	 */
	public boolean hasContent() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>required bytes content = 2;</code>
	 */
	public ByteString getContent() {
		return content_;
	}

	private void initFields() {
		header_ = Protocol$Packet$PacketHeader.getDefaultInstance();
		content_ = ByteString.EMPTY;
	}

	/**
	 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasHeader()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasContent()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Checked last. A header lacking routeId or encoding makes the whole packet invalid even
		// when both fields are present.
		if (!getHeader().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Fills the size cache before writing; the header's length prefix comes from its own
		// cached size.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, header_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, content_);
		}
		// Unknown fields kept from parsing follow the known fields.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// The header costs its tag, a length prefix and its own size. A 14-byte header takes 1
			// + 1 + 14 = 16 bytes, and 3 content bytes add 1 + 1 + 3 = 5, giving 21 in total.
			size += CodedOutputStream.computeMessageSize(1, header_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, content_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Protocol$Packet parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Protocol$Packet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Protocol$Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Protocol$Packet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Protocol$Packet parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static Protocol$Packet parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Expects a varint length before the packet bytes, so several packets can share one stream.
	 */
	public static Protocol$Packet parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Protocol$Packet parseDelimitedFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Protocol$Packet parseFrom(CodedInputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static Protocol$Packet parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Protocol$Packet$Builder newBuilder() {
		return Protocol$Packet$Builder.create();
	}

	public Protocol$Packet$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges in every present field of the prototype.
	 */
	public static Protocol$Packet$Builder newBuilder(Protocol$Packet prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Protocol$Packet$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder linked to a parent builder, for editing this packet inside an enclosing
	 * message's builder.
	 */
	@Override
	protected Protocol$Packet$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		Protocol$Packet$Builder builder = new Protocol$Packet$Builder(parent);
		return builder;
	}

}
