package com.renn.rennsdk;

/**
 * A stand-in for the Renren SDK's access token: only the token text.
 */
public class AccessToken {
    public String accessToken;
}
