/*
 * A value object for one emoticon that holds its name, image bytes, URL, size and path. Equality
 * and hashing use only the name, so the object can key maps and be deduplicated in lists.
 */
package com.ralnevio.v4.emotion;

public class Emotion {

	private String name = "";
	private String path;
	private byte[] img;
	private String size;
	private String url;

	public Emotion(String name) {
		setEmotionName(name);
	}

	/**
	 * Two emoticons with the same name are equal even when their images or URLs differ, and
	 * hashCode below agrees.
	 */
	public boolean equals(Object o) {
		if (o instanceof Emotion) {
			return ((Emotion) o).name.equals(this.name);
		} else {
			return false;
		}
	}

	public byte[] getEmotionImg() {
		return img;
	}

	public String getEmotionName() {
		return this.name;
	}

	public String getEmotionPath() {
		return path;
	}

	public String getEmotionUrl() {
		return url;
	}

	public String getSize() {
		return size;
	}

	public int hashCode() {
		return this.name.hashCode();
	}

	public void setEmotionImg(byte[] bs) {
		this.img = bs;
	}

	public void setEmotionName(String name) {
		this.name = name;
	}

	public void setEmotionPath(String path) {
		this.path = path;
	}

	public void setEmotionUrl(String url) {
		this.url = url;
	}

	public void setSize(String size) {
		this.size = size;
	}
}
