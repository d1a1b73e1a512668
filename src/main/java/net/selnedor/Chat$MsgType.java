/*
 * Lists the six message kinds for the msgType field, each pairing a zero-based descriptor index
 * with its wire number. valueOf(int) maps wire numbers to constants during parsing.
 * valueOf(descriptor) maps descriptor positions through VALUES. internalValueMap exposes the
 * number lookup to the protobuf runtime.
 */
package net.selnedor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Chat$MsgType implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor and the second is the wire number, so
     * T_CHAT is index 0 but number 1.
     */
    T_CHAT(0, 1),
    T_CHAT_SELF(1, 2),
    T_GROUP(2, 3),
    T_GROUP_SELF(3, 4),
    T_CHAT_RETRY(4, 5),
    T_GROUP_RETRY(5, 6);
    
    public static final int T_CHAT_RETRY_VALUE = 5;
    public static final int T_CHAT_SELF_VALUE = 2;
    public static final int T_CHAT_VALUE = 1;
    public static final int T_GROUP_RETRY_VALUE = 6;
    public static final int T_GROUP_SELF_VALUE = 4;
    public static final int T_GROUP_VALUE = 3;
    private static Internal.EnumLiteMap<Chat$MsgType> internalValueMap;
    private static final Chat$MsgType[] VALUES;
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 1 to 6, including 0. The Msg parser then keeps the raw
     * number as an unknown field.
     */
    public static Chat$MsgType valueOf(int value) {
        switch (value) {
            case 1:
                return T_CHAT;
            case 2:
                return T_CHAT_SELF;
            case 3:
                return T_GROUP;
            case 4:
                return T_GROUP_SELF;
            case 5:
                return T_CHAT_RETRY;
            case 6:
                return T_GROUP_RETRY;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Chat$MsgType> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // This enum is the first enum type declared in the Chat file descriptor.
        return Chat.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Uses the descriptor's index into VALUES. This matches because values() returns constants in
     * declaration order. A descriptor from another enum throws.
     */
    public static Chat$MsgType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private Chat$MsgType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        internalValueMap = new Chat$MsgType$1();
        VALUES = values();
    }
}
