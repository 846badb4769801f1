/*
 * Fills the rows of SrAndroidThumbnailList with a file name and a video thumbnail. The name array
 * passed to the constructor sets the row count, while getView reads fileNames and filePaths from
 * the list activity at the same position. Those arrays must therefore be at least as long and in
 * the same order.
 */
package com.dravelor;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import naveen.mycomputerthemefilemanager.R;

public final class ThumbnailAdapter extends ArrayAdapter {
    final SrAndroidThumbnailList thumbnailList;
    public ThumbnailAdapter(final SrAndroidThumbnailList thumbnailList, final Context context, final String[] namelist) {
        super(context, R.layout.srrow, namelist);
        this.thumbnailList = thumbnailList;
    }
    @Override
    public final View getView(final int position, View view, final ViewGroup viewGroup) {
        // Recycled rows are reused; only new rows are inflated, without attaching them to the
        // parent.
        if (view == null) {
            view = this.thumbnailList.getLayoutInflater().inflate(R.layout.srrow, viewGroup, false);
        }
        final TextView textView = (TextView) view.findViewById(R.id.FilePath);
        textView.setText(this.thumbnailList.fileNames[position]);
        final ImageView imageView = (ImageView) view.findViewById(R.id.Thumbnail);
        // The thumbnail is decoded from the video file each time a row is bound.
        imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(this.thumbnailList.filePaths[position], 1));
        return view;
    }
}
