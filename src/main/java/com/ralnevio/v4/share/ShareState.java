package com.ralnevio.v4.share;

/**
 * The kind of the last share, reported with the share mission (0 = none).
 */
public class ShareState {

    private static int sShareType;

    public static int getShareType() {
        return sShareType;
    }

    public static void setShareType(int shareType) {
        sShareType = shareType;
    }
}
