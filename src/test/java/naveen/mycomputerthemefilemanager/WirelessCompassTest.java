package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class WirelessCompassTest {

    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    @Test
    public void wirelessTogglesWifiAndListsNetworks() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setScanResults(Arrays.asList(network("HomeNet", -40), network("Cafe", -70)));
        ActivityController<WirelessManager> controller = Robolectric.buildActivity(WirelessManager.class).setup();
        WirelessManager activity = controller.get();
        Button toggle = (Button) activity.findViewById(R.id.back_button);
        ListView networks = (ListView) activity.findViewById(R.id.wifi_list);
        assertEquals("Enable wifi", toggle.getText().toString());
        assertEquals(null, networks.getAdapter());

        toggle.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("Disable wifi", toggle.getText().toString());
        assertEquals(2, networks.getAdapter().getCount());
        assertEquals("HomeNet  (-40 dBm)", networks.getAdapter().getItem(0));

        toggle.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("Enable wifi", toggle.getText().toString());

        activity.findViewById(R.id.zip_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void compassShowsHeadingFromSensors() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        CompassMainActivity activity = Robolectric.buildActivity(CompassMainActivity.class).setup().get();
        TextView heading = (TextView) activity.findViewById(R.id.heading_label);

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {0f, 20f, -40f}).build());
        assertEquals("0\u00b0 N", heading.getText().toString());

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {20f, 0f, -40f}).build());
        assertEquals("270\u00b0 W", heading.getText().toString());
    }

    @Test
    public void compassWithoutSensorsSaysSo() {
        CompassMainActivity activity = Robolectric.buildActivity(CompassMainActivity.class).setup().get();
        assertEquals("No compass sensor on this device",
                ((TextView) activity.findViewById(R.id.heading_label)).getText().toString());
    }
}
