/*
 * Holds int IDs of four array resources (type 0x09); entries aren't in declaration order.
 */
package com.meltavex.rrquiz;

public final class R$array {
	public static final int app_info_items=0x7F090000;
	public static final int debug_config_label=0x7F090001;

	public static final int long_click_chat_session_single_items=0x7F090003;
	public static final int select_chat_text_items=0x7F090002;
}
