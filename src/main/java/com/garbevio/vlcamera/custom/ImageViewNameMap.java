/*
 * Adds no behavior to ImageView and exposes only the two constructors that take attributes, for
 * use from layouts.
 */
package com.garbevio.vlcamera.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewNameMap extends ImageView {
    public ImageViewNameMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ImageViewNameMap(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
}
