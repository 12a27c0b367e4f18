package com.belrorel.express.awl.function.clean.garbage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.belrorel.express.awl.R
import com.clean.garbagescanner.model.ScanItemType
import com.mars.library.common.utils.FormatUtils
import scangroup.ScanGroup
import scaninfo.ScanInfo
import java.io.File

/**
 * The scanned garbage: one group per kind, with its files and folders as children. A tap on a
 * check mark goes to the [Callback]; the adapter changes no selection itself.
 */
class GarbageListAdapter(context: Context?, private val callback: Callback) : BaseExpandableListAdapter() {

    interface Callback {
        fun onGroupSelectionChanged(position: Int)

        /** The first of [args] is the child's [ToggleItem], which shows the new state. */
        fun onChildToggled(groupPosition: Int, position: Int, vararg args: Any?)
    }

    /** One row's views; toggling flips the check mark shown. */
    private class Holder(view: View) : ToggleItem {
        val name = view.findViewById<TextView>(R.id.tv_name)!!
        val size = view.findViewById<TextView>(R.id.tv_size)!!
        val check = view.findViewById<ImageView>(R.id.iv_check)!!

        override fun toggle() {
            check.isSelected = !check.isSelected
        }
    }

    private val inflater = LayoutInflater.from(context)
    private val groups = ArrayList<ScanGroup>()

    fun setData(data: List<ScanGroup>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].getChildren().size

    override fun getGroup(groupPosition: Int): ScanGroup = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): ScanInfo =
        groups[groupPosition].getChildren()[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_clean, parent, false)
        val holder = Holder(view)
        val group = getGroup(groupPosition)
        holder.name.setText(groupName(group.getType()))
        holder.size.text = FormatUtils.formatSize(group.getSize(), false)[0]
        holder.check.isSelected = group.isChecked()
        holder.check.setOnClickListener { callback.onGroupSelectionChanged(groupPosition) }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: inflater.inflate(R.layout.item_clean_child, parent, false)
        val holder = Holder(view)
        val child = getChild(groupPosition, childPosition)
        holder.name.text = File(child.getPath()).name
        holder.size.text = FormatUtils.formatSize(child.getSize(), false)[0]
        holder.check.isSelected = child.isChecked()
        holder.check.setOnClickListener { callback.onChildToggled(groupPosition, childPosition, holder) }
        return view
    }

    private fun groupName(type: ScanItemType): Int = when (type) {
        ScanItemType.CACHE_GARBAGE -> R.string.garbage_cache
        ScanItemType.AD_GARBAGE -> R.string.garbage_ad
        ScanItemType.APK_GARBAGE -> R.string.garbage_apk
        ScanItemType.LOG_GARBAGE -> R.string.garbage_log
        ScanItemType.TEMP_GARBAGE -> R.string.garbage_temp
        ScanItemType.EMPTY_FOLDER -> R.string.garbage_empty_folder
    }
}
