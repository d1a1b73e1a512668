package com.ralnevio.v4.api;

import android.content.Intent;

import com.meltavex.mobile.android.network.talk.Action;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.xmpp.node.Message;

/**
 * A notice pushed as JSON on the chat link (it arrives as a message node whose value is the JSON
 * text): it is broadcast in-app with the text under EXTRA_NOTICE.
 */
public class XmlNoticeAction extends Action<Message> {
    public static final String ACTION_NOTICE = "com.meltavex.rrquiz.talk.NOTICE";
    public static final String EXTRA_NOTICE = "notice";

    public XmlNoticeAction() {
        super(Message.class);
    }

    @Override
    public boolean checkActionType(Message node) {
        return node.getValue() != null;
    }

    @Override
    public void handleXMPPNode(Message node) {
        Intent intent = new Intent(ACTION_NOTICE).setPackage(TalkManager.INSTANCE.getContext().getPackageName());
        TalkManager.INSTANCE.getContext().sendBroadcast(intent.putExtra(EXTRA_NOTICE, node.getValue()));
    }
}
