/*
 * Handles the prop price-list response for PropManager. On a status code of 0 it rebuilds
 * owner.mPropInfo in place, with one PropPrice per array entry holding its id and integer prices,
 * and then hands the list to setPropToCache. A non-object response, a missing status or a non-zero
 * code only logs, and the previous list is left untouched.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.PropPrice;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class PropListCallback implements ResponseListener {

	
	 final PropManager owner;
	
	PropListCallback (final PropManager owner) {
		this.owner = owner;
	}
	
	@Override
	public void response(ApiRequest request, JsonValue response) {
	
		Logger.d("assistProp", "获取道具金币");
		Logger.d("assistProp",response.toString());
		if (response instanceof RequestParams) {
			
			RequestParams rp = (RequestParams)response;
			int data_code = -1;
			RequestParams status = rp.getJsonObject("status");
			if( status == null ){
				Logger.d("goodsList", "fail");
			}else{
				JsonArray array = null;
				data_code = (int)status.getNum("code");
				if( data_code == 0 ){
					
					array = rp.getJsonArray("data");
					// The existing list is cleared and reused rather than replaced, so anything
					// holding the same reference sees the new contents.
					if(owner.mPropInfo == null){
						owner.mPropInfo  = new ArrayList<PropPrice>();
					}else{
						owner.mPropInfo.clear();
					}
					
					if(array != null){
						for(int i = 0; i < array.size(); i++){
							RequestParams mp = (RequestParams) array.get(i);
							int prop_id = -1;
							// An entry without an id gets -1.
							prop_id = (int) mp.getNum("id", -1L);
							PropPrice mPrice = new PropPrice();
							mPrice.mPropId = prop_id;
							mPrice.mPriceArray = new ArrayList<Integer>();
							JsonArray jsonArray = mp.getJsonArray("price");
							Logger.d("assistProp", String.valueOf(jsonArray));
							// A missing price array leaves an empty price list. Each element is
							// parsed from its text form, so a value such as 1.5 would make
							// Integer.parseInt throw.
							for (int j = 0; jsonArray != null && j < jsonArray.size(); j++) {
								int price = Integer.parseInt(jsonArray.get(j).toString());
								mPrice.mPriceArray.add(price);
								Logger.d("assistProp", "price_" + j + " : " + price );
							}
							owner.mPropInfo.add(mPrice);
						}//end for
					
						// Caching runs only when data is an array; with code 0 but no data, the
						// list is left cleared and is not cached.
						owner.setPropToCache(owner.mPropInfo);
					}
				}
			}
			
			
		} else {
			Logger.d("assistProp","fail");
		}
		
	}

}
