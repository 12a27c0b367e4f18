/*
 * Describes the security-check result card that ResultActivity displays. It reports its result
 * type and page name, and it inflates a header showing a fixed title above msg. msg is its only
 * state, so parceling writes just that string and CREATOR rebuilds the card from it.
 */
package com.belrorel.express.awl.function.security

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.SecurityResultHeaderBinding

/**
 * The default message serves start's direct-result path. The activity passes its string resource
 * instead.
 */
class SecurityResult(val msg: String = "网络已完成优化") : ResultCard {
    override fun type(): ResultType {
        return ResultType.SECURITY_CHECK
    }

    override fun createView(activity: FragmentActivity): View {
        val binding: SecurityResultHeaderBinding = SecurityResultHeaderBinding.inflate(activity.getLayoutInflater())
        binding.title.text = "优化完成"
        binding.content.text = msg
        return binding.getRoot()
    }

    override val pageName: String?
        get() = "network_optimize_page"

    override fun getTitle(activity: FragmentActivity): String {
        return "安全优化"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msg)
    }

    class SecurityResultCreator : Parcelable.Creator<SecurityResult> {
        override fun createFromParcel(parcel: Parcel): SecurityResult {
            // The non-null assertion throws if the parcel holds a null string, which writeToParcel
            // never writes because msg is non-null.
            return SecurityResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SecurityResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityResult> = SecurityResultCreator()
    }
}
