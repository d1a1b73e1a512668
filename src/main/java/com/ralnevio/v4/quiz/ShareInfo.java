/*
 * Name, picture url, share url and goto url for one share.
 */
package com.ralnevio.v4.quiz;

public class ShareInfo {
    public String mName;
    public String mPicUrl;
    public String mShareUrl;
    public String mGotoUrl;
}
