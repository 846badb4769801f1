/*
 * Describes one segment of a download, linked to its task by uniqueId and numbered by segId,
 * covering segSize from offset, with its own downloaded count and state.
 */
package com.inter.firesdklib.download.core;

public class DownloadTaskSegInfo {
	long id;
	String uniqueId;
	int segId;
	int offset;
	int segSize;
	int downloadSize;
	int state;

	public long getId() {
		return id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public int getSegId() {
		return segId;
	}
	
	public void setSegId(int segId) {
		 this.segId=segId;
	}

	public int getOffset() {
		return offset;
	}

	public int getSegSize() {
		return segSize;
	}

	public int getDownloadSize() {
		return downloadSize;
	}

	public int getState() {
		return state;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setSegSize(int segSize) {
		this.segSize = segSize;
	}

	public void setDownloadSize(int downloadSize) {
		this.downloadSize = downloadSize;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Sets only the task link, the segment number, the offset and the size; id, downloadSize and
	 * state keep their default 0, so a new segment starts with nothing downloaded.
	 */
	public static DownloadTaskSegInfo createDownloadTaskSegInfo(String uniqueId, int segId, int offset, int segSize) {
		DownloadTaskSegInfo downloadTaskSegInfo = new DownloadTaskSegInfo();
		downloadTaskSegInfo.setUniqueId(uniqueId);
		downloadTaskSegInfo.setSegId(segId);
		downloadTaskSegInfo.setOffset(offset);
		downloadTaskSegInfo.setSegSize(segSize);
		return downloadTaskSegInfo;
	}

}
