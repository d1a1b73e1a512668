package net.selnedor;

import com.ralnevio.v4.ak.fx;
import com.ralnevio.v4.ak.k;

/**
 * Read-only accessors for Msg. has* reports whether a field was set. When it was not, Chat$Msg's
 * get* returns the default from initFields, for example 0 or EMPTY.
 */
public interface Chat$MsgOrBuilder extends fx {
    boolean hasContentType();

    Chat$ContentType getContentType();

    boolean hasTo();

    long getTo();

    boolean hasFrom();

    long getFrom();

    boolean hasMsgType();

    Chat$MsgType getMsgType();

    boolean hasTime();

    long getTime();

    boolean hasMsgkey();

    long getMsgkey();

    boolean hasLastMsgkey();

    long getLastMsgkey();

    boolean hasFname();

    k getFname();

    boolean hasLocalid();

    long getLocalid();

    boolean hasText();

    k getText();

    boolean hasSenderHeadUrl();

    k getSenderHeadUrl();

    boolean hasImgMainUrl();

    k getImgMainUrl();

    boolean hasImgLargeUrl();

    k getImgLargeUrl();

    boolean hasImgLargeWidth();

    int getImgLargeWidth();

    boolean hasImgLargeHeight();

    int getImgLargeHeight();

    boolean hasExchangeFlag();

    int getExchangeFlag();

    boolean hasExchangeMsgId();

    long getExchangeMsgId();

    boolean hasExchangeMosaicImgUrl();

    k getExchangeMosaicImgUrl();

    boolean hasVoiceUrl();

    k getVoiceUrl();

    boolean hasVoiceDuration();

    int getVoiceDuration();
}
