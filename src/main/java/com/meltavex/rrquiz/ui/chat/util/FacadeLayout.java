/*
 * Layout resource ids for the FROM and TO variants of each chat row kind; unknown and info rows
 * carry -1, so they name no layout resource of their own.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.rrquiz.R;

public enum FacadeLayout {

  CHAT_UNKNOWN_FACADE_FROM(-1),
  CHAT_UNKNOWN_FACADE_TO(-1),

  CHAT_TEXT_FACADE_FROM(R.layout.chat_text_row_from),
  CHAT_TEXT_FACADE_TO(R.layout.chat_text_row_to),

  CHAT_GIFEMOTION_FACADE_FROM(R.layout.chat_gifemotion_row_from),
  CHAT_GIFEMOTION_FACADE_TO(R.layout.chat_gifemotion_row_to),

  CHAT_INFO_FACADE_FROM(-1),
  CHAT_INFO_FACADE_TO(-1);

  // layout id

  private final int layoutId;

  private FacadeLayout(int layoutId) {
    this.layoutId = layoutId;
  }

  public int getLayoutId() {
    return layoutId;
  }

}
