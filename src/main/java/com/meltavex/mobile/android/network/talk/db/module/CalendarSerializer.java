/*
 * Stores a Calendar as its epoch-millisecond Long and rebuilds it, for the ORM's type-serializer
 * mechanism.
 */
package com.meltavex.mobile.android.network.talk.db.module;

import com.meltavex.mobile.android.network.talk.db.orm.serializer.TypeSerializer;

import java.util.Calendar;

public final class CalendarSerializer extends TypeSerializer<Long, Calendar> {

	@Override
	public Calendar deserialize(Long serializedData) {
		// Only the instant is kept; the rebuilt Calendar takes the default time zone and locale.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(serializedData);
		return calendar;
	}

	@Override
	public Class<Calendar> getDeserializedType() {
		return Calendar.class;
	}

	@Override
	public Class<Long> getSerializedType() {
		return Long.class;
	}

	@Override
	public Long serialize(Calendar calendar) {

		return calendar.getTimeInMillis();
	}
}
