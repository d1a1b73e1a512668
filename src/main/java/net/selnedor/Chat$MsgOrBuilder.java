/*
 * Read-only accessors for the chat message fields, implemented by Chat$Msg, so code can read a
 * message through this type alone. Each field has a has-method that reports whether it was set and
 * a getter for its value.
 */
package net.selnedor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Chat$MsgOrBuilder extends MessageOrBuilder {
    boolean hasContentType();

    /**
     * In Chat$Msg this getter returns the default C_TEXT when hasContentType is false, so test
     * presence first.
     */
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

    ByteString getFname();

    boolean hasLocalid();

    long getLocalid();

    boolean hasText();

    ByteString getText();

    boolean hasSenderHeadUrl();

    ByteString getSenderHeadUrl();

    boolean hasImgMainUrl();

    ByteString getImgMainUrl();

    boolean hasImgLargeUrl();

    ByteString getImgLargeUrl();

    boolean hasImgLargeWidth();

    int getImgLargeWidth();

    boolean hasImgLargeHeight();

    int getImgLargeHeight();

    boolean hasExchangeFlag();

    int getExchangeFlag();

    boolean hasExchangeMsgId();

    long getExchangeMsgId();

    boolean hasExchangeMosaicImgUrl();

    ByteString getExchangeMosaicImgUrl();

    boolean hasVoiceUrl();

    ByteString getVoiceUrl();

    boolean hasVoiceDuration();

    int getVoiceDuration();
}
