/*
 * Database request that UserInfoResponseHandler builds from a profile's data object; dbOperation
 * passes its user id, name and head URL to Contact.getContact, and the finish step does nothing.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;

class SaveContactRequest extends SampleDBUIRequest {
	final UserInfoResponseHandler outer;
	final RequestParams profileData;
	SaveContactRequest(UserInfoResponseHandler outer,
			RequestParams data) {
		this.outer = outer;
		this.profileData = data;
	}

	@Override
	public void dbOperation() {
		// The numeric userId is turned into a string with String.valueOf before the call.
		Contact.getContact(String.valueOf(profileData.getNum("userId")), profileData.getString("userName"), profileData.getString("headUrl"));
	}

	@Override
	public void onDbOperationFinishInUI() {
		
	}

}
