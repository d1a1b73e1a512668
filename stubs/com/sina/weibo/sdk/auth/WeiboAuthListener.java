package com.sina.weibo.sdk.auth;

import android.os.Bundle;

/**
 * A stand-in for the Sina Weibo SDK's authorization listener.
 */
public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onCancel();
}
