package com.ralnevio.v4.api;

/**
 * The result of opening a challenge connection: the connection and the topic's title.
 */
public class ConnectionResult<T> {

    public T mTopicConnection;
    public String mTopicTitle;

    public ConnectionResult(T topicConnection, String topicTitle) {
        mTopicConnection = topicConnection;
        mTopicTitle = topicTitle;
    }
}
