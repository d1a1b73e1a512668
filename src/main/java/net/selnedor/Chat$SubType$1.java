package net.selnedor;

import com.google.protobuf.Internal;

final class Chat$SubType$1 implements Internal.EnumLiteMap<Chat$SubType> {
    Chat$SubType$1() {
    }

    public Chat$SubType findValueByNumber(int number) {
        return Chat$SubType.valueOf(number);
    }
}
