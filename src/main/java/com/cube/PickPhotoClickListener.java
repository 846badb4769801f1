package com.cube;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

// Opens the gallery to pick the wallpaper's photo.
final class PickPhotoClickListener implements View.OnClickListener {
    final MainActivity activity;

    PickPhotoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, MainActivity.PICK_PHOTO);
    }
}
