/*
 * Lists the files in a fixed folder under external storage in a grid, and opens a tapped file in
 * an external PDF viewer. On API 23 and above, onCreate first checks the storage permissions. Only
 * when nothing had to be requested does it look up the grid, fill the parallel pdfPaths and
 * pdfNames lists through loadPdfFiles, attach the adapter and click listener, and warn when the
 * list is empty; otherwise onRequestPermissionsResult does so once they are granted. openPdf is
 * static and takes the activity as a parameter, so code outside this class can open a path
 * through it.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PFPdfListActivity extends Activity 
{
	
	GridView    pdfGrid;
	/**
	 * pdfPaths and pdfNames are filled in the same loop, so index i in both lists refers to the
	 * same file. onCreate creates them, and they must exist before loadPdfFiles runs.
	 */
	ArrayList   pdfPaths;
	ArrayList   pdfNames;
	File[]      pdfFiles;
	
	String        storageRoot          =   Environment.getExternalStorageDirectory().toString();
	String        imageDirName         =   "/MyComputer ForU/MyPDFScanner/Images";
	String        pdfDirName           =   "/MyComputer ForU/MyPDFScanner/Pdf";
	/**
	 * Stays true below API 23, where no runtime check is made. On API 23 and above, onCreate
	 * overwrites it with the result of the permission check, and onRequestPermissionsResult sets it
	 * once all requested permissions are granted.
	 */
	boolean       permissionGranted    =   true;
	
	private void loadPdfFiles()
	{
		// Every entry of the folder is taken, with no filter on the .pdf extension, so subfolders
		// and other files also appear in both lists. When the folder does not exist, nothing is
		// added and both lists stay empty.
		File                  dirPath    =   new File(storageRoot, pdfDirName);
		
		if (dirPath.isDirectory())
		{
			pdfFiles              = dirPath.listFiles();
			
			for (int x = 0; pdfFiles != null && x < pdfFiles.length; x++) 
			{		
				try
				{
				    pdfPaths.add(pdfFiles[x].getAbsolutePath());
				    pdfNames.add(pdfFiles[x].getName());
				}
				catch (Exception e)
				{
				    // A failure while adding one entry is only logged with its name and index, and
				    // the loop goes on to the next entry.
				    Log.v("=====", pdfFiles[x].getName() + "=" + x);
				}
			}
			
		}	    
	}
	
	// Opens the given PDF in an external viewer, through the FileProvider on API 23+
	static void openPdf(PFPdfListActivity activity, String filePath)
	{
		Log.v("------", filePath);
		File pdfFile = new File(filePath);
		MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".pdf"));
		
		// From API 23 the file is shared as a content URI built by FileProvider. The authority
		// string has to match a provider declared for the app, or getUriForFile throws. The
		// read-grant flag lets the viewer open that URI.
		if (Build.VERSION.SDK_INT >= 23)
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(FileProvider.getUriForFile(activity, "com.example.mycomputerthemefilemanager.provider", pdfFile), "application/pdf");
			
			try
			{
				activity.startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				// Shown when no installed app handles ACTION_VIEW for application/pdf.
				Toast.makeText(activity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			// Below API 23 a plain file URI is handed to the viewer, with no permission grant.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
			
			try
			{
				activity.startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				Toast.makeText(activity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pdflist);
		
		pdfPaths             =   new ArrayList();
		pdfNames             =   new ArrayList();  
        // Collects the storage permissions that are missing and requests them in one call with
        // request code 100. For example, if only READ is missing, the array is
        // {READ_EXTERNAL_STORAGE}.
        if (Build.VERSION.SDK_INT >= 23) 
        {
        	boolean shouldLaunch          =     true;
        	
        	int permissionCheck1 = ActivityCompat.checkSelfPermission(PFPdfListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        	int permissionCheck2 = ActivityCompat.checkSelfPermission(PFPdfListActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);		
        	List<String> permissionsToRequest = new ArrayList<>();
        	
        	     
        	if (permissionCheck1 != PackageManager.PERMISSION_GRANTED)
        	{
        		permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        	}
        	if (permissionCheck2 != PackageManager.PERMISSION_GRANTED)
        	{
        		permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        	}	
        	
        	String[] permissionsArray = null;
        	
        	if (!permissionsToRequest.isEmpty())
        	{
        		
                permissionsArray       =     permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
        	}
        	
           
            if (permissionsArray != null && permissionsArray.length > 0)
            {
                shouldLaunch = false;
                ActivityCompat.requestPermissions(PFPdfListActivity.this, permissionsArray, 100);
            }
	
        	// shouldLaunch is false whenever a request was made, so this call sets up the grid,
        	// adapter and listener only when both permissions were already granted.
        	permissionGranted = shouldLaunch;
        }
		
		if(permissionGranted)
		{
		    showPdfFiles();
		}    
		
	}
	
	private void showPdfFiles()
	{
		    pdfGrid            =    (GridView) findViewById(R.id.pdflistgrid);
		    		
		    loadPdfFiles();
		    // The adapter receives pdfNames, which loadPdfFiles must fill before this line.
		    pdfGrid.setAdapter(new PdfListAdapter2(this,pdfNames));
		    
		    if(pdfNames.size()==0)
		    {
			    Toast.makeText(getApplicationContext(),"No PDF Files Available",Toast.LENGTH_LONG).show();	    	
		    }
		    
		    pdfGrid.setOnItemClickListener(new PdfItemClickListener2(PFPdfListActivity.this));  
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode != 100 || grantResults.length == 0)
			return;
		for (int result : grantResults)
		{
			if (result != PackageManager.PERMISSION_GRANTED)
				return;
		}
		permissionGranted = true;
		showPdfFiles();
	}
	
}
