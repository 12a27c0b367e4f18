// Stand-in for the compass screen of the talentica sensors library (no registry serves it): shows the device's heading.
package com.talentica.androidkotlin.sensors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import kotlin.math.roundToInt

class CompassActivity : Activity(), SensorEventListener {

    private lateinit var headingView: TextView
    private lateinit var sensorManager: SensorManager
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headingView = TextView(this)
        headingView.gravity = Gravity.CENTER
        headingView.textSize = 48f
        setContentView(headingView)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    /** Shows the azimuth, 0 to 359 degrees clockwise from north. */
    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, orientation)
        val degrees = (Math.toDegrees(orientation[0].toDouble()) + 360) % 360
        headingView.text = "${degrees.roundToInt() % 360}°"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CompassActivity::class.java))
        }
    }
}
