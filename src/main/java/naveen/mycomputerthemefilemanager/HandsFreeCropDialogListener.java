/*
 * Handles the two buttons of a crop dialog. Both buttons open HandsFreeCropActivity, with a
 * boolean "crop" extra set to true for the positive button and false for the negative one. Only
 * the negative button also clears the owner's cropEnabled flag. Any other button value does
 * nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.content.Intent;

final class HandsFreeCropDialogListener implements DialogInterface.OnClickListener
{
	final HandsFreeSomeView owner;

	HandsFreeCropDialogListener(HandsFreeSomeView handsfreesomeview)
	{
		owner = handsfreesomeview;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		switch(which)
		{
		case DialogInterface.BUTTON_POSITIVE:
			{
				// Starts through the owner's context rather than an activity of its own.
				Intent i = new Intent(owner.context, HandsFreeCropActivity.class);
				i.putExtra("crop", true);
				owner.context.startActivity(i);
			}
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			{
				Intent i = new Intent(owner.context, HandsFreeCropActivity.class);
				i.putExtra("crop", false);
				owner.context.startActivity(i);
			}
			// Cleared only after the activity is started.
			owner.cropEnabled = false;
			break;
		}
	}
}
