/*
 * Draws notice-style rows: it hides the avatar and name, shows the info container and sets its
 * text.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class InfoFacade extends ChatItemFacade {
    
    @Override
    public void facadeByChild(View convertView, ChatMessage data,
                              ChatAdapter adapter) {
        convertView.findViewById(R.id.head_img).setVisibility(View.GONE);
        convertView.findViewById(R.id.guest_name).setVisibility(View.GONE);
        View container = convertView.findViewById(R.id.chat_info_container);
        TextView info = (TextView) convertView.findViewById(R.id.chat_info);
        container.setVisibility(View.VISIBLE);
        // Only C_WEAK rows keep messageStr. For any other type, the next check overwrites it with
        // chat_service_no_data, so a type missing from MessageTypeFacadeMap, drawn here as
        // unknown, shows that string.
        if (!TextUtils.isEmpty(data.messageStr))
            info.setText(data.messageStr);
        // 非 C_WEAK 类型的消息显示无数据提示文案
        if (!MessageType.C_WEAK.equals(data.getMessageHistory().type)) {
            info.setText(adapter.getActivity().getString(R.string.chat_service_no_data));
        }
    }
}
