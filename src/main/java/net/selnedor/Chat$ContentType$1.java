/*
 * Maps a wire number to its content type through valueOf, giving null for unlisted numbers.
 */
package net.selnedor;

import com.google.protobuf.Internal;

final class Chat$ContentType$1 implements Internal.EnumLiteMap<Chat$ContentType> {
    Chat$ContentType$1() {
    }

    public Chat$ContentType findValueByNumber(int number) {
        return Chat$ContentType.valueOf(number);
    }
}
