package com.velvatra.list;

import naveen.mycomputerthemefilemanager.R;

/**
 * The Class EntryItem represents a {@link ListItem} that is not a section.
 */
public final class EntryItem implements ListItem {

	/** The title. */
	public final String title;

	/** The summary. */
	public final String summary;

	/** The icon. */
	public final int icon;
	
	/** The key. */
	public final String key;
	/**
	 * Instantiates a new entry item.
	 * 
	 * @param key
	 *            the key
	 * @param title
	 *            the title
	 * @param summary
	 *            the summary
	 */
	public EntryItem(String key, String title, String summary) {
		this.title = title;
		this.summary = summary;
		this.icon = R.drawable.folder;
		this.key = key;
	}

	@Override
	public final boolean isSection() {
		return false;
	}

}
