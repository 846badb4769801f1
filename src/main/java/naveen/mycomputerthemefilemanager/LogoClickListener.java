package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

// Personal tab "logo": picks the photo from the gallery (result in PhotoInfoFragment).
final class LogoClickListener implements View.OnClickListener {
    final PhotoInfoFragment photoFragment;

    LogoClickListener(PhotoInfoFragment photoFragment1) {
        photoFragment = photoFragment1;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoFragment.startActivityForResult(intent, PhotoInfoFragment.PICK_IMAGE);
    }
}
