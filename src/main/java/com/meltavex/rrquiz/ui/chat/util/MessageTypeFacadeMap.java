/*
 * Fixed lookup from message type to row kind: C_TEXT and OTHER both draw as text, C_WEAK as info,
 * and C_EMJ as GIF emotion; ChatFacadeType draws any other type with its unknown kind.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.mobile.android.network.talk.db.MessageType;

import java.util.HashMap;

final class MessageTypeFacadeMap extends HashMap<MessageType, ChatFacadeType> {

  MessageTypeFacadeMap() {
    put(MessageType.C_TEXT, ChatFacadeType.CHAT_TEXT_FACADE);
    put(MessageType.C_WEAK, ChatFacadeType.CHAT_INFO_FACADE);
    put(MessageType.C_EMJ, ChatFacadeType.CHAT_GIFEMOTION_FACADE);
    put(MessageType.OTHER, ChatFacadeType.CHAT_TEXT_FACADE);
  }
}
