/*
 * Carries recommendation display settings between Android components as a Parcelable. These cover
 * where it shows, how many items appear, top and bottom ad pages and positions, and an optional
 * result filter. writeToParcel and CREATOR must handle the fields in the same order. The nullable
 * filterType is stored as a flag int followed by its enum name.
 */
package recommend

import android.os.Parcel
import android.os.Parcelable
import com.belrorel.express.awl.function.recommend.ResultType

data class RecommendBundle(
    val location: String = "finish_page",
    val maxRecommend: Int = 2,//最大推荐数量
    val topAdsPageName: String? = null,//顶部广告页面
    val topAdsPosition: Int = 1,//顶部广告位
    val bottomAdsPageName: String? = null,//底部广告页面
    val bottomAdsPosition: Int = -1,//底部广告位
    val filterType: ResultType? = null//过滤场景
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is read wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeInt(maxRecommend)
        dest.writeString(topAdsPageName)
        dest.writeInt(topAdsPosition)
        dest.writeString(bottomAdsPageName)
        dest.writeInt(bottomAdsPosition)
        // Writes 1 and then the enum name, or only 0 when there is no filter, so the reader knows
        // whether a name follows.
        filterType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendBundle> {
            // location is read with !! because writeToParcel always writes the non-null location
            // first.
            override fun createFromParcel(parcel: Parcel): RecommendBundle {
                return RecommendBundle(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ResultType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RecommendBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
