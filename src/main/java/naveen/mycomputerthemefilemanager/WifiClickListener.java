/*
 * A single click listener serves two buttons, told apart by view id. The back_button view switches
 * Wi-Fi on or off, updates the label, and refreshes the network list when switching on. The
 * zip_button view closes the wireless screen.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class WifiClickListener implements View.OnClickListener {
	final WirelessManager wifi;
	
	private WifiClickListener(WirelessManager wifi) {
        this.wifi = wifi;
    }

	WifiClickListener(WirelessManager wifi, byte unused) {
		this(wifi);
	}

	@Override
    public final void onClick(View v) {
		if(v.getId()==R.id.back_button){
	        if (wifi.wifiManager.isWifiEnabled()) {
        		wifi.wifiManager.setWifiEnabled(false);
        		wifi.wifiToggleLabel.setText("Enable wifi");
        	} else {
        		wifi.wifiManager.setWifiEnabled(true);
        		wifi.refreshNetworkList();
        		wifi.wifiToggleLabel.setText("Disable wifi");
        	}
		} else if(v.getId()==R.id.zip_button){
				wifi.finish();						
		}
	}
}
