/*
 * Drives the radiation check. startWifiScan starts a ten-second progress animation and, in a
 * coroutine, turns the system's cached Wi-Fi scan results into a SignalNode posted to resultData.
 * progress receives animator values from 0 to 1000, and completionEvent fires when the animation
 * ends; the activity reads resultData only at that moment. cancelAnimation is shared by each
 * restart and by onCleared.
 */
package com.belrorel.express.awl.function.radiation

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
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.awl.function.extensions.asInt
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class RadiationViewModel : BaseViewModel() {
    var animator: Animator? = null
    val progress: MutableLiveData<Int> = MutableLiveData(0)
    val resultData: MutableLiveData<SignalNode> = MutableLiveData()
    val completionEvent = SingleLiveEvent<Boolean>()

    /**
     * 取消动画
     */
    fun cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because an Android Animator's cancel also calls
            // onAnimationEnd, which would otherwise post a completion event for an abandoned run.
            animator!!.removeAllListeners()
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * 模拟扫描Wi-Fi
     * 规则：Wi-Fi热点数量 * 3~4之间
     */
    fun startWifiScan() {
        startAnimation()
        viewModelScope.launch {
            // When the base view model has no context nothing is posted, so resultData stays empty
            // and finishing on completion does nothing.
            val context = context ?: return@launch
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                var wifiFinalCount = 0
                // scanResults gives the system's latest cached results; no new scan is requested
                // here.
                for (scanResult in wifiManager.scanResults) {
                    // nextInt(3, 5) excludes 5, so each network adds 3 or 4; for example, 25
                    // networks give a count between 75 and 100.
                    wifiFinalCount += Random.nextInt(3, 5)
                }
                val node = SignalNode(wifiFinalCount, 0, "")
                // Example: a count of 99 yields an index from 30 to 39, while exactly 100 goes to
                // the second branch.
                if (wifiFinalCount < 100) {
                    // 指数 30~39
                    node.signalIndex = Random.nextInt(30, 40)
                    node.description = "辐射很弱"
                } else {
                    // 指数 40~49
                    node.signalIndex = Random.nextInt(40, 50)
                    node.description = "辐射较弱"
                }
                resultData.postValue(node)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure yields a fixed node with count 100 and index 30.
                resultData.postValue(SignalNode(100, 30, "辐射较弱"))
            }
        }
    }

    fun startAnimation() {
        cancelAnimation()
        val progressAnimator: ValueAnimator = ObjectAnimator.ofInt(0, 1000)
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.duration = TimeUnit.SECONDS.toMillis(10)
        progressAnimator.addUpdateListener { animator ->
            val value: Int = animator.animatedValue.asInt()
            progress.postValue(value)
        }

        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                if (completionEvent.value != true) {
                    completionEvent.postValue(true)
                }
            }

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        progressAnimator.start()
        this.animator = progressAnimator
    }

    override fun onCleared() {
        super.onCleared()
        cancelAnimation()
    }

    /**
     * signalIndex and description are var because startWifiScan sets them after it constructs the
     * node.
     */
    class SignalNode(val signalCount: Int,
                     var signalIndex: Int,
                     var description: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order of count, index and description must match the reads in
            // CREATOR.createFromParcel.
            dest.writeInt(signalCount)
            dest.writeInt(signalIndex)
            dest.writeString(description)
        }

        override fun toString(): String {
            return "Node(signalCount=$signalCount, signalIndex=$signalIndex, des=$description)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SignalNode) return false

            if (signalCount != other.signalCount) return false
            if (signalIndex != other.signalIndex) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            var result = signalCount.hashCode()
            result = 31 * result + signalIndex.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        /**
         * Naming the companion CREATOR gives it the static field that Android's parcel code looks
         * up, and RadiationResult's creator calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<SignalNode> {
            override fun createFromParcel(parcel: Parcel): SignalNode {
                return SignalNode(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SignalNode?> {
                return arrayOfNulls(size)
            }
        }

    }
}
