/*
 * RichBody gathers the rich content of a Message: a type and a local id, then lists of fonts,
 * voices, images, emotions, group infos, albums and POIs, plus one optional video. Each list
 * starts empty, so one rich body can carry any mix of these parts. getLocalId returns the localid
 * value unchanged.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;

public class RichBody extends XMPPNode {

	private static final long serialVersionUID = 5268940823881924559L;

	public RichBody() {
		super("richbody");
	}

	@Xml("type")
	public String type;

	@Xml("localid")
	public String localId;

	@Xml("font")
	public ArrayList<XMPPNode> fonts = new ArrayList<XMPPNode>();

	@Xml("voice")
	public ArrayList<Voice> voices = new ArrayList<Voice>();

	@Xml("img")
	public ArrayList<Img> imgs = new ArrayList<Img>();

	@Xml("emotion")
	public ArrayList<XMPPNode> emotions = new ArrayList<XMPPNode>();
	
	@Xml("groupinfo")
	public ArrayList<GroupInfo> groupInfos = new ArrayList<GroupInfo>();

	@Xml("album")
	public ArrayList<Album> albums = new ArrayList<Album>();

	@Xml("video")
	public Video video = null;
	
	@Xml("poi")
	public ArrayList<Poi> pois = new ArrayList<Poi>();

	public String getLocalId() {
		return localId;
	}
}
