/*
 * Reference page: inflates three text fields for a referee's name, company, and designation, and
 * publishes them as statics. They are cleared on view destruction only while they still point at
 * this view's widgets.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class ReferencesFragment extends Fragment {
    public static EditText refName;
    public static EditText refCompanyName;
    public static EditText refDesignation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rmrefrences, container, false);
        refName=(EditText)rootView.findViewById(R.id.ref_name);
        refCompanyName=(EditText)rootView.findViewById(R.id.ref_company_name);
        refDesignation=(EditText)rootView.findViewById(R.id.ref_designation);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // refName stands in for all three fields, which are always assigned together in
        // onCreateView.
        if (getView().findViewById(R.id.ref_name) == refName) {
            refName=null;
            refCompanyName=null;
            refDesignation=null;
        }
        super.onDestroyView();
    }
}
