/*
 * Classifies a load error into a LoadResult once, at construction, and keeps the error itself.
 */
package com.meltavex.rrquiz.util.img.recycling;

import java.io.IOException;

/**
 * Why a load failed: the {@link LoadResult} and the error behind it.
 */
public class LoadFailReason {
    public final LoadResult result;
    public final Throwable cause;

    public LoadFailReason(Throwable cause) {
        this.cause = cause;
        this.result = resultOf(cause);
    }

    /**
     * Checked in order: OutOfMemoryError, then a LoadException by code (0 decoding, 1 download not
     * allowed, any other code IO), then IOException; anything else, null included, is UNKNOWN.
     */
    private static LoadResult resultOf(Throwable cause) {
        if (cause instanceof OutOfMemoryError) {
            return LoadResult.OUT_OF_MEMORY;
        }
        if (cause instanceof LoadException) {
            switch (((LoadException) cause).code) {
            case 0:
                return LoadResult.DECODING_ERROR;
            case 1:
                return LoadResult.DONOT_ALLOW_DOWNLOAD;
            default:
                return LoadResult.IO_ERROR;
            }
        }
        if (cause instanceof IOException) {
            return LoadResult.IO_ERROR;
        }
        return LoadResult.UNKNOWN;
    }
}
