/*
 * What a touch on the image view is doing: nothing, dragging an item or zooming/rotating it.
 */
package com.garbevio.vlcamera.custom;

final class TouchMode {
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
}
