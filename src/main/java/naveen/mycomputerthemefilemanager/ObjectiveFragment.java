/*
 * Shows a list of ready-made career objectives above an editable objective field, and fills the
 * field with whichever sentence the user taps. The field is published through a static reference
 * so that ObjectiveItemClickListener, and any other code in the package, can reach it without
 * holding the fragment. onCreateView wires the list to the sentence array and the listener, and
 * onDestroyView drops the static reference when this fragment's view goes away.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

public final class ObjectiveFragment extends Fragment {

    /**
     * Static, so it always points at the field of the most recently created view; it is null after
     * that view is destroyed.
     */
    public static EditText objectiveText;
    ListView objectiveList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View rootView = null;
        // With no container there is nothing to show, so the method returns null and the list and
        // field are never looked up.
        if (container!= null) {
            // Inflated without a parent, so layout parameters on the layout's root are not
            // resolved against the container; the pager attaches the view itself.
            rootView = inflater.inflate(R.layout.rmobjective, null);
            // The array index equals the list row, so ObjectiveItemClickListener can map a tapped
            // position straight back to its sentence.
            String[] objectives={"To build upon and enhance my professional skills in a reputed and dynamic organization that gives me the opportunity to evolve in a professional manner."
                    ,"To implement new technologies and gain a positive foothold in a business environment that encourages innovation and foresees industrial trends."
                    ,"To be a part of an organization that focuses on customer satisfaction and customer retention, and to utilize my interpersonal skills to achieve these goals."
                    ,"To solve problems in a creative and effective manner, and to open up new anevues of solutions while maintaining the standards set by the organization."
                    ,"To make use of my extensive knowledge and skills and synergize with the organization to focus on, and achieve, the long term goals that have been put into place."
                    ,"To pursue a highly rewarding career, seeking for a job in challenging and healthy work environment where I can utilize my skills and knowledge efficiently for organizational growth."
                    ,"To be an astute learner and the best performer in your organization. So that I can build an innovative career in your esteemed organization by using my skills and other significant talents."
                    ,"To seek challenging assignment and responsibility with an opportunity for growth and career advancement as a successfully achievement."
                    ,"To give my best in my professional pursuit for overall benefit and growth of the company that I serve by facing the challenges. I will show my caliber and gain some experience."
                    ,"To obtain professional and financial heights, both for the organization and self, through skill and knowledge and learn from presents as well as establishment also."
                    ,"To strive for excellence, to work in such an environment that will enhance my knowledge and career, where I can perform my management skills according to my strong Caliber and efficiency."
                    ,"To enhance my working capacities, professional skills, business Efficiencies and to serve my organization in best possible way with sheer determination and commitment."
            };
            objectiveList=(ListView)rootView.findViewById(R.id.olist);
            objectiveText=(EditText)rootView.findViewById(R.id.objective_edittext);
            ArrayAdapter<String> objectiveAdapter=new ArrayAdapter<>(getActivity(),android.R.layout.simple_list_item_1,objectives);
            objectiveList.setAdapter(objectiveAdapter);
            // The same array instance goes to the listener, so position 0 always yields the first
            // sentence shown in the list.
            objectiveList.setOnItemClickListener(new ObjectiveItemClickListener(this,objectives));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        View rootView = getView();
        // The static is cleared only while it still belongs to this view; if a newer instance has
        // already replaced it, clearing would cut that instance off. A null root view means
        // onCreateView returned nothing, so there is nothing to compare.
        if (rootView != null && rootView.findViewById(R.id.objective_edittext) == objectiveText) {
            objectiveText = null;
        }
        super.onDestroyView();
    }
}
