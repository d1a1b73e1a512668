/*
 * Contract for an object that can be told to redraw a chat message: integer codes select what to
 * redraw, and observers can be registered and removed. MessageSendStatusListener uses
 * REDRAW_SENDING, REDRAW_ERROR and REDRAW_NOERROR.
 */
package com.meltavex.rrquiz.ui.chat.util;

public interface MessageRedrawer {
    public static final int REDRAW_BUTTON = 0;
    public static final int REDRAW_TIME = 1;
    
    public static final int REDRAW_UNLISTEN_VISIBLE = 2;
    public static final int REDRAW_UNLISTEN_GONE = 3;
    
    public static final int REDRAW_RESET_TIME = 4;
    public static final int REDRAW_UPDATE_TIME = 5;
    
    public static final int REDRAW_ERROR = 6;
    public static final int REDRAW_NOERROR = 7;
    public static final int REDRAW_SENDING = 8;
    public static final int REDRAW_SECRET_UI = 9;
    public static final int REDRAW_PROGRESS_VISIBLE = 10;
    
    public static final int REDRAW_PROGRESS_GONE = 11;
    public static final int REDRAW_START_PROGRESS = 12;
    public static final int REDRAW_UPDATE_PROGRESS = 13;
    public static final int REDRAW_END_PROGRESS = 14;
    
    public void notifyUpdate(int code);
    /**
     * deltaProgress goes with the type code; all three send-status callbacks pass 0.
     */
    public void notifyRedraw(int type, int deltaProgress);
    public void registorOberserver(RedrawObserver observer);
    public void unregisorObserver(RedrawObserver observer);
}
