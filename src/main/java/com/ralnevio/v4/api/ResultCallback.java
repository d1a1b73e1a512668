package com.ralnevio.v4.api;

/**
 * The result of a data call: onSuccess with the value, or onError.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(ChanceError error);
}
