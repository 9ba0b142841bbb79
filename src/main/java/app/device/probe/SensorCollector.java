/*
 * Takes accelerometer readings on demand and keeps a bounded history of them. getSensorSample
 * registers the shared listener and checks once a second, for up to ten seconds, whether
 * onSensorChanged has flagged a reading. It then rounds the last three values to two decimals into
 * a JSONArray and unregisters the listener if it was the last user. recordSample appends such
 * samples to the history, and getRecentSamples joins the newest fifty into one string. One lazily
 * created instance holds the SensorManager, the listener count and the history.
 */
package app.device.probe;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SensorCollector implements SensorEventListener {
    /**
     * Stays null when the context has no application context or the service lookup gives null;
     * registerSensor then returns false and releaseSensor returns early.
     */
    private SensorManager sensorManager = null;
    /**
     * Number of current users of the listener; the listener is registered only when the count
     * rises from 0 and unregistered when it falls back to 0.
     */
    private int listenerCount;
    /**
     * Set to 1 by onSensorChanged and reset to 0 at the end of each getSensorSample call.
     */
    private int dataReady = 0;
    /**
     * Starts as three zeros, so a sample taken before any reading is [0.00, 0.00, 0.00].
     */
    private float[] lastValues = new float[3];
    /**
     * Holds JSONArray samples; recordSample cuts it to the newest 50 once it grows past 100.
     */
    private ArrayList history = new ArrayList();

    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }
    private static volatile SensorCollector instance = null;

    private SensorCollector(Context context) {
        Context appCtx = context.getApplicationContext();
        if (appCtx != null) {
            sensorManager = (SensorManager) appCtx.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }
    }

    private synchronized void releaseSensor() {
        try {
            if (sensorManager == null) {
                return;
            }
            // Each successful registerSensor call must be paired with exactly one release, or the
            // count never returns to 0 and the listener stays registered.
            listenerCount--;
            if (listenerCount == 0) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
    }

    private synchronized boolean registerSensor() {
        try {
            if (sensorManager == null) {
                return false;
            }
            if (listenerCount == 0) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // A failed registration returns false and leaves the count unchanged, so the
                // caller must not release in that case.
                if (!sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                    return false;
                }
            }
            listenerCount++;
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Double-checked locking on the class, with a volatile field, creates one instance; the
     * context passed on later calls is ignored.
     */
    public static SensorCollector getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null) {
                    instance = new SensorCollector(context);
                }
            }
        }
        return instance;
    }

    public JSONArray getSensorSample() {
        boolean hasPermission = false;
        try {
            // Sampling goes ahead only when PermissionGate.get() returns non-null without
            // throwing; otherwise the method returns null.
            hasPermission = PermissionGate.get() != null;
        } catch (Throwable ignored) {
        }
        if (!hasPermission) {
            return null;
        }
        boolean registered = registerSensor();
        JSONArray array;
        try {
            // wait up to ten seconds for a first reading
            synchronized (this) {
                int waits = 0;
                // When registration failed, the loop is skipped and the current lastValues are
                // reported at once. If no reading arrives, ten waits give about ten seconds of
                // delay before the previous values are returned.
                while (registered && dataReady == 0 && waits < 10) {
                    waits++;
                    this.wait(1000L);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            // The array is built in finally, so a sample is still returned when the wait is
            // interrupted. BigDecimal of a float keeps its exact binary value, so 9.806f becomes
            // 9.81 with HALF_UP rounding.
            array = new JSONArray();
            array.put(new BigDecimal(lastValues[0]).setScale(2, BigDecimal.ROUND_HALF_UP));
            array.put(new BigDecimal(lastValues[1]).setScale(2, BigDecimal.ROUND_HALF_UP));
            array.put(new BigDecimal(lastValues[2]).setScale(2, BigDecimal.ROUND_HALF_UP));
            if (registered) {
                releaseSensor();
            }
            // Clearing the flag makes the next call wait for a fresh reading instead of relying on
            // this one.
            dataReady = 0;
        }
        return array;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Stores a reference to the event's array without copying it, then flags that data is
        // ready.
        lastValues = event.values;
        dataReady = 1;
    }

    public synchronized String getRecentSamples() {
        StringBuilder sb = new StringBuilder();
        int total = history.size();
        if (total <= 0) return null;
        try {
            // Only the newest 50 entries are joined: 120 stored samples start at index 70, while
            // 30 samples start at index 0.
            int start = total - 50;
            if (start <= 0) {
                start = 0;
            }
            List subList = history.subList(start, total);
            if (subList.size() > 0) {
                for (Object obj : subList) {
                    JSONArray arr = (JSONArray) obj;
                    if (arr != null) {
                        // Each sample contributes its three rounded values, each followed by the
                        // string returned from pgla.a.
                        sb.append(arr.get(0).toString());
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                        sb.append(arr.get(1).toString());
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                        sb.append(arr.get(2).toString());
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                    }
                }
            }
            // drop the trailing separator
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable ignored) {
        }
        // Returns an empty string when the history is non-empty but nothing could be appended,
        // whereas an empty history returns null at the earlier check.
        return sb.toString();
    }

    public synchronized void recordSample() {
        // This runs inside this object's monitor; the wait in getSensorSample releases that
        // monitor while it waits. A null sample, returned when the gate refuses, is not recorded.
        JSONArray sample = getSensorSample();
        if (sample == null) return;
        history.add(sample);
        try {
            int total = history.size();
            // Trimming only after 100 entries keeps copies rare: adding the 101st sample cuts the
            // list back to its newest 50.
            if (total > 100) {
                int start = total - 50;
                int end = total;
                ArrayList kept = new ArrayList(history.subList(start, end));
                history.clear();
                history = kept;
            }
        } catch (Throwable ignored) {
        }
    }
}
