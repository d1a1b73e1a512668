package com.ralnevio.v4.request;

import com.ralnevio.v4.frame.FrameRequest;
import com.ralnevio.v4.frame.FrameResponse;

import org.json.JSONObject;

/**
 * 该对象并未要求数据必须存在
 * 
 */
public class FrameData {
	private FrameRequest	request;
	
	private FrameResponse	response;
	
	private int code;
	
	private JSONObject data;
	
	/**
	 * Leaves request, response and data null and code 0 until they are set.
	 */
	public FrameData(){
		
	}
	
	public FrameData(FrameRequest request, FrameResponse response){
		this.request = request;
		this.response = response;
	}

	/**
	 * Getter for property 'request'.
	 * 
	 * @return Value for property 'request'.
	 */
	public FrameRequest getRequest() {
		return request;
	}

	/**
	 * Setter for property 'request'.
	 * 
	 * @param request
	 *            Value to set for property 'request'.
	 */
	public void setRequest(FrameRequest request) {
		this.request = request;
	}

	/**
	 * Setter for property 'response'.
	 * 
	 * @param response
	 *            Value to set for property 'response'.
	 */
	public void setResponse(FrameResponse response) {
		this.response = response;
	}

	/**
	 * Any string that does not parse as an int sets code to 0. This includes null, plain text and
	 * values past the int range, so "200" gives 200 and "abc" gives 0.
	 */
	public void setCode(String code) {
		try {
			this.code = Integer.valueOf(code);
		} catch (Exception e) {
			this.code = 0;
		}
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	/**
	 * Getter for property 'response'.
	 * 
	 * @return Value for property 'response'.
	 */
	public FrameResponse getResponse() {
		return response;
	}

	/**
	 * Getter for property 'code'.
	 * 
	 * @return Value for property 'code'.
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Getter for property 'data'.
	 * 
	 * @return Value for property 'data'.
	 */
	public JSONObject getData() {
		return data;
	}

	/**
	 * Drops the object references only; code keeps its last value.
	 */
	public void clear(){
		request = null;
		response = null;
		data = null;
	}
}
