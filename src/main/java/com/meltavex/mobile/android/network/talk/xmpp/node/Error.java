/*
 * Error holds a code and a description under the "error" name; Message and Query keep one each and
 * Stream keeps a list. Within this package the simple name Error resolves to this class, not
 * java.lang.Error.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Error extends XMPPNode {
	private static final long serialVersionUID = -8300577615344001147L;

	public Error() {
		super("error");
	}

	@Xml(value = "code")
	public String code;

	@Xml(value = "description")
	public String description;
}
