package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to header fields. Each has* tells whether the field was set; otherwise the getter
 * gives the default: 0, false, false, or the bytes of "protobuf".
 */
public  interface Protocol$Packet$PacketHeaderOrBuilder extends
		MessageOrBuilder {

	// required uint64 routeId = 1;
	/**
	 * <code>required uint64 routeId = 1;</code>
	 */
	boolean hasRouteid();

	/**
	 * <code>required uint64 routeId = 1;</code>
	 */
	long getRouteid();

	// optional bool encryption = 2;
	/**
	 * <code>optional bool encryption = 2;</code>
	 */
	boolean hasEncryption();

	/**
	 * <code>optional bool encryption = 2;</code>
	 */
	boolean getEncryption();

	// optional bool compression = 3;
	/**
	 * <code>optional bool compression = 3;</code>
	 */
	boolean hasCompression();

	/**
	 * <code>optional bool compression = 3;</code>
	 */
	boolean getCompression();

	// required bytes encoding = 4 [default = "protobuf"];
	/**
	 * <code>required bytes encoding = 4 [default = "protobuf"];</code>
	 */
	boolean hasEncoding();

	/**
	 * <code>required bytes encoding = 4 [default = "protobuf"];</code>
	 */
	ByteString getEncoding();

}
