package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;

/**
 * Told whether the server took a prop.
 */
public interface PropSendListener {

    void onPropSendOK(int itemId, int itemIndex);

    void onNetworkError(ChanceError error);
}
