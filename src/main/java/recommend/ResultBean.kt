/*
 * Holds the data for one result entry, meaning an icon resource, optional title, button text,
 * description and a ResultType, as a MultiItemEntity so a multi-type adapter can choose its layout
 * from the item type.
 */
package recommend

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belrorel.express.awl.function.recommend.ResultType

/**
 * All properties are val, so equals and hashCode stay fixed after construction, and a bean can
 * serve as a hash key.
 */
class ResultBean(
    @DrawableRes
    val iconRes: Int,
    val title: String?,
    val buttonRes: String?,
    val type: ResultType,
    val description: String?
) : MultiItemEntity {
    /**
     * Every ResultBean reports item type 2.
     */
    override fun getItemType(): Int {
        return 2
    }

    /**
     * Equality compares all five fields. hashCode below combines the same fields, so equal beans
     * always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultBean) return false

        if (iconRes != other.iconRes) return false
        if (title != other.title) return false
        if (buttonRes != other.buttonRes) return false
        if (type != other.type) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        // A null string adds 0, which keeps this consistent with equals, where two null values
        // count as equal.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (buttonRes?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels printed here differ from the property names.
        return "ResultBean(leftIconResId=$iconRes, titleResId=$title, btnResId=$buttonRes, type=$type, desStr=$description)"
    }
}
