package com.meltavex.rrquiz.util;

/**
 * 登录/绑定帐号的类型, ordinal()作为loginType/friendType发给服务器 (game=0, renren=1, weibo=3).
 */
public enum TokenType {
    NULL, RENREN, QQ, SINA
}
