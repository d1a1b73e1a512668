/*
 * Holds one packet header (a route number, two flags and an encoding label) and converts it to and
 * from the protocol buffer wire format. Parsing runs through the stream constructor, which sets
 * one bit of bitField0_ for each field it meets. isInitialized, writeTo and getSerializedSize all
 * check those bits, so only fields that were present are validated or written. Validity and size
 * are cached after the first call, which relies on the fields not changing once the object is
 * constructed.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code client.net.Packet.PacketHeader}
 *
 * <pre>
 * 封包包头
 * </pre>
 */
public  final class Protocol$Packet$PacketHeader extends
		GeneratedMessage implements
		// @@protoc_insertion_point(message_implements:client.net.Packet.PacketHeader)
		Protocol$Packet$PacketHeaderOrBuilder {
	// Use Protocol$Packet$PacketHeader.newBuilder() to construct.
	Protocol$Packet$PacketHeader(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields so writeTo can emit them again.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Only the shared default instance uses this constructor; the flag is ignored and initFields
	 * supplies the defaults afterwards.
	 */
	private Protocol$Packet$PacketHeader(boolean noInit) {
		this.unknownFields = UnknownFieldSet
				.getDefaultInstance();
	}

	private static final Protocol$Packet$PacketHeader defaultInstance;
	static {
		// No presence bits are set here, so every has method returns false and isInitialized
		// reports false because routeId and encoding are required.
		defaultInstance = new Protocol$Packet$PacketHeader(true);
		defaultInstance.initFields();
	}

	public static Protocol$Packet$PacketHeader getDefaultInstance() {
		return defaultInstance;
	}

	public Protocol$Packet$PacketHeader getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	Protocol$Packet$PacketHeader(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first so an absent field still reads as 0, false or the "protobuf" bytes.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// A tag is the field number shifted left three bits plus the wire type; for
				// example field 4, length-delimited (type 2), gives 4 << 3 | 2 = 34. The order of
				// the case labels has no effect because every branch ends in break.
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unrecognized tags are kept in unknownFields; parsing stops when the helper
					// reports an end-group tag.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// Each recognized field sets its presence bit; if the field appears again, the
					// later value overwrites the earlier one.
					bitField0_ |= 0x00000001;
					routeid_ = input.readUInt64();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					encryption_ = input.readBool();
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					compression_ = input.readBool();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					encoding_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so a caller can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Other I/O errors are wrapped so callers only have to handle the protocol buffer
			// exception type.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so unknownFields is always assigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Protocol.internal_static_client_net_Packet_PacketHeader_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Protocol.internal_static_client_net_Packet_PacketHeader_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Protocol$Packet$PacketHeader.class,
						Protocol$Packet$PacketHeader$Builder.class);
	}

	public static Parser<Protocol$Packet$PacketHeader> PARSER = new Protocol$Packet$PacketHeader$1();

	@Override
	public Parser<Protocol$Packet$PacketHeader> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 routeId, 0x2 encryption, 0x4 compression, 0x8 encoding.
	 */
	int bitField0_;
	// required uint64 routeId = 1;
	public static final int ROUTEID_FIELD_NUMBER = 1;
	long routeid_;

	/**
	 * <code>required uint64 routeId = 1;</code>
	 */
	public boolean hasRouteid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>required uint64 routeId = 1;</code>
	 */
	public long getRouteid() {
		return routeid_;
	}

	// optional bool encryption = 2;
	public static final int ENCRYPTION_FIELD_NUMBER = 2;
	boolean encryption_;

	/**
	 * <code>optional bool encryption = 2;</code>
	 */
	public boolean hasEncryption() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional bool encryption = 2;</code>
	 */
	public boolean getEncryption() {
		return encryption_;
	}

	// optional bool compression = 3;
	public static final int COMPRESSION_FIELD_NUMBER = 3;
	boolean compression_;

	/**
	 * <code>optional bool compression = 3;</code>
	 */
	public boolean hasCompression() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>optional bool compression = 3;</code>
	 */
	public boolean getCompression() {
		return compression_;
	}

	// required bytes encoding = 4 [default = "protobuf"];
	public static final int ENCODING_FIELD_NUMBER = 4;
	ByteString encoding_;

	/**
	 * <code>required bytes encoding = 4 [default = "protobuf"];</code>
	 */
	public boolean hasEncoding() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>required bytes encoding = 4 [default = "protobuf"];</code>
	 */
	public ByteString getEncoding() {
		return encoding_;
	}

	private void initFields() {
		routeid_ = 0L;
		encryption_ = false;
		compression_ = false;
		// The default value alone does not set bit 0x8, so hasEncoding stays false until the field
		// is read or supplied.
		encoding_ = Internal.bytesDefaultValue("protobuf");
	}

	/**
	 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Only the required fields are checked. A header that carried routeId but no encoding
		// still returns the "protobuf" bytes from getEncoding, yet it is not initialized.
		if (!hasRouteid()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasEncoding()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Fills the size cache before writing; the returned value is not used here.
		getSerializedSize();
		// Fields go out in field-number order, and only when their presence bit is set, so unset
		// defaults take no space.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt64(1, routeid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBool(2, encryption_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBool(3, compression_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, encoding_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Cache for getSerializedSize; -1 means not yet computed.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// Each present field costs its tag plus its encoded value. For example, routeId 5 takes 2
		// bytes, encryption true takes 2 bytes, and an 8-byte encoding takes 10 (tag, length,
		// data), for 14 in total.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeUInt64Size(1, routeid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBoolSize(2, encryption_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBoolSize(3, compression_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, encoding_);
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

	public static Protocol$Packet$PacketHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Protocol$Packet$PacketHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Protocol$Packet$PacketHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Protocol$Packet$PacketHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Protocol$Packet$PacketHeader parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static Protocol$Packet$PacketHeader parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, so several headers can be read one after another from
	 * the same stream.
	 */
	public static Protocol$Packet$PacketHeader parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Protocol$Packet$PacketHeader parseDelimitedFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Protocol$Packet$PacketHeader parseFrom(CodedInputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static Protocol$Packet$PacketHeader parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Protocol$Packet$PacketHeader$Builder newBuilder() {
		return Protocol$Packet$PacketHeader$Builder.create();
	}

	public Protocol$Packet$PacketHeader$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Protocol$Packet$PacketHeader$Builder newBuilder(Protocol$Packet$PacketHeader prototype) {
		// Starts from an empty builder and merges in every present field of the prototype.
		return newBuilder().mergeFrom(prototype);
	}

	public Protocol$Packet$PacketHeader$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder linked to a parent builder, for editing this header inside an enclosing
	 * message's builder.
	 */
	@Override
	protected Protocol$Packet$PacketHeader$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		Protocol$Packet$PacketHeader$Builder builder = new Protocol$Packet$PacketHeader$Builder(parent);
		return builder;
	}

}
