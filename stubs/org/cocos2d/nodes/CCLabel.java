// Stand-in for cocos2d-android's text label: keeps its text; draws nothing.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
	private String mString;

	/**
	 * Font name and size are ignored.
	 */
	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		label.setString(string);
		return label;
	}

	public void setString(String string) {
		mString = string;
	}

	public String getString() {
		return mString;
	}
}
