/*
 * Static helpers for the chat code: network checks through the ConnectivityManager, parsing an XML
 * string into an XMPPNode, building a default avatar address from a user id, and a database lookup
 * of public-account contacts.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meltavex.mobile.android.network.talk.db.ContactType;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.utils.SystemService;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public final class Utils {
    /** The avatar image of a user who has none of their own. */
    private static final String DEFAULT_HEAD_URL = "http://images.quiz.example/gn?op=resize&w=100&h=100&p=";

    public static boolean isNetworkWell() {
        NetworkInfo info = SystemService.getConnectivityManager().getActiveNetworkInfo();
        // No active network gives false, as does a network that is present but not connected.
        return info != null && info.isConnected();
    }

    public static boolean isWifiOn() {
        NetworkInfo info = SystemService.getConnectivityManager().getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Reads an XML document into a node of the given class. */
    public static Object parseString(String xml, Class<? extends XMPPNode> type) throws Exception {
        XmlPullParser parser = android.util.Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Skips the prolog and anything else up to the root element, since XMPPNode.parse must
        // start on a START_TAG.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        return XMPPNode.parse(parser, type);
    }

    public static String transFormIDToUrl(long uid) {
        // The id is appended in decimal, so 42 gives the default address ending in p=42.
        return DEFAULT_HEAD_URL + uid;
    }

    /** Whether the stored contact of this id is a public account. */
    public static boolean isPublicAccount(String uid) {
        // A row is found only if both the id and the public-account contact type match.
        return Model.load(Contact.class, "userid = ? and contacttype = ?", uid, ContactType.PUBLIC_ACCOUNT) != null;
    }
}
