/*
 * Abstract base holding the channel url, message text and winner id for the result messages that
 * extend it.
 */
package com.ralnevio.v4.quiz;

public abstract class BaseMessage {
    public String mChannelUrl;
    public String mMessage;
    public long mWinnerId;
}
