/*
 * Shows the last saved network speed-test figures as a result card. createView reads every figure
 * from VelocityPrefs each time it is called, so the card always shows whatever was most recently
 * stored there. The card holds no fields of its own, so parcelling writes and reads back one int
 * and nothing else.
 */
package com.belrorel.express.awl.function.velocity

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.App
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.ProviderVelocityResultBinding

class NetworkVelocityResult : ResultCard {

    companion object {
        @JvmField
        val resultType = ResultType.NETWORK_VELOCITY
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkVelocityResult> = ParcelCreator()
    }

    override fun getTitle(activity: FragmentActivity): String = "网络测速"

    override fun getSource(): String = resultType.source

    override fun type(): ResultType = resultType

    override fun isExpandable(): Boolean = super.isExpandable()

    override fun createExtraView(activity: FragmentActivity): View {
        return super.createExtraView(activity)
    }

    override fun onAttached(activity: FragmentActivity) {
        super.onAttached(activity)
    }

    /**
     * Appends the value and then the unit, each with its own absolute pixel size from dimension
     * resources. For example, "85.3" and "Mbps" give "85.3Mbps" with the number and the unit in
     * two sizes. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on either size.
     */
    fun buildSpeedText(value: String, unit: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val valueSize = App.app.resources.getDimensionPixelSize(R.dimen.result_speed_num)
        val unitSize = App.app.resources.getDimensionPixelSize(R.dimen.result_speed_unit)
        builder.append(value, AbsoluteSizeSpan(valueSize), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(unit, AbsoluteSizeSpan(unitSize), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun createView(activity: FragmentActivity): View {
        val binding = ProviderVelocityResultBinding.inflate(activity.layoutInflater)
        binding.tvDownload.text = buildSpeedText(VelocityPrefs.getDownloadSpeed(),"Mbps")
        binding.tvUpload.text = buildSpeedText(VelocityPrefs.getUploadSpeed(),"Mbps")
        // Plain text with no size spans. When no ping has been stored, VelocityPrefs returns "—",
        // so the dash appears between the fixed prefix and "ms".
        binding.tvDelay.text = "延迟${VelocityPrefs.getWifiPing()}ms"
        binding.tvShake.text = VelocityPrefs.getShake()
        binding.tvLostPackage.text = VelocityPrefs.getLostPackage()
        return binding.root
    }

    /**
     * Writes exactly one int, which createFromParcel reads and discards, so any fields added later
     * must be written and read in the same order on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator exposed through CREATOR; each instance it creates is a fresh card with nothing
     * restored but the consumed int.
     */
    class ParcelCreator : Parcelable.Creator<NetworkVelocityResult> {
        override fun createFromParcel(source: Parcel): NetworkVelocityResult {
            return NetworkVelocityResult().apply {
                source.readInt()
            }
        }

        override fun newArray(size: Int): Array<NetworkVelocityResult?> {
            return arrayOfNulls(size)
        }
    }
}
