package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Wi-Fi on/off (back_button, its own label) and the list of networks in range; zip_button closes
public class WirelessManager extends Activity {
	WifiManager wifiManager;
	TextView wifiToggleLabel;
	private ListView networkList;

	final void refreshNetworkList() {
		wifiManager.startScan();
		List<String> names = new ArrayList<>();
		List<ScanResult> results = wifiManager.getScanResults();
		if (results != null) {
			for (ScanResult result : results)
				names.add(result.SSID + "  (" + result.level + " dBm)");
		}
		networkList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wireless_layout);
		wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		wifiToggleLabel = (TextView) findViewById(R.id.back_button);
		networkList = (ListView) findViewById(R.id.wifi_list);
		findViewById(R.id.back_button).setOnClickListener(new WifiClickListener(this, (byte) 0));
		findViewById(R.id.zip_button).setOnClickListener(new WifiClickListener(this, (byte) 0));
		if (wifiManager.isWifiEnabled()) {
			wifiToggleLabel.setText("Disable wifi");
			refreshNetworkList();
		} else {
			wifiToggleLabel.setText("Enable wifi");
		}
	}
}
