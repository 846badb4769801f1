/*
 * Dispatches taps on Main's home list by Main.currentSection. Section 1 opens a drive entry in the
 * file view, and section 2 launches the app of the tapped running process. Section 4 launches an
 * app by package name or opens its store page, and any other section launches an entry from
 * installedApps. Section 1 can switch the list to section 2 by swapping in a
 * RunningProcessAdapter, so this one listener serves both the drive list and the process list.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

final class MainItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * The last drive entry tapped in section 1; its name becomes the activity title.
    */
   ListEntry selected;
   final Main activity;

   MainItemClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      try {
         Log.e("@@@@@@@@@@@@@@@@2", "" + Main.currentSection);
         if (Main.currentSection == 1) {
            // In section 1, positions index Main.driveEntries.
            this.selected = (ListEntry) Main.driveEntries.get(position);
            // The /data entry lists the root directory, not /data itself.
            if (this.selected.path.equalsIgnoreCase("/data")) {
               FileBrowser.setEntries(Main.fileManager.getNextDir("/", true));
               Main.fileLayout.setVisibility(View.VISIBLE);
            } else if (this.selected.path.equalsIgnoreCase("/")) {
               Main.currentSection = 2;
               Main.homeList.setAdapter(new RunningProcessAdapter(this.activity));
               ((BaseAdapter) Main.homeList.getAdapter()).notifyDataSetChanged();
               Log.e("@@@@@@@@@@@@@@@@2", "" + Main.currentSection);
            } else {
               FileBrowser.setEntries(Main.fileManager.getNextDir(this.selected.path, true));
               Main.fileLayout.setVisibility(View.VISIBLE);
            }

            // Runs for all three drive cases, the switch to the process view included.
            this.activity.pathText.setText(Main.fileManager.getCurrentDir());
            this.activity.setTitle(this.selected.name);
         } else if (Main.currentSection == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            CharSequence[] options = new CharSequence[]{"Details", "Launch"};
            builder.setTitle("Process options");
            Log.e("@@@@@@@@@@@@@@@@2", "" + Main.currentSection);
            // detailsShown is reset, and the selected process's name and details are stored. A
            // failure there is ignored, and the launch below still runs.
            Main.detailsShown = false;

            try {
               Main.selectedProcessName = ((ActivityManager.RunningAppProcessInfo) this.activity.runningProcesses.get(position)).processName;
               Main.selectedProcessInfo = Main.findProcessDetails(Main.selectedProcessName);
            } catch (Exception e) {
            }

            // The process name is used as the package name. When no launch intent exists for it, a
            // permissions toast appears instead.
            Intent launchIntent = this.activity.processPackageManager.getLaunchIntentForPackage(((ActivityManager.RunningAppProcessInfo) this.activity.runningProcesses.get(position)).processName);
            if (launchIntent != null) {
               this.activity.startActivity(launchIntent);
            } else {
               Toast.makeText(this.activity, "Could not launch due to Permissions", Toast.LENGTH_SHORT).show();
            }
         } else if (Main.currentSection == 4) {
            // Launch the app, falling back to its store page
            try {
               // An out-of-range position throws here and is printed by this section's last catch.
               String packageName = Main.packageNames[position];
               try {
                  this.activity.startActivity(this.activity.getPackageManager().getLaunchIntentForPackage(packageName));
               } catch (ActivityNotFoundException e) {
                  try {
                     Intent marketIntent = new Intent("android.intent.action.VIEW");
                     marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                     this.activity.startActivity(marketIntent);
                  } catch (Exception marketError) {
                     Intent webIntent = new Intent("android.intent.action.VIEW");
                     webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                     this.activity.startActivity(webIntent);
                  }
               } catch (Exception e) {
                  try {
                     Intent marketIntent = new Intent("android.intent.action.VIEW");
                     marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                     this.activity.startActivity(marketIntent);
                  } catch (Exception marketError) {
                     Intent webIntent = new Intent("android.intent.action.VIEW");
                     webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                     this.activity.startActivity(webIntent);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            // Other sections index installedApps. A missing launch intent gives a message, and
            // launch exceptions are toasted with their message text.
            ApplicationInfo info = (ApplicationInfo) this.activity.installedApps.get(position);

            try {
               Intent launchIntent = this.activity.appPackageManager.getLaunchIntentForPackage(info.packageName);
               if (launchIntent != null) {
                  this.activity.startActivity(launchIntent);
               } else {
                  this.activity.showMessage("Could not launch due to Permissions");
               }
            } catch (ActivityNotFoundException e) {
               Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
               Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
         }
      } catch (NullPointerException e) {
         // Exceptions that reach this level are only logged, under the same tag and message, with
         // nothing shown to the user.
         Log.e("MainItemClickListener", "Item click failed", e);
      } catch (ActivityNotFoundException e) {
         Log.e("MainItemClickListener", "Item click failed", e);
      } catch (Exception e) {
         Log.e("MainItemClickListener", "Item click failed", e);
      }
   }
}
