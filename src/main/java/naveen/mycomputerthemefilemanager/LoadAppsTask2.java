/*
 * Runs in the background to build the app list that SHMainActivity shows. It prepares the backup
 * folder and reads the names of APK files already backed up. It then collects launcher apps that
 * are not system apps, saves each one's icon as a JPEG and records that icon path in a preferences
 * file keyed by app label. Finally it adds entries for stored labels that are not installed. Every
 * result goes into fields of the activity, so the activity's lists must exist before the task
 * runs. onPreExecute shows a blocking spinner, doInBackground does the work, and onPostExecute
 * attaches the adapter and closes the spinner.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.List;

public final class LoadAppsTask2 extends AsyncTask<Void,Void,Void>{
	Context context;
	ProgressDialog progressDialog;
	final SHMainActivity activity;

	/**
	 * The context supplies preferences, the package manager, resources and the toast, while the
	 * activity receives every list and folder that loadApps fills.
	 */
	public LoadAppsTask2(SHMainActivity shMainActivity, Context applicationContext) {
		this.activity = shMainActivity ;
		this.context = applicationContext;
	}

	private Void loadApps(){

		// first of all check the device for availability of some dir in external drive say external ram drive
		String state = Environment.getExternalStorageState();
		// All three storage-state branches build the same folder path under external storage and
		// call mkdirs when it is not a directory. The result of mkdirs is ignored.
		if ( Environment.MEDIA_MOUNTED.equals(state) ) {
			// check if file is directly available

			try {
				activity.backupFolder = new File(Environment.getExternalStorageDirectory(),"ForU App Backup");

				if(!activity.backupFolder.isDirectory())
				{
					activity.backupFolder.mkdirs();// create a folder
				}
			} catch (Exception e) {

				e.printStackTrace();
			}}else if ( Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ) {
			// check if file is directly available

			try {
				activity.backupFolder = new File(Environment.getExternalStorageDirectory(),"ForU App Backup");

				if(!activity.backupFolder.isDirectory())
				{
					activity.backupFolder.mkdirs();// create a folder
				}
			} catch (Exception e) {

				e.printStackTrace();
			}

		}else{
			try {
				activity.backupFolder = new File(Environment.getExternalStorageDirectory(),"ForU App Backup");

				if(!activity.backupFolder.isDirectory())
				{
					activity.backupFolder.mkdirs();// create a folder

				}
			} catch (Exception e) {

				e.printStackTrace();
			}


		}
		// Mode 0 is MODE_PRIVATE. The file maps each app label to its saved icon path and persists
		// between runs, which lets apps that were recorded before still be listed below.
		activity.restorePreferences=context.getSharedPreferences("RestoreAppPreferences", 0);
		PackageManager manager=context.getPackageManager();

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);

		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Each activity answering MAIN with the LAUNCHER category is returned, so an app with two
		// launcher entries appears twice; the label check below keeps only the first.
		activity.launcherActivities=manager.queryIntentActivities(mainIntent, 0);

		// check for previous folder is available or not
		try {
			// The external folder is tried first; if it does not exist, a folder with the same
			// name inside the app's files directory is used, and restoreFolder keeps that internal
			// path even when it is missing too.
			activity.restoreFolder = new File(Environment.getExternalStorageDirectory(),"ForU App Backup");
			// check if folder is directly present or not

			if(!activity.restoreFolder.exists()){
				// if not there, check next folder
				try {
					activity.restoreFolder = new File(activity.getFilesDir().toString(),"ForU App Backup");

					if(activity.restoreFolder.exists()){
						if( activity.restoreFolder.isDirectory()){

							if(activity.restoreFolder.list().length>0){

								File files[] = activity.listBackupFiles(activity.restoreFolder.toString());

								for(int i=0;i<files.length;i++){
									// Only a trailing ".apk" is removed, so "Maps.apk" becomes
									// "Maps" and can match an app label.
									activity.backedUpAppNames.add(files[i].getName().replaceFirst("\\.apk$",""));
								}}
						}} }catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				if( activity.restoreFolder.isDirectory()){
					if(activity.restoreFolder.list().length>0){

						File files[] = activity.listBackupFiles(activity.restoreFolder.toString());
						for(int j=0;j<files.length;j++){
							Log.d("file", ""+files[j].getName());
							activity.backedUpAppNames.add(files[j].getName().replaceFirst("\\.apk$",""));
						}

					}

				}}} catch (Exception e) {

			e.printStackTrace();
		}
		// Exactly one of the two loops runs, because backedUpAppNames does not change between the
		// checks. The second loop differs only in skipping apps whose label already has a backup
		// file.
		if(activity.backedUpAppNames.size()==0){
			for(ResolveInfo m:activity.launcherActivities){
				// Skips labels already listed, which covers duplicate launcher entries and repeat
				// runs, and apps with the FLAG_SYSTEM bit set.
				if(
						!(activity.appLabels.contains(m.activityInfo.applicationInfo.loadLabel(manager).toString()))
						&
						(m.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)!=1){

					Log.d("status", ""+((m.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)!=1));
					// The icon, the label, the installed APK path and a target path of
					// backupFolder/label.apk are passed, with true here and false for entries
					// built only from preferences below.
					AppInfo h2=new AppInfo(m.activityInfo.applicationInfo.loadIcon(manager), m.activityInfo.applicationInfo.loadLabel(manager).toString(), m.activityInfo.applicationInfo.sourceDir, activity.backupFolder.getPath()+"/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".apk", true);
					SharedPreferences.Editor edi=activity.restorePreferences.edit();
					// commit writes to disk synchronously, which is acceptable on this background
					// thread; each app is committed separately.
					edi.putString(m.activityInfo.applicationInfo.loadLabel(manager).toString(), activity.backupFolder.getPath()+"/AppIcons/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".jpeg");
					edi.commit();
					activity.packageNames.add(m.activityInfo.applicationInfo.packageName);
					activity.appLabels.add(m.activityInfo.applicationInfo.loadLabel(manager).toString());
					Drawable d=m.activityInfo.applicationInfo.loadIcon(manager);
					Bitmap bitma;
					try {
						bitma=SHMainActivity.drawableToBitmap(d);
					} catch (Exception e) {

						// If the drawable cannot be turned into a bitmap, the bundled APK icon is
						// saved instead, so every listed app still gets an icon file.
						bitma=BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_apk);
					}
					activity.saveBitmap(bitma,activity.backupFolder.getPath()+"/AppIcons/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".jpeg");
					activity.appItems.add(h2);
					activity.installedAppItems.add(h2);
				}
			}
		}
		if(activity.backedUpAppNames.size()!=0){
			for(ResolveInfo m:activity.launcherActivities){
				if((!(activity.appLabels.contains(m.activityInfo.applicationInfo.loadLabel(manager).toString())))&((m.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)!=1)&((!activity.backedUpAppNames.contains(m.activityInfo.applicationInfo.loadLabel(manager).toString())))){

					Log.d("status", ""+((m.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)!=1));
					AppInfo h2=new AppInfo(m.activityInfo.applicationInfo.loadIcon(manager), m.activityInfo.applicationInfo.loadLabel(manager).toString(), m.activityInfo.applicationInfo.sourceDir, activity.backupFolder.getPath()+"/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".apk", true);

					SharedPreferences.Editor edi=activity.restorePreferences.edit();

					edi.putString(m.activityInfo.applicationInfo.loadLabel(manager).toString(), activity.backupFolder.getPath()+"/AppIcons/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".jpeg");
					edi.commit();
					activity.packageNames.add(m.activityInfo.applicationInfo.packageName);


					activity.appLabels.add(m.activityInfo.applicationInfo.loadLabel(manager).toString());
					Drawable d=m.activityInfo.applicationInfo.loadIcon(manager);
					Bitmap bitma;
					try {
						bitma=SHMainActivity.drawableToBitmap(d);
					} catch (Exception e) {

						bitma=BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_apk);
					}
					activity.saveBitmap(bitma,activity.backupFolder.getPath()+"/AppIcons/"+ m.activityInfo.applicationInfo.loadLabel(manager).toString()+ ".jpeg");
					activity.appItems.add(h2);
					activity.installedAppItems.add(h2);

				}

			}
		}

		// Every stored label missing from appLabels becomes an entry with false, an empty source
		// path and the saved icon if that file still exists, otherwise a null icon. An installed
		// app skipped above because its backup exists is not in appLabels, so it also lands here
		// when its label is stored.
		for(String s:activity.restorePreferences.getAll().keySet() ){
			Log.d("hi",s);

			if(!(activity.appLabels).contains(s)){
				File f2=new File((String) activity.restorePreferences.getAll().get(s));
				Drawable pic=null;
				if(f2.exists()){
					pic=Drawable.createFromPath(f2.getAbsolutePath());}

				AppInfo h2=new AppInfo(pic, s, "", activity.backupFolder.getPath()+"/"+ s+ ".apk", false);
				activity.appItems.add(h2);

			}
		}
		return null;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		return loadApps();
	}
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// A null or empty launcher query shows a toast instead of attaching the adapter.
		if(activity.launcherActivities!=null && activity.launcherActivities.size()>0){
			activity.appListAdapter= new AppListAdapter3(activity,activity.appItems);
			activity.appListView.setAdapter(activity.appListAdapter);
		}else{
			Toast.makeText(context, " Third party apps are not installed", Toast.LENGTH_LONG).show();}
		// The spinner is dismissed in both branches; it cannot be closed any other way because it
		// is not cancelable.
		progressDialog.dismiss();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(" Loading Apps ");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}
}
