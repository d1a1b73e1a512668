package com.ralnevio.v4.api;

import android.text.TextUtils;

import com.meltavex.mobile.android.network.talk.Action;
import com.meltavex.mobile.android.network.talk.xmpp.node.Body;

import net.ProtocolFactory;

/**
 * The chat server's XML login result (a body with a success node): its session id is kept, so
 * the next login of the link resumes that session.
 */
public class XmlLoginAction extends Action<Body> {

    public XmlLoginAction() {
        super(Body.class);
    }

    @Override
    public boolean checkActionType(Body node) {
        return node.success != null;
    }

    @Override
    public void handleXMPPNode(Body node) {
        String sid = node.success.getSid();
        if (!TextUtils.isEmpty(sid)) {
            ProtocolFactory.getInstance().setmSid(sid);
        }
    }
}
