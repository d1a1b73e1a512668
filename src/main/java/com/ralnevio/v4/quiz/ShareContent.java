/*
 * Everything one share action needs: message kind, share and token types, an image given as a
 * bitmap, local path or url, and a link, title and descriptions.
 */
package com.ralnevio.v4.quiz;

import android.graphics.Bitmap;

import com.ralnevio.v4.share.ShareType;
import com.meltavex.rrquiz.util.TokenType;

public class ShareContent {
    public ShareMessageType messageType;
    public ShareType shareType;
    public TokenType targetType;
    public Bitmap imageData;
    public String imageLocalPath;
    public String imageUrl;
    public String linkUrl;
    public String title;
    public String description;
    public String descriptionOption;
}
