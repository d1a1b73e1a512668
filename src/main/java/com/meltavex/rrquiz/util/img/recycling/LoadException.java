package com.meltavex.rrquiz.util.img.recycling;

/**
 * An image load that failed without another error: code 0 the decoder gave nothing, 1 downloading
 * is not allowed, 2 the download failed without reporting an error.
 */
public class LoadException extends Exception {
    public final int code;

    public LoadException(Object msg, int code) {
        super(msg == null ? "load failed, code " + code : String.valueOf(msg));
        this.code = code;
    }
}
