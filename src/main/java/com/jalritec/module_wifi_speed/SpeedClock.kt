package com.jalritec.module_wifi_speed

/**
 * The speed test's clock. It counts from [setStep] in whole steps, so a result held back until
 * [now] comes out on a step boundary. One transfer is measured for at most one step.
 */
object SpeedClock {

    private var threshold = 0L
    private var step = 0L
    private var startTime = System.currentTimeMillis()

    fun setThreshold(threshold: Long) {
        this.threshold = threshold
    }

    fun setStep(step: Long) {
        this.step = step
        startTime = System.currentTimeMillis()
    }

    fun threshold(): Long = threshold

    fun timeLimit(): Long = step

    /** Time since [setStep], rounded up to whole steps: 3100 ms with a 5000 ms step gives 5000. */
    fun now(): Long {
        val elapsed = System.currentTimeMillis() - startTime
        return if (step > 0) (elapsed + step - 1) / step * step else elapsed
    }
}
