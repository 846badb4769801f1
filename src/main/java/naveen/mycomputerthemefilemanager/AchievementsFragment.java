/*
 * Hosts the achievements page: it inflates its layout and publishes the award EditText through a
 * static field, so other classes can read the typed text without holding the fragment.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class AchievementsFragment extends Fragment {

    // ============================================== Objects =========================================

    // declaring edit text for user input
    public static EditText awardField;

    // ========================================= View Object ==========================================

    // overriding the fragment's view creation method to create view while loading
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.rmachivements,container,false);
        awardField =(EditText)v.findViewById(R.id.award);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only while it still points at this view's field, so a newer
        // instance that has already replaced it keeps its own; reading it after clearing throws,
        // which GenerateResumeListener turns into a toast.
        if (getView().findViewById(R.id.award) == awardField) {
            awardField = null;
        }
        super.onDestroyView();
    }

}
