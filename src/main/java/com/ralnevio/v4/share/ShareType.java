package com.ralnevio.v4.share;

/**
 * Where a share goes; ShareContent.shareType.
 */
public enum ShareType {
    RENREN;
}
