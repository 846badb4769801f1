/*
 * Personal-details page of the resume form: inflates fifteen text fields and publishes each
 * through a static field so other code can read the entries without a reference to the fragment.
 * The statics are set on every view creation and cleared in onDestroyView only when they still
 * belong to the view being torn down.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class PersonalInfoFragment extends Fragment {
    /**
     * These statics always refer to the widgets of the most recently created view; values typed in
     * earlier views are not kept here.
     */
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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself;
        // attaching here too would add it twice.
        View rootView = inflater.inflate(R.layout.rminformation, container, false);
        name=(EditText)rootView.findViewById(R.id.name);
        address1=(EditText)rootView.findViewById(R.id.address1);
        address2=(EditText)rootView.findViewById(R.id.address2);
        address3=(EditText)rootView.findViewById(R.id.address3);
        address4=(EditText)rootView.findViewById(R.id.address4);
        address5=(EditText)rootView.findViewById(R.id.address5);
        mobileNo=(EditText)rootView.findViewById(R.id.mobile_no);
        emailId=(EditText)rootView.findViewById(R.id.email_id);
        fathersName=(EditText)rootView.findViewById(R.id.fathers_name);
        dob=(EditText)rootView.findViewById(R.id.dob);
        languagesKnown=(EditText)rootView.findViewById(R.id.languages_known);
        hobbies=(EditText)rootView.findViewById(R.id.hobbies);
        maritalStatus=(EditText)rootView.findViewById(R.id.marital_status);
        gender=(EditText)rootView.findViewById(R.id.gender);
        strengths=(EditText)rootView.findViewById(R.id.strengths);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The name field stands in for the whole group, since all fifteen are assigned together.
        // If a newer instance already replaced them, this view's name field differs from the
        // static, and the newer references survive.
        if (getView().findViewById(R.id.name) == name) {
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
        }
        super.onDestroyView();
    }
}
