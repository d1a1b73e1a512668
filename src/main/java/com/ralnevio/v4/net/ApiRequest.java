package com.ralnevio.v4.net;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;

/**
 * One HTTP API call: the url, its params, the listener for the reply. Type 2 posts the multipart
 * body held in params "data"; type 4 is a GET whose params are already in the url; any other
 * type posts the params as a form.
 */
public abstract class ApiRequest {

    private String mUrl;
    private RequestParams mData;
    private ResponseListener mResponse;
    private String mSecretKey;
    private int mType;

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setData(RequestParams data) {
        mData = data;
    }

    public RequestParams getData() {
        return mData;
    }

    public void setResponse(ResponseListener response) {
        mResponse = response;
    }

    public ResponseListener getResponse() {
        return mResponse;
    }

    public void setSecretKey(String secretKey) {
        mSecretKey = secretKey;
    }

    public String getSecretKey() {
        return mSecretKey;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    /** Turns the reply text into the value handed to the listener. */
    public abstract JsonValue parse(String body);
}
