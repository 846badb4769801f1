package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

// Compass: the heading from the accelerometer and the magnetic field sensor
public class CompassMainActivity extends Activity implements SensorEventListener {
	private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
	SensorManager sensorManager;
	TextView headingLabel;
	private float[] gravity;
	private float[] geomagnetic;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compass_main);
		headingLabel = (TextView) findViewById(R.id.heading_label);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (accelerometer == null || magnetometer == null) {
			headingLabel.setText("No compass sensor on this device");
			return;
		}
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
		sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			gravity = event.values.clone();
		else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
			geomagnetic = event.values.clone();
		if (gravity == null || geomagnetic == null)
			return;
		float[] rotation = new float[9];
		if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic))
			return;
		float[] orientation = new float[3];
		SensorManager.getOrientation(rotation, orientation);
		int degrees = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
		headingLabel.setText(degrees + "\u00b0 " + DIRECTIONS[((degrees + 22) / 45) % 8]);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
