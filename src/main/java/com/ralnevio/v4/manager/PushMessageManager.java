package com.ralnevio.v4.manager;

/**
 * Whether pushed messages (challenges) wait unread, for the home screen's reminder.
 */
public enum PushMessageManager {
    INSTANCE;

    private boolean remind;

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }
}
