// Stand-in for Google Fit: a subscription records the step detector's steps into the local store.
package com.google.android.gms.fitness;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {
    private static SensorEventListener recorder;
    private final Context context;

    RecordingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Unlike Google Fit, dataType is ignored: every call starts the same step detector recording,
     * with at most one listener per process.
     */
    public Task<Void> subscribe(DataType dataType) {
        synchronized (RecordingClient.class) {
            if (recorder == null) {
                SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                Sensor detector = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
                if (detector != null) {
                    recorder = new SensorEventListener() {
                        @Override
                        public void onSensorChanged(SensorEvent event) {
                            LocalStepStore.record(System.currentTimeMillis(), 1, "step_detector");
                        }

                        @Override
                        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
                    };
                    sm.registerListener(recorder, detector, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
        return Tasks.forResult(null);
    }
}
