/*
 * A result card that offers a free Wi-Fi connection for one SSID. Its button shows an ad and opens
 * the connect screen from the ad callback. ssid is the only parcelled field: writeToParcel
 * delegates to the companion write extension, and CREATOR reads it back through read and the
 * Parcel constructor.
 */
package app.result.freeconnect

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.AbstractListItemBinding
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.freeconnect.FreeWifiConnectActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard

class FreeConnectCard() : ResultCard, Parcelable {

    /**
     * Used only to supply getSource; type() returns the same value directly.
     */
    private val resultType: ResultType = ResultType.FREE_CONNECT
    var ssid: String = ""

    constructor(parcel: Parcel) : this() {
        // Reads the single string that write puts into the parcel.
        ssid = parcel.readString() + ""
    }

    override fun createView(activity: FragmentActivity): View = AbstractListItemBinding.inflate(activity.layoutInflater).apply {
        // The connect screen starts only inside the ad callback, with the ssid value held at click
        // time.
        connectButton.setOnClickListener { PageAdManager.showAd(activity, "connect_free_standalone") { FreeWifiConnectActivity.start(activity, ssid) } }
    }.root

    override fun getTitle(activity: FragmentActivity): String = "免费连接"

    override fun describeContents(): Int = 0

    /**
     * Delegates to the companion extension so writing and reading stay side by side in the
     * companion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest, flags)

    override fun getSource(): String = resultType.source

    override fun type(): ResultType = ResultType.FREE_CONNECT

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FreeConnectCard> = FreeConnectCardCreator()

        fun read(parcel: Parcel): FreeConnectCard = FreeConnectCard(parcel)

        fun FreeConnectCard.write(parcel: Parcel, flags: Int) {
            parcel.writeString(ssid)
        }
    }

    class FreeConnectCardCreator : Parcelable.Creator<FreeConnectCard> {

        override fun createFromParcel(parcel: Parcel): FreeConnectCard = read(parcel)

        /**
         * Entries start as null; the caller fills them.
         */
        override fun newArray(size: Int): Array<out FreeConnectCard?> = arrayOfNulls(size)
    }
}
