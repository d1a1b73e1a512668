/*
 * Loop that posts to refreshHandler every 150 ms until destroy sets running to false.
 */
package com.meltavex.rrquiz.ui.emotion.common;

/**
 * 通过线程更新显示表情的View
 * 
 */
class EmotionRefreshThread extends Thread {

	final EmotionComponent component;

	EmotionRefreshThread(EmotionComponent component) {
		this.component = component;
	}

	@Override
	public void run() {
		while (component.running) {
			component.refreshHandler.post(null);
			try {
				Thread.sleep(150);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}//EmotionRefreshThread
