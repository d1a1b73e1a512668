/*
 * Connection exception for login failures that adds an int location; the one-argument constructor
 * leaves the inherited detail code at 0.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

public class LoginErrorException extends ConnectionException {
    private static final long serialVersionUID = 7702052136720425360L;

    public int location;

    public LoginErrorException(int e) {
        location = e;
    }

    public LoginErrorException(int e, int exceptionDetail) {
        super(exceptionDetail);
        location = e;
    }
}
