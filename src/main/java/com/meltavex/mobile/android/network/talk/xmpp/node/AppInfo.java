/*
 * AppInfo describes an app by name, URL, scheme, package name, parameter and version, each kept as
 * a generic XMPPNode rather than a String, so callers read a child node instead of a plain value.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class AppInfo extends XMPPNode {

	private static final long serialVersionUID = -2187388986509811797L;

	public AppInfo() {
		super("appinfo");
	}

	@Xml(value = "appname")
	public XMPPNode appName;

	@Xml(value = "appurl")
	public XMPPNode appUrl;

	@Xml(value = "scheme")
	public XMPPNode scheme;

	@Xml(value = "packagename")
	public XMPPNode packageName;

	@Xml(value = "param")
	public XMPPNode param;

	@Xml(value = "version")
	public XMPPNode version;
}
