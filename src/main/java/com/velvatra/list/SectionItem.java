package com.velvatra.list;

/**
 * The Class SectionItem represents a {@link ListItem} shown as a section header.
 */
public final class SectionItem implements ListItem {

	/** The text. */
	public final String text;
	
	/** The icon. */
	public final int icon;

	/**
	 * Instantiates a new section item.
	 * 
	 * @param text
	 *            the text
	 * @param icon
	 *            the icon resource
	 */
	public SectionItem(String text, int icon) {
		this.text = text;
		this.icon = icon;
	}

	@Override
	public final boolean isSection() {
		return true;
	}

}
