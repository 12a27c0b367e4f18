/*
 * Holds one speed test result: the formatted speed string, the time spent, and the isCancel status
 * code that SpeedTester sets to 1, 2, 3 or 4.
 */
package com.jalritec.module_wifi_speed

class SpeedBean {

    var speed: String = ""
    var spendTime: Long = 0
    var isCancel: Int = 0

    constructor()

    constructor(sp: String, spendTime: Long) {
        speed = sp
        this.spendTime = spendTime
    }

    constructor(sp: String, spendTime: Long, isCancel: Int) {
        speed = sp
        this.spendTime = spendTime
        this.isCancel = isCancel
    }

    override fun toString(): String {
        return "SpeedBean(speed='$speed', spendTime=$spendTime, isCancel=$isCancel)"
    }

    companion object
}
