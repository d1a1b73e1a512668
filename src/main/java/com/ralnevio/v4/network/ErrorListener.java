package com.ralnevio.v4.network;

import com.ralnevio.v4.api.ChanceError;

/**
 * Told of a network error that ends the current job.
 */
public interface ErrorListener {

    void onError(ChanceError chanceError);
}
