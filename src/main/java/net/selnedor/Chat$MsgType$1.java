/*
 * Lets the protobuf runtime look up Chat$MsgType constants by wire number through valueOf.
 */
package net.selnedor;

import com.google.protobuf.Internal;

final class Chat$MsgType$1 implements Internal.EnumLiteMap<Chat$MsgType> {
    Chat$MsgType$1() {
    }

    public Chat$MsgType findValueByNumber(int number) {
        return Chat$MsgType.valueOf(number);
    }
}
