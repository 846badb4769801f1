/*
 * Shows the running app processes in a grid, with the current free memory and the process count.
 * onCreate looks up the views and the ActivityManager first, because refreshProcessInfo fills
 * processList and writes both labels. The adapter is created only after that list is filled.
 * processGrid and defaultSizeB are static, so every instance of the class shares them.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProcessManager extends Activity {
	public static GridView processGrid;
	public static int defaultSizeB;
	PackageManager packageManager;
	private ProcessListAdapter processAdapter;
    private ActivityManager activityManager;    
    private TextView memoryLabel;
    private TextView processCountLabel;   
    private final int kilobyteSize = 1024;   
    List processList;
    
    /* Collects the background processes and shows free memory and process count */
    private void refreshProcessInfo() { 
    
        activityManager.getRunningAppProcesses();
        List procList = activityManager.getRunningAppProcesses();
        int numProcesses = procList.size();       

        // Keeps only processes whose importance is neither 100 nor 300. For example, of five
        // processes with importance 100, 200, 300, 400 and 400, three are kept.
        for(int currentProcess = 0; currentProcess<numProcesses; ++currentProcess){         
        	if(((ActivityManager.RunningAppProcessInfo) procList.get(currentProcess)).importance != 100)
        	{  
        	if(((ActivityManager.RunningAppProcessInfo) procList.get(currentProcess)).importance != 300)
        	{  
        // Entries are only appended and never cleared. Calling this method again on the same
        // instance would list the kept processes a second time.
        processList.add(procList.get(currentProcess));
        	}
        	}
        }      

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();        
        activityManager.getMemoryInfo(memoryInfo);
        
        // availMem is in bytes, and 1048576 is 1024 × 1024, so the long division gives whole
        // megabytes. For example, 536870912 bytes becomes 512.
        double availableMegs = memoryInfo.availMem / 1048576L;
       
        memoryLabel.setText(String.format("Available memory:\t %.2f Mb", availableMegs));
        processCountLabel.setText("Number of processes:\t " + processList.size() );
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_layout);      
        packageManager = getPackageManager();       
        processGrid = (GridView)findViewById(R.id.mygrid);
        memoryLabel = (TextView)findViewById(R.id.available_mem_label);
        processCountLabel = (TextView)findViewById(R.id.num_processes_label);       
        activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        processList = new ArrayList();
        refreshProcessInfo();       
        processAdapter = new ProcessListAdapter(this);
        processGrid.setAdapter(processAdapter);
        processGrid.setOnItemClickListener(new ProcessItemClickListener2(this));
    }
    
    
}
