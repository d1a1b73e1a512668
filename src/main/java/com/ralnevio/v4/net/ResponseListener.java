package com.ralnevio.v4.net;

import com.ralnevio.v4.json.JsonValue;

/**
 * Receives the parsed reply of an ApiRequest on the request thread, or a local error object
 * {"error_code":-99|-97|-90,"error_msg":...}.
 */
public interface ResponseListener {

    void response(ApiRequest request, JsonValue response);
}
