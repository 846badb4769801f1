package com.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import naveen.mycomputerthemefilemanager.CopyOfCropActivity;
import naveen.mycomputerthemefilemanager.R;

/*
 * Start screen of Text on Photo, Collage and Blur Photo: the user picks a photo from the gallery,
 * which goes to the crop screen (CopyOfCropActivity) with the extra pips this screen was given.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simplecrop_main);
	}

	public void onPickPhoto(View v) {
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 1 || resultCode != RESULT_OK) {
			return;
		}
		Uri selectedImage = data.getData();
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
		cursor.moveToFirst();
		String path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
		cursor.close();
		startActivity(new Intent(this, CopyOfCropActivity.class).putExtra("path", path)
				.putExtra("pips", getIntent().getStringExtra("pips")));
		finish();
	}
}
