/*
 * Caches the icon ImageView of one inflated row, stored as the row's tag.
 */
package com.selteto.hlv.adapter;

import android.widget.ImageView;

final class IconViewHolder {
    ImageView icon;
}
