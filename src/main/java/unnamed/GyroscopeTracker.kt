/*
 * Integrates gyroscope angular rates into per-axis angles and reports coarse changes to a
 * listener. Each event adds rate times elapsed seconds to every angle and clamps it to ±π/3. Each
 * angle is then quantized to hundredths of a radian, and onValuesChanged fires when any axis moved
 * more than five steps since the previous event. One shared instance comes from getInstance.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.floor

class GyroscopeTracker(context: Context, listener: ValuesListener) : SensorEventListener {
    /**
     * Held weakly so the tracker, kept in a static field, does not keep an Activity alive.
     */
    val contextRef: WeakReference<Context>?
    var sensorManager: SensorManager? = null
    private val listener: ValuesListener?
    private var lastTimestamp = 0f // 陀螺仪上一次的时间
    private var angleX = 0.0 // 陀螺仪x轴角度
    private var angleY = 0.0 // 陀螺仪y轴角度
    private var angleZ = 0.0 // 陀螺仪z轴角度
    private var lastStepX = 0
    private var lastStepY = 0
    private var lastStepZ = 0
    /** 各轴角度的上限（弧度，π/3） */
    private val maxAngle = 1.0471975511965976

    /** 陀螺仪传感器变化 */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // The first event only records its timestamp, since there is no interval to integrate yet.
        if (lastTimestamp != 0f) {
            // Timestamps are nanoseconds, so 1e-9 converts to seconds: 0.5 rad/s over 2e7 ns adds
            // 0.01 rad.
            angleX += sensorEvent.values[0] * ((sensorEvent.timestamp - lastTimestamp)) * 1.0e-9f
            if (angleX > maxAngle) {
                angleX = maxAngle.toDouble()
            }
            if (angleX < -maxAngle) {
                angleX = -maxAngle.toDouble()
            }
            angleY += sensorEvent.values[1] * ((sensorEvent.timestamp - lastTimestamp)) * 1.0e-9f
            if (angleY > maxAngle) {
                angleY = maxAngle.toDouble()
            }
            if (angleY < -maxAngle) {
                angleY = -maxAngle.toDouble()
            }
            angleZ += sensorEvent.values[2] * ((sensorEvent.timestamp - lastTimestamp)) * 1.0e-9f
            if (angleZ > maxAngle) {
                angleZ = maxAngle.toDouble()
            }
            if (angleZ < -maxAngle) {
                angleZ = -maxAngle.toDouble()
            }
            // Floor rounds negatives down: -0.005 rad gives step -1, and the clamp π/3 gives step
            // 104.
            val stepX = floor(angleX * 100).toInt()
            val stepY = floor(angleY * 100).toInt()
            val stepZ = floor(angleZ * 100).toInt()
            val diffX = abs(stepX - lastStepX)
            val diffY = abs(stepY - lastStepY)
            val diffZ = abs(stepZ - lastStepZ)
            // A jump of 6 or more steps (about 0.06 rad) on any axis fires; the absolute diffs
            // carry no direction.
            if (diffX > 5 || diffY > 5 || diffZ > 5) {
                listener?.onValuesChanged(diffX, diffY, diffZ)
            }
            // Baselines move on every event, so a slow turn that never jumps more than five steps
            // between two events is never reported.
            lastStepX = stepX
            lastStepY = stepY
            lastStepZ = stepZ
        }
        lastTimestamp = sensorEvent.timestamp.toFloat()
    }

    /** 陀螺仪传感器精度变化 */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {
        private var instance: GyroscopeTracker? = null
        @JvmStatic
        fun getInstance(context: Context, listener: ValuesListener): GyroscopeTracker {
            // Later calls return the first instance and ignore their context and listener.
            if (null == instance) {
                synchronized(GyroscopeTracker::class.java) {
                    if (null == instance) {
                        instance = GyroscopeTracker(context, listener)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        this.contextRef = WeakReference(context)
        this.listener = listener
    }
}
