/*
 * Serves as a ResultCard for recall results, carrying a title, a ResultType, a hint and a page
 * name. It inflates a layout that shows the hint and can be written to and rebuilt from a Parcel.
 */
package com.belrorel.express.function.recall

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.LayoutRecallResultBinding

class RecallResult(
    val title: String,
    val type: ResultType,
    val hint: String,
    override val pageName: String
) : ResultCard {
    override fun createView(activity: FragmentActivity): View {
        val binding = LayoutRecallResultBinding.inflate(activity.layoutInflater, null, false)
        // Adds SystemInfo.o(activity) to the layout's own top padding and sets the horizontal
        // padding to zero.
        binding.root.setPadding(
            0,
            binding.root.paddingTop + SystemInfo.o(activity),
            0,
            binding.root.paddingBottom
        )
        binding.hintView.text = hint
        return binding.root
    }

    override fun getTitle(activity: FragmentActivity): String {
        return title
    }

    override fun type(): ResultType {
        return type
    }

    /**
     * Always true, marking this card as coming from recall.
     */
    override fun isFromRecall(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The enum is written as its name, and createFromParcel reads the four strings back in
        // this same order, so both sides must stay matched.
        parcel.writeString(type.name)
        parcel.writeString(hint)
        parcel.writeString(pageName)
    }

    companion object CREATOR : Parcelable.Creator<RecallResult> {
        override fun createFromParcel(parcel: Parcel): RecallResult {
            return RecallResult(
                parcel.readString()!!,
                ResultType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecallResult?> {
            return arrayOfNulls(size)
        }
    }
}
