/*
 * Chooses how a chat row is drawn. Each constant pairs one facade with a FROM layout and a TO
 * layout. getChatItemFacades looks up a message's type in MessageTypeFacadeMap and falls back to
 * the unknown kind for any type the map lacks.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;

import java.util.HashMap;

public enum ChatFacadeType {
  CHAT_UNKNOWN_FACADE(new InfoFacade(), FacadeLayout.CHAT_UNKNOWN_FACADE_FROM, FacadeLayout.CHAT_UNKNOWN_FACADE_TO),
  CHAT_TEXT_FACADE(new TextFacade(), FacadeLayout.CHAT_TEXT_FACADE_FROM, FacadeLayout.CHAT_TEXT_FACADE_TO),
  CHAT_INFO_FACADE(new InfoFacade(), FacadeLayout.CHAT_INFO_FACADE_FROM, FacadeLayout.CHAT_INFO_FACADE_TO),
  CHAT_GIFEMOTION_FACADE(new GifEmotionFacade(), FacadeLayout.CHAT_GIFEMOTION_FACADE_FROM, FacadeLayout.CHAT_GIFEMOTION_FACADE_TO);
  
  /**
   * This is declared after the constants, so they already exist when the map's constructor reads
   * them.
   */
  private static final HashMap<MessageType, ChatFacadeType> typeMap = new MessageTypeFacadeMap();

  /**
   * Each constant builds one facade. createFacade hands back this same instance for every row of
   * that kind, so any field a facade sets is shared by those rows.
   */
  private final ChatItemFacade facade;
  private final FacadeLayout fromLayout;
  private final FacadeLayout toLayout;

  private ChatFacadeType(ChatItemFacade facade, FacadeLayout fromLayout, FacadeLayout toLayout) {
    this.facade = facade;
    this.fromLayout = fromLayout;
    this.toLayout = toLayout;
  }
  
  private static ChatFacadeType findByMessageType(MessageType type) {
    return typeMap.get(type);
  }
  
  public static ChatFacadeType getChatItemFacades(MessageHistory history) {
    // A null or unmapped type gets null from the map, which becomes CHAT_UNKNOWN_FACADE; both of
    // its layouts are -1.
    ChatFacadeType facadeType = findByMessageType(history.type);
    return (facadeType == null) ? CHAT_UNKNOWN_FACADE : facadeType;
  }

  public ChatItemFacade createFacade() {
    return facade;
  }

  public FacadeLayout getFromLayout() {
    return fromLayout;
  }

  public FacadeLayout getToLayout() {
    return toLayout;
  }
}
