/*
 * Timer task that restarts the connection through ConnectionManager.start() when it fires, unless
 * the user logged out during the delay; the logout check is repeated here because it was last made
 * when the task was scheduled.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.utils.T;

import java.util.TimerTask;

class ReconnectTask extends TimerTask {

    @Override
    public void run() {
        T.v("ReconnectStrategyImpl ----> ReconntionReceiver onReceiver");

        if (!TalkManager.INSTANCE.isLogout()) {
            T.v("ReconnectStrategyImpl ----> ReConnecionReceiver start connecion");
            ConnectionManager.start();
        } else {
            T.v("ReconnectStrategyImpl ----> ReConnecionReceiver do not restart connecionr");
        }
    }
    
}
