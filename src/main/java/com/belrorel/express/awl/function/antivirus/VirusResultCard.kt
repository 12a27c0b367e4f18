/*
 * Result card for the antivirus flow, carried to ResultActivity as a Parcelable that holds only
 * the message text. createView inflates a text layout, adds to its top padding and shows the
 * message. When the message follows the resolved-risks pattern, buildTitle enlarges the count in
 * it. The other members supply the page title, page name and result type. writeToParcel and
 * CREATOR must write and read the same single string.
 */
package com.belrorel.express.awl.function.antivirus

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.App
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.MediumTextBinding

/**
 * 病毒查杀结果
 */
class VirusResultCard(val msg: String) : ResultCard {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirusResultCard> = object : Parcelable.Creator<VirusResultCard> {
            override fun createFromParcel(source: Parcel): VirusResultCard {
                // Reads back the one string that writeToParcel wrote.
                return VirusResultCard(source.readString()!!)
            }

            override fun newArray(size: Int): Array<VirusResultCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Enlarges the text between the prefix and the suffix; e.g. "已解决12个风险" gives start 3 and end
     * 5, so "12" gets the bold size. It expects the prefix at the very start and the suffix
     * present. Text without the prefix, such as the no-virus message, is returned unstyled.
     */
    fun buildTitle(content: String): SpannableStringBuilder {
        val keyword = "已解决"
        val endWord = "个风险"
        val span = SpannableStringBuilder(content)
        val start = keyword.length
        if (content.indexOf(keyword) != -1) {
            val absoluteSizeSpan = AbsoluteSizeSpan(
                (App.app as Application).resources.getDimensionPixelSize(
                    R.dimen.antivirus_result_title_bold
                )
            )
            span.setSpan(
                absoluteSizeSpan, start, content.indexOf(endWord), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return span
    }

    override fun createView(activity: FragmentActivity): View {
        val binding = MediumTextBinding.inflate(activity.layoutInflater, null, false)

        val paddingTop = binding.root.paddingTop + SystemInfo.o(activity)
        binding.root.setPadding(
            0, paddingTop, 0, binding.root.paddingBottom
        )
        binding.mBoldTitle.text = buildTitle(msg)

        return binding.root
    }

    override fun getTitle(activity: FragmentActivity): String {
        return "病毒查杀"
    }

    override fun describeContents(): Int {
        return 0
    }

    override val pageName: String
        get() = "antivirus_page"

    override fun type(): ResultType {
        return ResultType.VIRUS_KILLING
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msg)
    }
}
