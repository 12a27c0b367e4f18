/*
 * Shows current and peak traffic speeds for either cellular or Wi-Fi, with two buttons that switch
 * between them on the same view. bindSpeeds highlights the chosen button and formats that
 * network's pair of byte counts into value and unit texts. The parcel carries trafficData,
 * cellularSelected and visible in that order, and the creator reads them back in the same order.
 */
package app.result.traffic

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.databinding.TrafficStateBinding
import analytics.Analytics2 as EventTracker
import app.traffic.TrafficData
import com.mars.library.common.utils.SpeedFormatter
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard

/**
 * visible is what isVisible returns. trafficData may be null, and then no speeds are bound.
 */
class TrafficStateCard(private var trafficData: TrafficData?, private val cellularSelected: Boolean = false, private val visible: Boolean = false) : ResultCard {

    private fun bindSpeeds(showCellular: Boolean, binding: TrafficStateBinding) {
        // With null data, neither the buttons nor the texts change, so the layout keeps its own
        // defaults.
        trafficData?.run {
            if (showCellular) {
                // The selected button gets the selected background and blue text, and the other
                // gets the plain background and white text; the else branch mirrors this.
                binding.cellularButton.setBackgroundResource(R.drawable.round_text_button_selected)
                binding.wifiButton.setBackgroundResource(R.drawable.round_text_button)
                binding.cellularButton.setTextColor(Color.parseColor("#FF3574FF"))
                binding.wifiButton.setTextColor(Color.parseColor("#FFFFFFFF"))

                // Judging by the uses below, each result holds the number at index 0 and its unit
                // at index 1.
                val trafficSpeedNow = SpeedFormatter.bytesToSpeeds(cellularNow(), true)
                val trafficSpeedPeak = SpeedFormatter.bytesToSpeeds(cellularPeak(), true)
                binding.primaryValue.text = trafficSpeedNow[0]
                binding.primaryUnit.text = trafficSpeedNow[1]
                binding.secondaryValue.text = trafficSpeedPeak[0]
                binding.secondaryUnit.text = trafficSpeedPeak[1]
            } else {
                binding.cellularButton.setBackgroundResource(R.drawable.round_text_button)
                binding.wifiButton.setBackgroundResource(R.drawable.round_text_button_selected)
                binding.cellularButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.wifiButton.setTextColor(Color.parseColor("#FF3574FF"))

                // The same layout as the cellular branch, fed from the Wi-Fi now and peak values.
                val trafficSpeedNow = SpeedFormatter.bytesToSpeeds(wifiNow(), true)
                val trafficSpeedPeak = SpeedFormatter.bytesToSpeeds(wifiPeak(), true)
                binding.primaryValue.text = trafficSpeedNow[0]
                binding.primaryUnit.text = trafficSpeedNow[1]
                binding.secondaryValue.text = trafficSpeedPeak[0]
                binding.secondaryUnit.text = trafficSpeedPeak[1]
            }
        }
    }

    override fun createView(activity: FragmentActivity): View {
        return TrafficStateBinding.inflate(LayoutInflater.from(activity)).apply {
            // The first view always starts on cellular, and only when data exists.
            if (trafficData != null) {
                bindSpeeds(true, this)
            }
            cellularButton.setOnClickListener {
                // The switch is tracked before re-binding. A tap re-binds even when that network
                // is already shown.
                EventTracker.track("event_network_type_switch",
                        "type",
                        "cellular")
                bindSpeeds(true, this)
            }
            wifiButton.setOnClickListener {
                EventTracker.track("event_network_type_switch",
                        "type",
                        "wifi")
                bindSpeeds(false, this)
            }
        }.root
    }

    override fun getTitle(activity: FragmentActivity): String = activity.getString(R.string.traffic_title)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        dest.writeParcelable(trafficData, flags)
        // Booleans go out as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (cellularSelected) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    override fun isVisible(): Boolean = visible

    override fun getSource(): String = ResultType.TRAFFIC_STATE.source

    override fun type(): ResultType = ResultType.TRAFFIC_STATE

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrafficStateCard> = TrafficStateCardCreator()
    }

    class TrafficStateCardCreator : Parcelable.Creator<TrafficStateCard> {

        /**
         * The class loader of this class is passed so the nested TrafficData parcelable can be
         * resolved.
         */
        override fun createFromParcel(source: Parcel): TrafficStateCard = TrafficStateCard(source.readParcelable(TrafficStateCard::class.java.classLoader), source.readInt() != 0, source.readInt() != 0)

        override fun newArray(size: Int): Array<out TrafficStateCard?> = arrayOfNulls(size)
    }
}
