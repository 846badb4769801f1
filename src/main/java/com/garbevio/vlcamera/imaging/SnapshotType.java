/*
 * The kinds of history entry a MatrixSnapshot records: an item was added, or an item was moved.
 */
package com.garbevio.vlcamera.imaging;

public final class SnapshotType {
    public static final int NEW = 0;
    public static final int MOVE = 1;
}
