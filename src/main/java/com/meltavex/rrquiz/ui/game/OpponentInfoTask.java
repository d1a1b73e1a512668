/*
 * A Runnable posted by ConnectingState.onOpponentGot. When run, it writes the opponent's Player
 * info and the master flag to the machine's view, reaching the view through the owning state's
 * owner field.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.quiz.Player;

class OpponentInfoTask implements Runnable {

    final ConnectingState owner;
    final Player info;

    /**
     * 设置对手信息的Runnable
     * 
     * @param owner
     *            所属状态
     * @param info
     *            对手信息
     */
    OpponentInfoTask(final ConnectingState owner, final Player info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        owner.owner.view.setOpponentInfo(info, owner.owner.isMaster);
    }
}
