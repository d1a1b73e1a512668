package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for the five message fields. Because get methods return 0 when a field is absent,
 * check the matching has method to tell a sent 0, such as chatType 0, from a missing field.
 */
public interface Chat$SNOrBuilder extends MessageOrBuilder {

    // required uint64 from = 1;
    /**
     * <code>required uint64 from = 1;</code>
     */
    boolean hasFrom();

    /**
     * <code>required uint64 from = 1;</code>
     */
    long getFrom();

    // required uint64 to = 2;

    /**
     * <code>required uint64 to = 2;</code>
     */
    boolean hasTo();

    /**
     * <code>required uint64 to = 2;</code>
     */
    long getTo();

    // required uint32 chatType = 3;

    /**
     * <code>required uint32 chatType = 3;</code>
     */
    boolean hasChatType();

    /**
     * <code>required uint32 chatType = 3;</code>
     */
    int getChatType();

    // required uint64 maxid = 4;

    /**
     * <code>required uint64 maxid = 4;</code>
     */
    boolean hasMaxid();

    /**
     * <code>required uint64 maxid = 4;</code>
     */
    long getMaxid();

    // required uint32 count = 5;

    /**
     * <code>required uint32 count = 5;</code>
     */
    boolean hasCount();

    /**
     * <code>required uint32 count = 5;</code>
     */
    int getCount();
}
