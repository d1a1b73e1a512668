/*
 * A Runnable that ends the timer's current question with the stored reason when it runs. The
 * question is read from owner.currentQuestion at run time, not when the task is built.
 */
package com.meltavex.rrquiz.ui.game;

class DelayedCallTask implements Runnable{
    final GameTimer owner;
    final int rightOrWrong;

    /**
     * 用于表示某个时间到了，发射问题结束的runnable对象
     * @param owner   父Timer对象
     * @param rightOrWrong 结束的原因
     */
    DelayedCallTask(final GameTimer owner, final int rightOrWrong) {
        this.owner = owner;
        this.rightOrWrong = rightOrWrong;
    }

    @Override
    public void run() {
        owner.finishQuestion(owner.currentQuestion, rightOrWrong);
    }
}
