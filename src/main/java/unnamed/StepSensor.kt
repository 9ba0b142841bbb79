package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** The device's step counter: hands each new count (steps since the device started) to the listener. */
object StepSensor {
    private var listener: SensorEventListener? = null

    /** Starts counting, in place of any listener before; without a step counter nothing is counted. */
    fun startCounting(context: Context, onSteps: (Int) -> Unit) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        listener?.let { manager.unregisterListener(it) }
        listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = onSteps(event.values[0].toInt())
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun listenSteps(context: Context, onSteps: (Int) -> Unit) = startCounting(context, onSteps)
}
