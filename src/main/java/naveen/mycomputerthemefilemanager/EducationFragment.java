/*
 * Shows the education entry form and keeps its six input fields and six value lists in static
 * fields, so EducationSaveListener can reach them through any fragment reference. Entries are
 * stored as parallel lists, one per field, where the same index across all six forms one entry.
 * The lists are created when the view is built, and the EditText references are cleared when this
 * fragment's view is torn down.
 */
package naveen.mycomputerthemefilemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public final class EducationFragment extends android.support.v4.app.Fragment
{
	
	
	Button saveButton;
	public static ArrayList<String> qualifications;
	public static ArrayList<String> schoolNames;
	public static ArrayList<String> boardUniversities;
	public static ArrayList<String> fromDates;
	public static ArrayList<String> toDates;
	public static ArrayList<String> percentages;
				
	public static EditText qualificationInput;
	public static EditText schoolNameInput;
	public static EditText boardUniversityInput;
	public static EditText fromDateInput;
	public static EditText toDateInput;
	public static EditText percentageInput;
				
			
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup collection, android.os.Bundle savedInstanceState)
	{
		
		// Any creation without saved state starts new empty lists and drops earlier entries. A
		// restore keeps the existing lists unless they were never made.
		if(savedInstanceState==null||qualifications==null)
		{
		qualifications=new ArrayList();
		schoolNames=new ArrayList();
		boardUniversities=new ArrayList();
		fromDates=new ArrayList();
		toDates=new ArrayList();
		percentages=new ArrayList();
		}
		
		
		View view=inflater.inflate(naveen.mycomputerthemefilemanager.R.layout.rmeducational,collection,false);
		
		
		qualificationInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.qualification);
		schoolNameInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.school_name);
		boardUniversityInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.boarduniversity);
		fromDateInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.from_date);
		toDateInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.to_date);
		percentageInput=(EditText)view.findViewById(naveen.mycomputerthemefilemanager.R.id.percentage);
			
		saveButton=(Button)view.findViewById(naveen.mycomputerthemefilemanager.R.id.saveadd);
		
		// The listener reads the static inputs assigned just above each time it is clicked, so
		// those assignments must point at this view's widgets.
		saveButton.setOnClickListener(new EducationSaveListener(this));
		
		return view;
		
	}	
	
	@Override
	public void onDestroyView()
	{
		View view=getView();
		// Clears the static references only while they still point at this view's widgets, so a
		// newer instance that has already replaced them keeps its own.
		if(view!=null && view.findViewById(naveen.mycomputerthemefilemanager.R.id.qualification)==qualificationInput)
		{
			qualificationInput=null;
			schoolNameInput=null;
			boardUniversityInput=null;
			fromDateInput=null;
			toDateInput=null;
			percentageInput=null;
		}
		super.onDestroyView();
	}
		
}
