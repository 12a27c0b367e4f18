/*
 * Wraps a SignalNode as the radiation check's result card and shows the node's index, count and
 * description in an inflated header. The type comes from RadiationActivity's CHECK_RADIATION
 * constant, and the source comes from that type. Parceling delegates entirely to SignalNode, so
 * the card writes nothing of its own.
 */
package com.belrorel.express.awl.function.radiation

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belrorel.express.awl.function.radiation.RadiationViewModel.SignalNode
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard
import app.databinding.AppResultHeaderRadiationBinding

class RadiationResult(val node: SignalNode) : ResultCard {

	@SuppressLint("SetTextI18n")
	override fun createView(activity: FragmentActivity): View {
		val binding = AppResultHeaderRadiationBinding.inflate(activity.layoutInflater)
		binding.tvTitle.text = "辐射指数:${node.signalIndex}"
		binding.tvDesc.text = "共检测到${node.signalCount}个辐射信号，${node.description}"
		return binding.root
	}

	override fun getTitle(activity: FragmentActivity): String {
		return "检测辐射"
	}

	override fun getSource(): String {
		return type().source
	}

	override fun type(): ResultType {
		return RadiationActivity.Companion.resultType
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		node.writeToParcel(dest, flags)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<RadiationResult> = RadiationResultCreator()

		class RadiationResultCreator : Parcelable.Creator<RadiationResult> {
			override fun createFromParcel(source: Parcel): RadiationResult {
				// Reads count, index and description in the order SignalNode.writeToParcel writes
				// them, and those fields are all that writeToParcel above puts in the parcel.
				return RadiationResult(SignalNode.CREATOR.createFromParcel(source))
			}

			override fun newArray(size: Int): Array<RadiationResult?> {
				return arrayOfNulls(size)
			}
		}
	}
}
