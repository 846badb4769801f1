package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Running background processes (importance neither 100 nor 300) with a Kill button
public class RunningProc extends Activity {
	List processes = new ArrayList();
	PackageManager packageManager;
	ActivityManager activityManager;
	int processCount;
	private RunningProcAdapter adapter;
	private TextView countLabel;

	final void reload() {
		processes.clear();
		List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
		if (running != null) {
			for (ActivityManager.RunningAppProcessInfo info : running) {
				if (info.importance != 100 && info.importance != 300)
					processes.add(info);
			}
		}
		countLabel.setText("Number of processes:\t " + processes.size());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.running_layout);
		packageManager = getPackageManager();
		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		countLabel = (TextView) findViewById(R.id.num_processes_label);
		ListView list = (ListView) findViewById(R.id.running_list);
		adapter = new RunningProcAdapter(this, processes);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ProcessItemClickListener(this));
		findViewById(R.id.kill_button).setOnClickListener(new KillProcessesClickListener(this));
		reload();
	}
}
