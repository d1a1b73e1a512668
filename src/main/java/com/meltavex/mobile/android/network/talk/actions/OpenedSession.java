/*
 * Tracks one opened chat session by id and source, with how many times it is open and whether
 * messages are downloading; the defaults are an empty id and SINGLE.
 */
package com.meltavex.mobile.android.network.talk.actions;

import com.meltavex.mobile.android.network.talk.db.MessageSource;

public class OpenedSession {
    public String id = "";
    public MessageSource source = MessageSource.SINGLE;
    public int openCount = 0; // 该会话被打开数量
    /**
     * volatile, so a change made on one thread is seen by other threads.
     */
    public volatile boolean isDownloading = false; // 是否正在下载消息
    
    public OpenedSession() {

    }

    public OpenedSession(String sid, MessageSource msgSource) {
        this();
        this.id = sid;
        this.source = msgSource;
    }

    @Override
    public String toString() {
        return "OpenedSession{" +
            "id='" + id + '\'' +
            ", source=" + source +
            ", openCount=" + openCount +
            ", isDownloading=" + isDownloading +
            '}';
    }
}
