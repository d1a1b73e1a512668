/*
 * Read-only view shared by the message and its builder: presence checks and getters for the
 * required id and count, plus indexed and whole-list access to the Msg entries.
 */
package net.selnedor;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public  interface Chat$LatestResultOrBuilder extends
        MessageOrBuilder {

    // required uint64 id = 1;
    boolean hasId();

    long getId();

    // required uint32 count = 2;
    boolean hasCount();

    int getCount();

    // repeated .client.net.chat.Msg msg = 3;
    List<Chat$Msg>
    getMsgList();

    /**
     * The index must lie between 0 and getMsgCount() - 1.
     */
    Chat$Msg getMsg(int index);

    int getMsgCount();

    List<? extends Chat$MsgOrBuilder>
    getMsgOrBuilderList();

    Chat$MsgOrBuilder getMsgOrBuilder(
            int index);
}
