/*
 * Turns accelerometer and magnetic-field readings into a compass heading. Construction registers
 * the instance for both sensors at UI rate, and each event replaces the stored reading for its
 * sensor. Once both readings exist, the rotation matrix and orientation give an azimuth in
 * degrees, published to a companion LiveData shared by every instance. Calling stop unregisters
 * the listener.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.lifecycle.MutableLiveData

class CompassSensor(context: Context) : SensorEventListener {

    private val sensorManager: SensorManager
    private var accelerometerValues: FloatArray? = null
    private var geomagneticValues: FloatArray? = null

    // 对外暴露 Azimuth 属性，使用 LiveData 让 UI 感知变化
    companion object {
        /**
         * Lives in the companion, so it outlasts any instance and holds the last heading any
         * instance wrote.
         */
        val azimuth = MutableLiveData<Float>()
    }

    val context:Context
    init {
        this.context = context
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 1. 注册加速度传感器和地磁传感器
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // 2. 赋值原始数据
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> geomagneticValues = event.values
        }

        // 3. 计算核心：获取旋转矩阵
        if (geomagneticValues != null && accelerometerValues != null) {
            val R = FloatArray(9)
            val I = FloatArray(9)

            SensorManager.getRotationMatrix(R, I, accelerometerValues, geomagneticValues)
            // 4. 获取方位角 (Azimuth)
            val orientationValues = FloatArray(3)
            SensorManager.getOrientation(R, orientationValues)

            // orientationValues[0] 是弧度，这里转换为角度
            val degree = Math.toDegrees(orientationValues[0].toDouble()).toFloat()

            // 更新 LiveData，UI 只需要监听这个
            azimuth.value = degree
        }
    }
    
    fun stop(){
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
