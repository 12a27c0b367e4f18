/*
 * Shows a header that reports a finished signal boost, with a fixed title and a message that falls
 * back to a default text. The message is the only field written to the parcel, and the creator
 * rebuilds the card from that one string.
 */
package app.result.signal

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.SignalResultHeaderBinding
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultCard

class SignalEnhancementCard(private val message: String = "信号已完成增强") : ResultCard {

    override fun createView(activity: FragmentActivity): View = SignalResultHeaderBinding.inflate(activity.layoutInflater).apply {
        title.text = "优化完成"
        // this@ is needed because the binding has a view named message that shadows the card's
        // property.
        this.message.text = this@SignalEnhancementCard.message
    }.root

    override fun getTitle(activity: FragmentActivity): String = "信号增强"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    /**
     * This card reports no source, unlike the other result cards, which take it from their
     * ResultType.
     */
    override fun getSource(): String = ""

    override fun type(): ResultType = ResultType.SIGNAL_ENHANCEMENT

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SignalEnhancementCard> = SignalEnhancementCardCreator()
    }

    class SignalEnhancementCardCreator : Parcelable.Creator<SignalEnhancementCard> {

        /**
         * Non-null assertion holds because writeToParcel always writes the non-null message.
         */
        override fun createFromParcel(source: Parcel): SignalEnhancementCard = SignalEnhancementCard(source.readString()!!)

        override fun newArray(size: Int): Array<out SignalEnhancementCard?> = arrayOfNulls(size)
    }
}
