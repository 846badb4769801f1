/*
 * Personal-details page with a photo, used in place of PersonalInfoFragment by the second pager.
 * It inflates the same fifteen text fields under w-suffixed ids plus an image view and two
 * buttons, and exposes them as statics. LogoClickListener and SavePhotoListener get this fragment;
 * when an activity result arrives with request code PICK_IMAGE, the chosen image is resolved to a
 * file path, decoded into the static photo, and shown. SavePhotoListener later reads that photo to
 * write it to storage.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public final class PhotoInfoFragment extends Fragment {
    public static EditText name;
    public static EditText address1;
    public static EditText address2;
    public static EditText address3;
    public static EditText address4;
    public static EditText address5;
    public static EditText mobileNo;
    public static EditText emailId;
    public static EditText fathersName;
    public static EditText dob;
    public static EditText languagesKnown;
    public static EditText hobbies;
    public static EditText maritalStatus;
    public static EditText gender;
    public static EditText strengths;
    /**
     * Shows the picked image; it is set again on every successful pick.
     */
    public static ImageView photoView;
    public static Button logoButton;
    public static Button saveButton;
    /**
     * Most recently picked image, shared with SavePhotoListener; it stays null until a pick
     * succeeds.
     */
    public static Bitmap photo;
    /**
     * Request code that onActivityResult compares against; a result with any other code is
     * ignored.
     */
    static int PICK_IMAGE = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // A separate layout whose ids end in "w", so these fields are distinct from those of
        // PersonalInfoFragment.
        View rootView = inflater.inflate(R.layout.rminformationwi, container, false);
        name=(EditText)rootView.findViewById(R.id.namew);
        address1=(EditText)rootView.findViewById(R.id.address1w);
        address2=(EditText)rootView.findViewById(R.id.address2w);
        address3=(EditText)rootView.findViewById(R.id.address3w);
        address4=(EditText)rootView.findViewById(R.id.address4w);
        address5=(EditText)rootView.findViewById(R.id.address5w);
        mobileNo=(EditText)rootView.findViewById(R.id.mobile_now);
        emailId=(EditText)rootView.findViewById(R.id.email_idw);
        fathersName=(EditText)rootView.findViewById(R.id.fathers_namew);
        dob=(EditText)rootView.findViewById(R.id.dobw);
        languagesKnown=(EditText)rootView.findViewById(R.id.languages_knownw);
        hobbies=(EditText)rootView.findViewById(R.id.hobbiesw);
        maritalStatus=(EditText)rootView.findViewById(R.id.marital_statusw);
        gender=(EditText)rootView.findViewById(R.id.genderw);
        strengths=(EditText)rootView.findViewById(R.id.strengthsw);
        photoView=(ImageView)rootView.findViewById(R.id.imageView1);
        logoButton=(Button)rootView.findViewById(R.id.logo);
        saveButton=(Button)rootView.findViewById(R.id.save);
        // Both listeners hold this fragment, so they can reach its activity for toasts and
        // context.
        logoButton.setOnClickListener(new LogoClickListener(this));
        saveButton.setOnClickListener(new SavePhotoListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the statics only if they still point at this view's widgets; a newer view's
        // references are left alone.
        if (getView().findViewById(R.id.namew) == name) {
            name = null;
            address1 = null;
            address2 = null;
            address3 = null;
            address4 = null;
            address5 = null;
            mobileNo = null;
            emailId = null;
            fathersName = null;
            dob = null;
            languagesKnown = null;
            hobbies = null;
            maritalStatus = null;
            gender = null;
            strengths = null;
            photoView = null;
            logoButton = null;
            saveButton = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker delivers no data
        if (requestCode==PICK_IMAGE && data != null){
            Uri selectedImage = data.getData();
            // Asks the media provider for the DATA column, which holds the image's file-system
            // path, so the picture can be decoded from a file.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(selectedImage,filePathColumn, null, null, null);
            // A single image URI returns at most one row; the cursor starts before the first row,
            // so it must be moved there before reading.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // Kept in the static so that saving can use the full decoded image.
            photo=BitmapFactory.decodeFile(picturePath);
            // Decodes the file a second time, so the view holds its own bitmap; when
            // SavePhotoListener later replaces photo with a scaled copy, the picture on screen
            // does not change.
            photoView.setImageBitmap(BitmapFactory.decodeFile(picturePath));
        }
    }
}
