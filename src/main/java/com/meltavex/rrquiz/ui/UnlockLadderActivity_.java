/*
 * Shows the unlock message from the intent's "message" extra and closes on the OK button; every
 * call to finish() also calls GameStateManager.INSTANCE.notifyGameFinished().
 */
package com.meltavex.rrquiz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnevio.v4.game.GameStateManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;

/**
 * 天梯解锁的提示 (layout unlock_ladder_dialog, extra "message"). 关闭后把游戏结束交给下一个回调.
 */
public final class UnlockLadderActivity_ extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up, or findViewById returns
        // null.
        setContentView(R.layout.unlock_ladder_dialog);
        ((TextView) findViewById(R.id.unlock_ladder_message)).setText(getIntent().getStringExtra("message"));
        findViewById(R.id.unlock_ladder_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() on every path that ends in finish(), including the OK button.
        GameStateManager.INSTANCE.notifyGameFinished();
    }
}
