package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to packet fields. On the message itself, getHeaderOrBuilder returns the same object
 * as getHeader.
 */
public  interface Protocol$PacketOrBuilder extends
		MessageOrBuilder {

	// required .client.net.Packet.PacketHeader header = 1;
	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	boolean hasHeader();

	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	Protocol$Packet$PacketHeader getHeader();

	/**
	 * <code>required .client.net.Packet.PacketHeader header = 1;</code>
	 */
	Protocol$Packet$PacketHeaderOrBuilder getHeaderOrBuilder();

	// required bytes content = 2;
	/**
	 * <code>required bytes content = 2;</code>
	 */
	boolean hasContent();

	/**
	 * <code>required bytes content = 2;</code>
	 */
	ByteString getContent();

}
