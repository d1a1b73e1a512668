package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for the message fields. Because get methods return 0 when a field is absent,
 * check the matching has method to tell a sent 0 from a missing field.
 */
public interface Chat$ReqLatestOrBuilder extends MessageOrBuilder {

    // required uint64 id = 1;
    /**
     * <code>required uint64 id = 1;</code>
     */
    boolean hasId();

    /**
     * <code>required uint64 id = 1;</code>
     */
    long getId();

    // required uint64 toid = 2;

    /**
     * <code>required uint64 toid = 2;</code>
     */
    boolean hasToid();

    /**
     * <code>required uint64 toid = 2;</code>
     */
    long getToid();

    // required uint64 lmaxMsgid = 3;

    /**
     * <code>required uint64 lmaxMsgid = 3;</code>
     */
    boolean hasLmaxMsgid();

    /**
     * <code>required uint64 lmaxMsgid = 3;</code>
     */
    long getLmaxMsgid();

    // required uint32 count = 4;

    /**
     * <code>required uint32 count = 4;</code>
     */
    boolean hasCount();

    /**
     * <code>required uint32 count = 4;</code>
     */
    int getCount();
}
