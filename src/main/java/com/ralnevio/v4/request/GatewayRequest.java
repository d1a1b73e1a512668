/*
 * Holds the settings for one gateway call: host name, URL, params, encoding, flags and API
 * identifiers. fromConfig, fromJson and fromJsonField all build through create, which returns null
 * when the host name is empty, so each factory can return null. getUrl swaps in a fixed default
 * URL when none is stored and keeps it.
 */
package com.ralnevio.v4.request;

import android.text.TextUtils;

import org.json.JSONObject;

public class GatewayRequest {

	private String	name;
	private String	enctype;
	private String	url;
	private String	params;
	private String	requestParam;
	private boolean	validate;
	/**
	 * https and formSubmit start true only for objects built with the constructor; create always
	 * overwrites both.
	 */
	private boolean	https	 = true;
	private boolean	formSubmit	 = true;
	private String	namespace;
	private String	apiVersion;
	private String	apiName;
	private JSONObject source;

	public GatewayRequest(String name) {
		this.name = name;
	}
	
	/**
	 * config must be non-null; an empty host name still yields null.
	 */
	public static GatewayRequest fromConfig(String hostName, RequestConfig config) {
		return GatewayRequest.create(hostName, 
                                     config.getUrl(), 
                                     config.getParams(), 
                                     config.getEnctype(), 
                                     config.getRequestParam(), 
                                     config.isValidate(), 
                                     config.isHttps(), 
                                     config.isFormSubmit(), 
                                     config.getNamespace(), 
                                     config.getApiVersion(), 
                                     config.getApiName(), 
                                     config.getSource());
    }

	/**
	 * Only hostName is required: if it is null or empty, null is returned and the other arguments
	 * are ignored. A non-empty url is trimmed, and an empty one is stored as null.
	 */
	public static GatewayRequest create(String hostName, String url, String params,
			String enctype, String requestParam, boolean validate, boolean https,
			boolean formSubmit, String namespace, String apiVersion,
			String apiName, JSONObject source) {

		GatewayRequest gr = null;
		if (!TextUtils.isEmpty(hostName)) {
			gr = new GatewayRequest(hostName);
			gr.name = hostName;
			gr.url = TextUtils.isEmpty(url) == false ? url.trim() : null;
			gr.params = params;
			gr.enctype = enctype;
			gr.requestParam = requestParam;
			gr.validate = validate;
			gr.https = https;
			gr.formSubmit = formSubmit;
			gr.namespace = namespace;
			gr.apiVersion = apiVersion;
			gr.apiName = apiName;
			gr.source = source;
		}

		return gr;
	}

	/**
	 * The "name" key becomes the host name and "host" becomes the url. Missing keys give null for
	 * the first five strings, "" for the three API fields and true for the flags. A null obj gives
	 * a null host name and so a null result. Example: {"name":"a"} yields a request named "a" with
	 * a null url, true flags and empty API fields. A present but non-boolean "validate" falls back
	 * to true, while "https" and "formSubmit" fall back to false.
	 */
	public static GatewayRequest fromJson(JSONObject obj) {
		return GatewayRequest.create(obj != null ? obj.has("name") ? obj.optString("name") : null : null, 
                                      obj != null ? obj.has("host") ? obj.optString("host") : null : null, 
                                      obj != null ? obj.has("params") ? obj.optString("params") : null : null, 
                                      obj != null ? obj.has("enctype") ? obj.optString("enctype") : null : null, 
                                      obj != null ? obj.has("request_param") ? obj.optString("request_param") : null : null, 
                                      obj != null ? obj.has("validate") ? obj.optBoolean("validate", true) : true : true,
                                      obj != null ? obj.has("https") ? obj.optBoolean("https") : true : true, 
                                      obj != null ? obj.has("formSubmit") ? obj.optBoolean("formSubmit") : true : true,
                                      obj != null ? obj.has("namespace") ? obj.optString("namespace") : "" : "",
                                      obj != null ? obj.has("apiVersion") ? obj.optString("apiVersion") : "" : "", 
                                      obj != null ? obj.has("apiName") ? obj.optString("apiName") : "" : "", 
                                     obj);
	}

	/**
	 * response must be non-null. A missing or non-object field gives a null obj, which fromJson
	 * turns into a null result.
	 */
	public static GatewayRequest fromJsonField(JSONObject response, String field) {
		JSONObject obj = null;
		obj = response.optJSONObject(field);

		return GatewayRequest.fromJson(obj);
	}

	public JSONObject getSource() {
		return source;
	}

	public String getApiName() {
		return apiName;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getApiVersion() {
		return this.apiVersion;
	}

	public String getName() {
		return this.name;
	}

	public String getUrl() {
		// The default is written back, so later calls return it without checking again.
		if(TextUtils.isEmpty(url)){
			url = "http://mclient.alipay.com/gateway.do";
		}
		return url;
	}

	public String getParams() {
		return this.params;
	}

	public JSONObject toJsonObject() {
		JSONObject obj = null;
		// If params is not valid JSON text, the exception is swallowed and null is returned.
		try {
			obj = new JSONObject(params);
		} catch (Exception ex) {
		}

		return obj;
	}

	public String getEnctype() {
		return this.enctype;
	}

	public String getRequestParam() {
		return this.requestParam;
	}

	public boolean isValidate() {
		return validate;
	}

	public boolean isHttps() {
		return this.https;
	}

	public boolean isFormSubmit() {
		return formSubmit;
	}

}
