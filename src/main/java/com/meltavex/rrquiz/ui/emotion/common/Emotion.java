/*
 * Mutable holder pairing an emotion package name with a show flag that the grid uses to mark the
 * selected entry.
 */
package com.meltavex.rrquiz.ui.emotion.common;

/**
 * 表情实体
 */
public final class Emotion {
	private String name;
	private boolean show;

	public Emotion(String name, boolean show) {
		this.name = name;
		this.show = show;
	}

	public String getEmtion() {
		return name;
	}

	public boolean isShow() {
		return show;
	}

	public void setEmtion(String emtion) {
		this.name = emtion;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
