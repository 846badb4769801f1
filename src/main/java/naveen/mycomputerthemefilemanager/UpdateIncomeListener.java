/*
 * Writes the dialog's trimmed text into the date column of the selected row of the salery table in
 * incomedb. It then refreshes the income list, redisplays the current item's folder and removes
 * dialog 39.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

final class UpdateIncomeListener implements android.view.View.OnClickListener {
	final Main activity;
	final EditText input;
	final Dialog dialog;

	UpdateIncomeListener(final Main activity, final EditText input, final Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Every click reopens the database and creates the table if it is missing; both branches
		// below close it again.
		activity.incomeDb = activity.openOrCreateDatabase("incomedb", 0, null);

		activity.incomeDb.execSQL("create table if not exists "
				+ "salery"
				+ "(_id integer primary key autoincrement,"
				+ "date varchar(20),"
				+ "comment varchar(20))");
		final String str2 = input.getText()
				.toString()
				.trim();

		// Blank input only closes the database and removes dialog 39; this branch does not dismiss
		// the dialog.
		if (str2.length() == 0) {
			activity.incomeDb.close();
			final Main MainActivity1 = activity;
			MainActivity1.removeDialog(39);
		} else {
			ContentValues localContentValues1 = new ContentValues();
			localContentValues1.put("date", str2);
			// Updates the row whose _id is selectedRow.rowId; e.g. input " 2500 " stores "2500".
			// refreshIncomeList then runs while the database is still open.
			activity.incomeDb.update("salery", localContentValues1, "_id=?",
					new String[] { activity.selectedRow.rowId });
			activity.refreshIncomeList();
			dialog.dismiss();
			FileBrowser.display(Main.fileUtils.openDir(activity.currentItem.path,
					true));
			activity.incomeDb.close();
			final Main MainActivity2 = activity;
			MainActivity2.removeDialog(39);
		}
	}
}
