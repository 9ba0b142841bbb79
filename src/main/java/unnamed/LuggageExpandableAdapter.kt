/*
 * Adapts a mutable list of luggage groups, each with an optional child list, to an
 * ExpandableListView. Group rows show the type name with a count and an arrow for the expansion
 * state. Child rows show a name and a checkbox bound to the item's organized flag. Both row kinds
 * reuse recycled views through a holder stored in the view tag. When the user taps a checkbox, the
 * item is updated in memory, saved through TravelLuggageStore, and a flag is posted to FlagHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemLuggageChildBinding
import com.torrerix.page_travel.databinding.ItemLuggageGroupBinding
import com.page.travel.bean.LuggageItemBean
import com.page.travel.bean.LuggageItemGroupBean

class LuggageExpandableAdapter(
    val groupList: MutableList<LuggageItemGroupBean>
) :
    BaseExpandableListAdapter() {
    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null child list counts as zero children, so an expanded group with no list shows no
        // rows.
        return groupList[groupPosition].childList?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): LuggageItemGroupBean {
        return groupList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): LuggageItemBean {
        // Asserts the child list is non-null. getChildrenCount reports 0 for a null list, so the
        // list view does not request children of such a group.
        return groupList[groupPosition].childList?.get(childPosition)!!

    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return (childPosition.toLong())
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder?
        val groupView: View
        if (convertView == null) {
            // A new row gets its holder stored in the tag. A recycled row reads the holder back,
            // and if the tag is not a GroupViewHolder the bindings below are skipped.
            groupView = LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_group, null)
            holder = GroupViewHolder(groupView)
            groupView.tag = holder
        } else {
            groupView = convertView
            holder = convertView.tag as? GroupViewHolder
        }
        // For example, typeName "Shoes" with allNum 3 shows "Shoes（3）", using full-width
        // parentheses.
        holder?.binding?.tvTitle?.text = groupList[groupPosition].typeName + "（" + getGroup(groupPosition).allNum + "）"
        if (isExpanded) {
            holder?.binding?.ivArrow?.setImageResource(R.mipmap.ic_zhankai)
        } else {
            holder?.binding?.ivArrow?.setImageResource(R.mipmap.ic_xiala)
        }
        return groupView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder?
        val childView: View
        if (convertView == null) {
            childView = LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_child, null)
            holder = ChildViewHolder(childView)
            childView.tag = holder
        } else {
            childView = convertView
            holder = convertView.tag as? ChildViewHolder
        }
        holder?.binding?.tvName?.text = getChild(groupPosition, childPosition).luggageName
        // organized is treated as 1 for checked and any other value for unchecked.
        holder?.binding?.cbChecked?.isChecked = getChild(groupPosition, childPosition).organized == 1

        // The listener is re-attached on every bind because the row may have been recycled for
        // another position. isPressed limits it to user touches, so setting isChecked above, which
        // can fire the previous listener, does not save anything.
        holder?.binding?.cbChecked?.setOnCheckedChangeListener { view, it ->
            if (view.isPressed) {
                // Stores 1 or 0 on the bean, then persists it under its travelProjectId, with an
                // empty id when that is null.
                getChild(groupPosition, childPosition).organized = if (it) 1 else 0
                TravelLuggageStore.saveLuggage(parent?.context!!,
                    getChild(groupPosition, childPosition).travelProjectId?:"",
                    getChild(groupPosition, childPosition)
                )
                // Blocks the calling thread for 200 ms before flagFour is posted true.
                Thread.sleep(200)
                FlagHolder.Instance.flagFour.postValue(true)
            }

        }
        return childView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    inner class ChildViewHolder(view: View) {
        val binding: ItemLuggageChildBinding = ItemLuggageChildBinding.bind(view)
    }

    inner class GroupViewHolder(view: View) {
        val binding: ItemLuggageGroupBinding = ItemLuggageGroupBinding.bind(view)
    }

}
