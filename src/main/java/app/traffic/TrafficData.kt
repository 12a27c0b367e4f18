package app.traffic

import android.os.Parcel
import android.os.Parcelable

/**
 * What the traffic monitor measured, in bytes per second: the current and the peak speed of the
 * cellular traffic and of the WiFi traffic.
 */
class TrafficData(
    private val cellularNow: Long,
    private val cellularPeak: Long,
    private val wifiNow: Long,
    private val wifiPeak: Long
) : Parcelable {

    fun cellularNow(): Long = cellularNow

    fun cellularPeak(): Long = cellularPeak

    fun wifiNow(): Long = wifiNow

    fun wifiPeak(): Long = wifiPeak

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cellularNow)
        dest.writeLong(cellularPeak)
        dest.writeLong(wifiNow)
        dest.writeLong(wifiPeak)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrafficData> = object : Parcelable.Creator<TrafficData> {
            override fun createFromParcel(source: Parcel): TrafficData =
                TrafficData(source.readLong(), source.readLong(), source.readLong(), source.readLong())

            override fun newArray(size: Int): Array<TrafficData?> = arrayOfNulls(size)
        }
    }
}
