/*
 * Outcome codes of an image load: success or a failure cause.
 */
package com.meltavex.rrquiz.util.img.recycling;

public enum LoadResult
{
    SUCCESS ,

    IO_ERROR ,

    DISK_NO_SPACE ,

    DECODING_ERROR,

    NETWORK_DENIED,
    
    DONOT_ALLOW_DOWNLOAD,
    
    OUT_OF_MEMORY,
    
    UNKNOWN
}
