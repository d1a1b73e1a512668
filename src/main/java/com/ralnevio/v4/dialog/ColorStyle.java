/*
 * A plain holder for two color ints with fixed defaults and three strings. It has no behavior.
 */
package com.ralnevio.v4.dialog;

public class ColorStyle {

	public int backgroundColor = 0xFF818181;
	public int foregroundColor = 0xFF000000;
	public String label;
	public String hint;
	public String mValue;

}
