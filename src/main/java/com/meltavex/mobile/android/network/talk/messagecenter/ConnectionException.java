/*
 * Checked exception for connection failures that can carry an int detail code, normally one of the
 * three constants below; the no-argument form leaves it at 0.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

public class ConnectionException extends Exception {

    private static final long serialVersionUID = -3373091015193093620L;

    public static final int GET_ERROR_DATA = 1;

    public static final int GET_TERMINATE_NODE = 2;

    public static final int GET_EMPTY_DATA = 3;

    public int ExceptionDetail;

    public ConnectionException() {}


    public ConnectionException(int exceptionDetail) {
        ExceptionDetail = exceptionDetail;
    }

}
