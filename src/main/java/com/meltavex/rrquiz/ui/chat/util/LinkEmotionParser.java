/*
 * Turns a chat message's text into a styled SpannableStringBuilder. Emotion tokens are first
 * replaced through EmotionManager; then each URL found by URL_PATTERN gets a LinkSpan plus a link
 * icon image, and finally a ColorClickableSpan colored by message direction. Both click listeners
 * open the URL in BaseWebViewActivity, and getInstance hands out one shared instance.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.chat.ChatMessage;
import com.meltavex.rrquiz.util.LinkSpan;
import com.ralnevio.v4.emotion.EmotionManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkEmotionParser {
    
    
    private static LinkEmotionParser instance = null;

    static final Pattern URL_PATTERN = Pattern
            .compile(
                    "(http://|https://|ftp://|www\\.)[a-zA-Z_0-9\\-]+(\\.[a-zA-Z_0-9\\-]+)+(/[#&\\-=?\\+%/\\.\\w]+)?[//]?(\\?([\\w]+=[\\w&]+)*)?",
                    Pattern.CASE_INSENSITIVE);

    static final Pattern HTML_LINK_PATTERN = Pattern.compile(
            "<a[^>]*href=(\"([^\"]*)\"|'([^']*)'|([^\\s>]*))[^>]*>(.*?)</a>",
            Pattern.CASE_INSENSITIVE);

    private SpannableStringBuilder linkifyText(Context context,
            SpannableStringBuilder str) {

        String content = str.toString();

        if (!TextUtils.isEmpty(content)) {
            // apply link
            Matcher matcher = URL_PATTERN.matcher(content);
            while (matcher.find()) {
                String url = matcher.group();

                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("www")) {
                        url = "http://" + url;
                    }
                    applyLinkSpan(context, url, str, matcher.start(),
                            matcher.end());
                }
            }
        }

        return str;
    }

    private void applyLinkSpan(Context context, String url,
            SpannableStringBuilder str, int start, int end) {
        // The ImageSpan over the same range draws the link icon in place of the URL characters,
        // while the LinkSpan carries the click listener for that range.
        LinkSpan clickableSpan = new LinkSpan(-1,
                new AutoLinkClickListener(this, context, url));

        str.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ImageSpan imgSpan = new ImageSpan(QuizUpApplication.getContext(), R.drawable.common_green_link_icon,
                ImageSpan.ALIGN_BOTTOM);
        str.setSpan(imgSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static int getColor(int id) {
        return QuizUpApplication.getContext().getResources().getColor(id);
    }

    /**
     * Lazily creates the one shared parser; the method is synchronized so two concurrent first
     * calls cannot build two parsers.
     */
    public static synchronized LinkEmotionParser getInstance() {
        if (instance == null) {
            instance = new LinkEmotionParser();
        }

        return instance;
    }

    /**
     * Received messages use common_link_text, and the user's own messages use
     * common_link_text_own.
     */
    public static int getLinkColor4Chat(ChatMessage message) {
        boolean recv = message.isRecvFromServer();
        int resId = recv ? R.color.common_link_text : R.color.common_link_text_own;

        return getColor(resId);
    }

    public SpannableStringBuilder parserLinkAndEmotionForChat(final Context context,
            ChatMessage message, boolean isGroupChat) {

        String content = message.messageStr;

        SpannableStringBuilder str = null;

        if (!TextUtils.isEmpty(content)) {
            // "(name)" tokens become their pictures, as in the input box
            str = EmotionManager.getEmotionString(content);

            str = linkifyText(context, str);

            {// apply link to link-like string

                // This pass matches the raw messageStr but sets spans on str, so the offsets fit
                // only while the emotion step keeps each character at the same position. Each URL
                // ends up with a direction-colored ColorClickableSpan on top of the spans
                // linkifyText added.
                Matcher matcher = URL_PATTERN.matcher(content);
                while (matcher.find()) {
                    String url = matcher.group();

                    if (!TextUtils.isEmpty(url)) {
                        if (url.startsWith("www")) {
                            url = "http://" + url;
                        }

                        ParsedLinkClickListener parsedLinkClickSpan = new ParsedLinkClickListener(
                                this, context, url);

                        ColorClickableSpan clickableSpan = new ColorClickableSpan(
                                getLinkColor4Chat(message),
                                parsedLinkClickSpan);

                        str.setSpan(clickableSpan, matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } else {
            // An empty or null messageStr yields an empty builder rather than null.
            str = new SpannableStringBuilder();
        }

        return str;

    }

}
