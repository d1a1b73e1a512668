package net.selnedor;

import com.ralnevio.v4.ak.fh;

final class Chat$MsgType$1 implements fh<Chat$MsgType> {
    Chat$MsgType$1() {
    }

    /**
     * Maps a wire number to a constant, returning null for numbers with no constant.
     */
    public Chat$MsgType findValueByNumber(int number) {
        return Chat$MsgType.valueOf(number);
    }
}
