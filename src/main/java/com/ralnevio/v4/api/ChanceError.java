package com.ralnevio.v4.api;

/**
 * An error reported to a ResultCallback: the server's or a local code, and its message.
 */
public class ChanceError {

    public final int mCode;
    public final String mMessage;

    public ChanceError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage + " (" + mCode + ")";
    }
}
