/*
 * Checks the labels ChatDateUtil gives chat times: a time from today reads as its HH:mm clock
 * time, one a day back as the activity_chat_chat_detail_yest resource, and one two days back as
 * the activity_chat_chat_detail_before_yest resource followed by the clock time.
 */
package com.meltavex.rrquiz.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ChatDateUtilTest {

    @Test
    public void labelsComeFromStringResources() {
        Context context = QuizUpApplication.getContext();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 5);
        // Taking the earlier of today's 12:05 and now keeps the stamp out of the future: run at
        // 09:30, the test checks 09:30 instead.
        long today = Math.min(noon.getTimeInMillis(), System.currentTimeMillis());
        long day = 24L * 3600L * 1000L;
        String time = ChatDateUtil.getDateStr(noon.getTime(), "HH:mm");

        assertEquals(ChatDateUtil.getDateStr(new java.util.Date(today), "HH:mm"), ChatDateUtil.getDateByChatSessionNew(today));
        assertEquals(context.getString(R.string.activity_chat_chat_detail_yest), ChatDateUtil.getDateByChatSessionNew(noon.getTimeInMillis() - day));
        assertEquals(context.getString(R.string.activity_chat_chat_detail_before_yest) + time,
                ChatDateUtil.getDateByChat(noon.getTimeInMillis() - 2 * day));
    }
}
