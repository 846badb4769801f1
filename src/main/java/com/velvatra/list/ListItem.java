package com.velvatra.list;

/**
 * The Interface ListItem.
 */
public interface ListItem {

	/**
	 * Checks if this item is a section.
	 * 
	 * @return true, if is section
	 */
	public abstract boolean isSection();

}
