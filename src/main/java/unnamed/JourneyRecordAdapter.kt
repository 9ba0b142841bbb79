/*
 * Backs an expandable list of journey records, with one header row per GroupBean showing its time
 * and total and one row per entry in its childList. Rows are inflated once and then reused through
 * view holders kept in each view's tag. Deleting an entry removes it from JourneyRecordStore and
 * then posts true to FlagHolder.flagThree; the adapter itself never changes groupList.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JourneyRecordAdapter(val groupList: List<GroupBean>) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return groupList.size
    }

    /**
     * A group with a null childList counts as having no children, so it is shown with no rows
     * under it.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val childList = groupList[groupPosition].childList
        return if (childList == null) {
            0
        } else {
            childList.size
        }
    }

    override fun getGroup(groupPosition: Int): GroupBean {
        return groupList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean {
        // Falls back to an empty ChildBean when childList is null, so callers always get a
        // non-null item.
        return groupList[groupPosition].childList?.get(childPosition) ?: ChildBean()
    }

    /**
     * Group IDs are simply the positions, which hasStableIds reports as stable.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val holder: GroupViewHolder
        var view = convertView
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag for the else branch to read back.
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_group, parent, false)
            holder = GroupViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as GroupViewHolder
        }
        holder.binding.tvTime.text = groupList[groupPosition].time
        holder.binding.tvMoney.text =
            "¥" + NumberUtils.formatDecimal(groupList[groupPosition].money?.toDouble() ?: 0.0, 2)
        // The arrow sits at 0 degrees when the group is expanded and is turned 180 degrees when it
        // is collapsed.
        if (isExpanded) {
            holder.binding.ivArrow?.rotation = 0f
        } else {
            holder.binding.ivArrow?.rotation = 180f
        }
        return view!!
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_child, parent, false)
            holder = ChildViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ChildViewHolder
        }

        val childBean = groupList[groupPosition].childList?.get(childPosition)
        childBean?.apply {
            // An empty or null recordRemark falls back to the entry's name.
            holder.binding.tvName.text = if (TextUtils.isEmpty(recordRemark)) name else recordRemark
            holder.binding.tvMoney.text = "¥" + NumberUtils.formatDecimal(money?.toDouble() ?: 0.0, 2)
            holder.binding.ivIcon.setImageResource(iconId)
            // On API 24 (N) and above, a tap removes the record by project ID and record ID, using
            // empty strings for missing IDs. It then waits 1000 ms and posts true to flagThree.
            // The click is tracked on every API level.
            holder.binding.btnDelete.setOnClickListener { v ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val context = parent?.context!!
                    JourneyRecordStore.removeRecord(context, travelProjectId ?: "", recordId ?: "")
                    Thread.sleep(1000L)
                    FlagHolder.flagThree.postValue(true)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        return view!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Caches the row's binding so recycled views skip repeated view lookups.
     */
    inner class GroupViewHolder(view: View) {
        val binding: ItemGroupBinding = ItemGroupBinding.bind(view)
    }

    inner class ChildViewHolder(view: View) {
        val binding: ItemChildBinding = ItemChildBinding.bind(view)
    }

}
