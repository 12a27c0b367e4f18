package com.belrorel.express.awl.function.clean.garbage

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.ProviderCleanResultBinding
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import com.mars.library.common.utils.FormatUtils

/**
 * 垃圾清理结果: the size the clean removed.
 */
class CleanResultCard(private val cleanedSize: Long) : ResultCard {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CleanResultCard> = object : Parcelable.Creator<CleanResultCard> {
            override fun createFromParcel(source: Parcel): CleanResultCard = CleanResultCard(source.readLong())

            override fun newArray(size: Int): Array<CleanResultCard?> = arrayOfNulls(size)
        }
    }

    override fun createView(activity: FragmentActivity): View {
        val binding = ProviderCleanResultBinding.inflate(activity.layoutInflater)
        binding.tvCleanedSize.text = "已清理${FormatUtils.formatSize(cleanedSize, false)[0]}"
        return binding.root
    }

    override fun getTitle(activity: FragmentActivity): String = "垃圾清理"

    override fun type(): ResultType = ResultType.CLEAN_GARBAGE

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cleanedSize)
    }
}
