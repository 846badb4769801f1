/*
 * Handles taps in the navigation list. Section rows are matched on their text, ignoring case.
 * Media names open a storage folder and show the path bar. Computer, applications and More apps
 * swap the grid adapter and set Main.currentSection, which the view-style listeners read to
 * rebuild the same grid. A few other names start separate activities. Entry rows open the path
 * held in their summary, and both kinds of row end by writing the current directory into the path
 * label.
 */
package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.velvatra.list.EntryItem;
import com.velvatra.list.ListItem;
import com.velvatra.list.SectionItem;

final class FolderItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Main activity;
	FolderItemClickListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> l, View v, int position,
			long id) {

		try {
			// position indexes activity.navItems directly, so an out-of-range position reaches the
			// outer catch and shows the error toast.
			ListItem o = activity.navItems.get(position);

			if (o.isSection()) {
				try {
					final SectionItem sec = (SectionItem) o;
					if (sec.text.equalsIgnoreCase("Pictures")) {
						// Pictures, Music, Downloads, Movies and Dcim open the platform's public
						// directory for that type through openDir with true.
						FileBrowser.display(Main.fileUtils.openDir(Environment.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_PICTURES)
										.getAbsolutePath(), true));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Music")) {
						FileBrowser.display(Main.fileUtils.openDir(Environment.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_MUSIC)
										.getAbsolutePath(), true));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Downloads")) {
						FileBrowser.display(Main.fileUtils.openDir(Environment.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_DOWNLOADS)
										.getAbsolutePath(), true));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Documents")) {
						// Documents and Video are instead the storage root plus a fixed folder
						// name, opened with openPath, e.g. "/storage/emulated/0" gives
						// "/storage/emulated/0/Documents".
						FileBrowser.display(Main.fileUtils.openPath(Environment
								.getExternalStorageDirectory().getAbsolutePath()
								+ "/Documents"));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Movies")) {
						FileBrowser.display(Main.fileUtils.openDir(Environment.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_MOVIES)
										.getAbsolutePath(), true));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Video")) {
						FileBrowser.display(Main.fileUtils.openPath(Environment
								.getExternalStorageDirectory().getAbsolutePath()
								+ "/Video"));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("Dcim")) {
						FileBrowser.display(Main.fileUtils.openDir(Environment
								.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_DCIM)
								.getAbsolutePath(), true));
						Main.pathBar.setVisibility(View.VISIBLE);

					} else if (sec.text.equalsIgnoreCase("applications")) {
						// The style listeners map section 3 back to AppListAdapter2 when they
						// rebuild the grid.
						Main.currentSection = 3;
						Main.pathBar.setVisibility(View.GONE);
						Main.gridView
								.setAdapter(new AppListAdapter2(activity, (byte) 0));
						((BaseAdapter) Main.gridView.getAdapter()).notifyDataSetChanged();
					} else if (sec.text.equalsIgnoreCase("Computer")) {
						
						Main.currentSection = 1;
						Main.pathBar.setVisibility(View.GONE);
						Main.gridView.setAdapter(new StorageAdapter(activity));
						((BaseAdapter) Main.gridView.getAdapter()).notifyDataSetChanged();
					} 
					else if (sec.text.equalsIgnoreCase("Network")) {
						
						// This launch has no ActivityNotFoundException catch of its own, so a
						// failure lands in the section catch below and setTitle is skipped.
						activity.startActivity(new Intent(activity, WirelessManager.class));
					} 
					else if (sec.text.equalsIgnoreCase("More apps")) {

						// The style listeners do not test for 4; it falls to their else branch,
						// which also builds an IconGridAdapter.
						Main.currentSection = 4;
						Main.pathBar.setVisibility(View.GONE);
						Main.gridView
								.setAdapter(new IconGridAdapter(activity, activity));
						((BaseAdapter) Main.gridView.getAdapter()).notifyDataSetChanged();

					} else if (sec.text.equalsIgnoreCase("My Tools")) {
						try {
							Intent menu = new Intent().setClass(activity,
									ToolsPipMainActivity.class);
							activity.startActivity(menu);
						} catch (ActivityNotFoundException e) {
						}
					} else if (sec.text.equalsIgnoreCase("Type in Hindi")) {
						try {
							Intent menu = new Intent().setClass(activity,
									MainActivityT.class);
							activity.startActivity(menu);
						} catch (ActivityNotFoundException e) {
						}
					}else if (sec.text.equalsIgnoreCase("Share Apk")) {
						try {
							Intent menu = new Intent().setClass(activity,
									SHMainActivity.class);
							activity.startActivity(menu);
						} catch (ActivityNotFoundException e) {
						}
					}
					// Reached for any section text, even one that matches no branch, so the title
					// changes even when nothing opened.
					activity.setTitle(sec.text);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Rows that are not sections are cast to EntryItem. Summary is the path to open
				// and title becomes the activity title.
				final EntryItem e = (EntryItem) activity.navItems.get(position);

				FileBrowser.display(Main.fileUtils.openPath(e.summary));
				activity.setTitle(e.title);
			}

			// Runs after both branches, so after a section that only swapped the adapter or
			// started an activity, it shows the directory that was already current.
			activity.pathLabel.setText(Main.fileUtils.getCurrentDir());
		} catch (NullPointerException e) {
			e.printStackTrace();
			Toast.makeText(activity, "Unable to open this location", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Unable to open this location", Toast.LENGTH_SHORT).show();
		}

	}
}
