/*
 * Supplies a fixed network-evaluation result card. It inflates a header with constant title and
 * description text, reports the NETWORK_SCORE_EVALUATION type and takes its source from that type.
 * It carries no state, so parceling writes one int that the creator reads back and discards before
 * building a new instance.
 */
package com.belrorel.express.awl.function.netcheck

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.AppResultHeaderWifievaluateBinding

class NetworkScoreResult : ResultCard {

	override fun createView(activity: FragmentActivity): View {
		val binding = AppResultHeaderWifievaluateBinding.inflate(activity.layoutInflater)
		binding.tvTitle.text = "检测完成"
		binding.tvDesc.text = "您的网络很安全"
		return binding.root
	}

	override fun getTitle(activity: FragmentActivity): String {
		return "网络评测"
	}

	override fun getSource(): String {
		return type().source
	}

	override fun type(): ResultType {
		return ResultType.NETWORK_SCORE_EVALUATION
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Must stay paired with the readInt in createFromParcel so that a parcel holding several
		// items keeps its read position aligned.
		dest.writeInt(1)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<NetworkScoreResult> = NetworkScoreResultCreator()

		class NetworkScoreResultCreator : Parcelable.Creator<NetworkScoreResult> {
			override fun createFromParcel(source: Parcel): NetworkScoreResult {
				source.readInt()
				return NetworkScoreResult()
			}

			override fun newArray(size: Int): Array<NetworkScoreResult?> {
				return arrayOfNulls(size)
			}
		}
	}
}
