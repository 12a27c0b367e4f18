/*
 * Produces the radiation-check state. A ten-second linear animation posts progress from 0 to 1000,
 * and a coroutine builds a RadiationResult from the number of Wi-Fi scan results. When the
 * animation ends, it posts a finished event. Progress and result are set independently, and the
 * activity reads resultLiveData only when finishedEvent fires. cancelAnimation runs before each
 * new animation and on clearing, so no old listener keeps posting.
 */
package com.belrorel.express.lite.awl.function.radiation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Parcel
import android.os.Parcelable
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.lite.awl.function.extensions.toIntValue
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class RadiationViewModel: BaseViewModel() {

    /**
     * Fields are var because start() fills signalIndex and des after construction; writeToParcel
     * and createFromParcel must keep the same order: signalCount, signalIndex, des.
     */
    data class RadiationResult(var signalCount: Int, var signalIndex: Int, var des: String):
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RadiationResult) return false

            if (signalCount != other.signalCount) return false
            if (signalIndex != other.signalIndex) return false
            if (des != other.des) return false

            return true
        }

        override fun hashCode(): Int {
            var result = signalCount.hashCode()
            result = 31 * result + signalIndex.hashCode()
            result = 31 * result + des.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(signalCount=$signalCount, signalIndex=$signalIndex, des=$des)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(signalCount)
            parcel.writeInt(signalIndex)
            parcel.writeString(des)
        }

        companion object CREATOR : Parcelable.Creator<RadiationResult> {
            override fun createFromParcel(parcel: Parcel): RadiationResult {
                // readString()!! relies on des being a non-null String, so writeToParcel always
                // writes a value there.
                return RadiationResult(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RadiationResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    //用于驱动Progress的变换
    val progress = MutableLiveData<Int>(0)

    /**
     * Set once per start(), by either branch or the catch fallback; stays empty if context is
     * null.
     */
    val resultLiveData = MutableLiveData<RadiationResult>()

    val finishedEvent = SingleLiveEvent<Boolean>()

    private var animator: Animator? = null

    /**
     * 取消Progress的动画
     */
    fun cancelAnimation(){
        // Listeners are removed before cancel because Animator.cancel also calls onAnimationEnd,
        // which would otherwise post finishedEvent.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    /**
     *
     * 开始Progress的动画, 并根据扫描到的WiFi数量生成结果
     */
    fun start(){
        startProgressAnimator()
        viewModelScope.launch {
            // With a null context nothing is posted, so the activity later finds no result and
            // does not finish.
            context?.let {
                try {
                    val wifiManager = it.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiScanList = wifiManager.scanResults
                    var signalCount = 0
                    // Each scan result adds 3 or 4 (the upper bound is exclusive), so 10 networks
                    // give 30 to 40, and an empty list gives 0.
                    wifiScanList.forEach { item ->
                        signalCount += Random.nextInt(3,5)
                    }
                    val result = RadiationResult(signalCount, 0,"")

                    // Below 100, the index is 30 to 39 with the first description; otherwise it is
                    // 40 to 49 with the second. For example, 25 networks give at most 100, and 34
                    // give at least 102.
                    if(signalCount<100){
                        result.signalIndex = Random.nextInt(30,40)
                        result.des = "辐射很弱"
                    }else{
                        result.signalIndex = Random.nextInt(40,50)
                        result.des = "辐射较弱"
                    }
                    resultLiveData.postValue(result)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception, such as a failed cast or a denied scan, yields a fixed result
                    // of count 100 and index 30.
                    resultLiveData.postValue(RadiationResult(100, 30,"辐射较弱"))
                }

            }
        }
    }

    fun startProgressAnimator() {
        // Clears any earlier run so only one animator posts progress.
        cancelAnimation()
        // Covers 0 to 1000 in 10 s linearly, which is 100 units per second; after 2.5 s, progress
        // is 250.
        animator = ObjectAnimator.ofInt(0, 1000).apply {
            interpolator = LinearInterpolator()
            duration = TimeUnit.SECONDS.toMillis(10)
            addUpdateListener(::onAnimationUpdate)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // Posts only while the event's value is not already true.
                    if(finishedEvent.value != true){
                        finishedEvent.postValue(true)
                    }
                }
                override fun onAnimationCancel(animation: Animator) =Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
        animator?.start()
    }
    private fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is an untyped Any; toIntValue turns it into the Int that progress holds.
        progress.postValue(animation.animatedValue.toIntValue())
    }

    override fun onCleared(){
        super.onCleared()
        // Stops the animator so its listeners cannot post after the view model is cleared.
        cancelAnimation()
    }
}
