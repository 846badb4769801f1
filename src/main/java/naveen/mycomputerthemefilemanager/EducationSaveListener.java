/*
 * Handles clicks on the education form's save button. It reads and trims all six inputs. When
 * every one is non-empty, it appends each value to its matching list in EducationFragment and
 * clears that input. Because the six values are appended together, the lists keep the same length,
 * and index i across them is one entry. If any field is empty, nothing is stored and a toast asks
 * for all fields.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class EducationSaveListener implements android.view.View.OnClickListener
{
final EducationFragment f;

EducationSaveListener(EducationFragment fragment)
{
	f=fragment;
}

@Override
public final void onClick(View view)
	{


		// Trimming means input of only spaces counts as empty. For example, "   " becomes "" and
		// fails the check below.
		String qualification=f.qualificationInput.getText().toString().trim();
		String schoolName=f.schoolNameInput.getText().toString().trim();
		String boardUniversity=f.boardUniversityInput.getText().toString().trim();
		String fromDate=f.fromDateInput.getText().toString().trim();
		String toDate=f.toDateInput.getText().toString().trim();
		String percentage=f.percentageInput.getText().toString().trim();

		if(qualification.length()>0&&schoolName.length()>0&&boardUniversity.length()>0&&fromDate.length()>0&&toDate.length()>0&&percentage.length()>0)
			{
				if(qualification.length()==0||qualification.length()<=0)
				{

				}
				else
				{
					f.qualifications.add(qualification);

					f.qualificationInput.setText("");
				}

		if(schoolName.length()==0)
		{

		}
		else
		{
			f.schoolNames.add(schoolName);

			f.schoolNameInput.setText("");
		}

		if(boardUniversity.length()==0)
		{

		}
		else
		{
			f.boardUniversities.add(boardUniversity);
			f.boardUniversityInput.setText("");
		}

		if(fromDate.length()==0)
		{

		}
		else
		{
			f.fromDates.add(fromDate);
			f.fromDateInput.setText("");
		}

		if(toDate.length()==0)
		{

		}
		else
		{
			f.toDates.add(toDate);
			f.toDateInput.setText("");
		}

		if(percentage.length()==0)
		{
			Toast.makeText(f.getActivity(),"Enter all fields",Toast.LENGTH_LONG).show();
		}
		else
		{
			f.percentages.add(percentage);
			f.percentageInput.setText("");
		}
			}
		else
		{
			Toast.makeText(f.getActivity(),"Enter all fields",Toast.LENGTH_LONG).show();
		}

	}

}
