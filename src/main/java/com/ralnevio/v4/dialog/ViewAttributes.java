/*
 * Parses one view's layout attributes from a map of strings into typed fields, which dialog code
 * reads back through getters. loadFromMap fills every field in one pass. Pixel dimensions are
 * multiplied by BitmapUtil.scale, so that value has to be set before loading. Callers fill items
 * and extras: each dialog takes items.get(0) as a key into extras to find the ViewAttributes of
 * its content view. Malformed numeric text throws NumberFormatException.
 */
package com.ralnevio.v4.dialog;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewAttributes {

	/**
	 * Margin, padding and posX/posY hold pixel values already multiplied by BitmapUtil.scale.
	 * width and height may also hold -1 or -2. textSize and weight are stored unscaled.
	 */
	private int posX, posY, width, height, paddingLeft, paddingRight,
			paddingTop, paddingBottom, margin, marginLeft, marginRight,
			marginTop, marginBottom, padding, orientation, textSize, textColor,
			weight;
	private String content, background, style, text, focusedBG, pressedBG;
	private String bitmap;
	/**
	 * One parsed constant for each "|"-separated token, with -1 for a token that is not
	 * recognized.
	 */
	private int[] gravity;
	private Boolean clickable = false;
	private HashMap extras = null;
	private ArrayList items = null;
	private Boolean singleLine = false;
	private float alpha = 1.0f;
	/**
	 * Limits how many gravity tokens parseGravities converts.
	 */
	private final int maxGravityCount = 64;

	public ViewAttributes() {
		extras = new HashMap();
		items = new ArrayList();
	}

	// 返回 Gravity 或 RelativeLayout 规则常量，未知值返回 -1
	private int parseGravity(String parseThis) {
		// Tokens match exactly and case-sensitively with no trimming, so " center" or "Center"
		// gives -1. Names starting with r_ and the align_ names give RelativeLayout rule constants
		// instead of Gravity flags.
		int result = -1;
		if (parseThis.equals("center")) {
			result = Gravity.CENTER;
		} else if (parseThis.equals("top")) {
			result = Gravity.TOP;
		} else if (parseThis.equals("bottom")) {
			result = Gravity.BOTTOM;
		} else if (parseThis.equals("left")) {
			result = Gravity.LEFT;
		} else if (parseThis.equals("right")) {
			result = Gravity.RIGHT;
		} else if (parseThis.equals("center_horizontal")) {
			result = Gravity.CENTER_HORIZONTAL;
		} else if (parseThis.equals("center_vertical")) {
			result = Gravity.CENTER_VERTICAL;
		} else if (parseThis.equals("r_center_vertical")) {
			result = RelativeLayout.CENTER_VERTICAL;
		} else if (parseThis.equals("center_in_parent")) {
			result = RelativeLayout.CENTER_IN_PARENT;
		} else if (parseThis.equals("align_parent_left")) {
			result = RelativeLayout.ALIGN_PARENT_LEFT;
		} else if (parseThis.equals("align_parent_right")) {
			result = RelativeLayout.ALIGN_PARENT_RIGHT;
		} else if (parseThis.equals("align_parent_bottom")) {
			result = RelativeLayout.ALIGN_PARENT_BOTTOM;
		} else if (parseThis.equals("r_center_horizontal")) {
			result = RelativeLayout.CENTER_HORIZONTAL;
		}
		return result;
	}

	private int parseDimension(String toParse) {
		// Null gives 0. Otherwise the integer is multiplied by scale and truncated: "15" with
		// scale 1.5 gives 22. Text such as "15dp" or an empty string throws NumberFormatException.
		return (toParse == null ? 0 : (int) ((new Integer(toParse).intValue()) * BitmapUtil.scale));
	}

	public float getAlpha() {
		return alpha;
	}

	public float parseFloat(String parseThis) {
		// Null or blank text gives 1.0, fully opaque when used for alpha. Any other text has to
		// parse as a float.
		return parseThis != null && parseThis.trim().length() > 0 ? new Float(
				parseThis).floatValue() : 1.0f;
	}

	public int parseInt(String parseThis) {
		// Unlike parseFloat, an empty string gets no default and throws.
		return parseThis != null ? new Integer(parseThis).intValue() : 0;
	}

	public Boolean getClickable() {
		return clickable;
	}

	public Boolean parseBoolean(String toParse) {
		// Only the exact string "true" gives true. "TRUE" and " true" both give false.
		return toParse == null ? Boolean.valueOf(false) : toParse
				.equals("true") ? Boolean.valueOf(true) : Boolean
				.valueOf(false);
	}

	public String getStyle() {
		return style;
	}

	public ArrayList getItems() {
		return items;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public int[] getGravity() {
		return gravity;
	}

	public int[] parseGravities(String toParse) {
		
		// A missing value becomes one Gravity.CENTER entry. Every path also replaces the gravity
		// field.
		if (toParse == null){
			gravity = new int[1];
			gravity[0] = Gravity.CENTER;
			return gravity;
		}

		// For example, "left|top" yields {Gravity.LEFT, Gravity.TOP}. Tokens are not trimmed, so
		// "left | top" yields {-1, -1}.
		if (toParse.contains("|")) {
			String[] layers = toParse.split("\\|");
			parseGravity(layers[0]);
			int gravitySize = layers.length;
			gravity = new int[gravitySize];
			for (int index = 0; index < gravitySize; index++) {
				// Entries at index 64 and above stay 0, while the array still has one slot per
				// token.
				if (index < maxGravityCount) {
					gravity[index] = parseGravity(layers[index]);
				}
			}

		} else {
			gravity = new int[1];
			gravity[0] = parseGravity(toParse);
		}

		return gravity;
	}

	public Boolean getSingleLine() {
		return singleLine;
	}

	public Boolean parseSingleLine(String parseThis) {

		// Works like parseBoolean except that blank input is checked first. Anything other than
		// the exact string "true" gives false.
		return parseThis == null || parseThis.trim().length() <= 0 ? Boolean
				.valueOf(false) : parseThis.equals("true") ? Boolean
				.valueOf(true) : Boolean.valueOf(false);

	}

	public HashMap getExtras() {
		return extras;
	}

	public int parseOrientation(String toParse) {

		if (toParse != null) {
			// Any value other than "vertical", including "Vertical", gives HORIZONTAL. The
			// orientation field is written here as well.
			orientation = toParse.equals("vertical") ? LinearLayout.VERTICAL
					: LinearLayout.HORIZONTAL;
		} else {
			orientation = LinearLayout.HORIZONTAL;
		}
		return orientation;
	}

	/**
	 * Keys are matched exactly as spelled here, including "margingBottom", "margingLeft",
	 * "margingRight", "margingTop", "stytle", "textsize", "textcolor" and "singleline". A key that
	 * is absent gets the same result as a null value, which is 0, null, false or 1.0 depending on
	 * the parser. Values that are not Strings throw ClassCastException at the cast.
	 */
	public void loadFromMap(HashMap map) {
		background = (String) map.get("background");
		pressedBG = (String) map.get("pressedBG");
		focusedBG = (String) map.get("focusedBG");
		bitmap = (String) map.get("bitmap");
		content = (String) map.get("content");
		// parseHeight and parseWidth write the field themselves only for non-null input. For a
		// missing key, this assignment is what stores 0.
		height = parseHeight((String) map.get("height"));
		clickable = parseBoolean((String) map.get("clickable"));
		width = parseWidth((String) map.get("width"));
		margin = parseDimension((String) map.get("margin"));
		marginBottom = parseDimension((String) map.get("margingBottom"));
		marginLeft = parseDimension((String) map.get("margingLeft"));
		marginRight = parseDimension((String) map.get("margingRight"));
		marginTop = parseDimension((String) map.get("margingTop"));
		orientation = parseOrientation((String) map.get("orientation"));
		padding = parseDimension((String) map.get("padding"));
		paddingBottom = parseDimension((String) map.get("paddingBottom"));
		paddingLeft = parseDimension((String) map.get("paddingLeft"));
		paddingRight = parseDimension((String) map.get("paddingRight"));
		paddingTop = parseDimension((String) map.get("paddingTop"));
		style = (String) map.get("stytle");
		text = (String) map.get("text");
		gravity = parseGravities((String) map.get("gravity"));
		textSize = parseTextSize((String) map.get("textsize"));
		textColor = parseColor((String) map.get("textcolor"));
		posX = parseDimension((String) map.get("x"));
		posY = parseDimension((String) map.get("y"));
		weight = parseInt((String) map.get("weight"));
		singleLine = parseSingleLine((String) map.get("singleline"));
		alpha = parseFloat((String) map.get("alpha"));
	}
   
	public void setExtras(HashMap items) {
		this.extras = items;
	}

	public int parseHeight(String toParse) {
		int result = 0;
		if (toParse == null) {
			result = 0;
		} else {
			// "fill_parent" maps to -1 and "wrap_content" to -2, the values of
			// ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT. Anything else is a scaled
			// number: " 100 " with scale 2 gives 200.
			height = toParse.trim().equals("fill_parent") ? -1 : toParse.trim()
					.equals("wrap_content") ? -2 : parseDimension(toParse
					.trim());
			result = height;
		}
		return result;
	}

	public String getPressedBG() {
		return pressedBG;
	}

	public int getWeight() {
		return weight;
	}

	public int parseWidth(String toParse) {
		int result = 0;
		if (toParse == null) {
			result = 0;
		} else {
			// Follows the same rules as parseHeight: "fill_parent" gives -1, and a missing value
			// gives 0 without touching the field.
			width = toParse.trim().equals("fill_parent") ? -1 : toParse.trim()
					.equals("wrap_content") ? -2 : parseDimension(toParse
					.trim());
			result = width;
		}
		return result;
	}

	public String getFocusedBG() {
		return focusedBG;
	}

	public int getMarginLeft() {
		return marginLeft;
	}

	public int parseTextSize(String toParse) {
		// Text size is not multiplied by BitmapUtil.scale, unlike the margins and padding.
		return toParse == null ? 0 : new Integer(toParse).intValue();
	}

	public String getBitmap() {
		// An empty or whitespace-only name counts as no bitmap and returns null.
		return bitmap != null && bitmap.trim().length() > 0 ? bitmap : null;
	}

	public int getBottomPadding() {
		return paddingBottom;
	}

	public int getHeight() {
		return height;
	}

	public int getOrientation() {
		return orientation;
	}

	public String getText() {
		return text;
	}

	public int getTextSize() {
		return textSize;
	}

	public int getTopPadding() {
		return paddingTop;
	}

	public int getWidth() {
		return width;
	}

	public int getMarginRight() {
		return marginRight;
	}

	public int parseColor(String parseThis) {
		// Reads the hex digits after the first "#", or the whole string when there is no "#".
		// "#FF336699" parses as a long to 0xFF336699, and intValue keeps its low 32 bits, so the
		// result is negative. "#336699" gives a value whose top byte is 0. Null or blank text
		// returns a fixed default.
		return parseThis == null || parseThis.trim().length() <= 0 ? -16777216
				: Long.valueOf(
						Long.parseLong(
								parseThis.substring(parseThis.indexOf("#") + 1),
								16)).intValue();
	}

	public String getContent() {
		return content;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public String getBackground() {
		return background;
	}

	public int getMarginBottom() {
		return marginBottom;
	}

	public int getPaddingLeft() {
		return paddingLeft;
	}

	public int getPaddingRight() {
		return paddingRight;
	}

	public int getTextColor() {
		return textColor;
	}
}
