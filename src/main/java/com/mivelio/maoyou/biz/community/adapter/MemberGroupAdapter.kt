/*
 * Shows community members grouped under their role headers and supports search by member name.
 * mSourceList holds the full data and mFilterList the groups currently shown; the bind methods
 * index mFilterList with the positions they receive, so it must be the list last given to update.
 * The filter builds a narrowed copy off the UI thread, and publishResults swaps it in and calls
 * update.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.base.widgets.grouprecycleradapter.GroupRecyclerAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class MemberGroupAdapter(
    val context: AppCompatActivity,
    var list: MutableList<CommunityMemberEntity>
) : GroupRecyclerAdapter<CommunityMemberEntity, BaseViewHolder, BaseViewHolder>(
    list
), Filterable {
    /**
     * Both fields start as the same list object; filtering replaces only mFilterList, so
     * mSourceList keeps every member for the next query.
     */
    private var mSourceList: MutableList<CommunityMemberEntity> = list
    private var mFilterList: MutableList<CommunityMemberEntity> = list

    override fun onCreateGroupViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(context.layoutInflater.inflate(R.layout.layout_item_community_role, parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(context.layoutInflater.inflate(R.layout.layout_item_community_member, parent, false))
    }

    override fun onBindGroupViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_name, mFilterList[groupPosition].name)
    }


    /**
     * Each member's name is tinted with its group's colour, which must be a string
     * Color.parseColor accepts.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        holder.setText(R.id.tv_name, mFilterList[groupPosition].members[childPosition].memberName)
            .setTextColor(R.id.tv_name, Color.parseColor(mFilterList[groupPosition].colour))
        ImageLoad.displaySuperElipseImage(
            context,
            mFilterList[groupPosition].members[childPosition].avatar, holder.getView(R.id.itemImage), mFilterList[groupPosition].members[childPosition].avatarType
        )
    }

    override fun getChildCount(group: CommunityMemberEntity): Int {
        return group.members.size
    }

    /**
     * Resets both lists to the new data, so any active search is dropped until the filter runs
     * again.
     */
    fun setNewData(list: MutableList<CommunityMemberEntity>) {
        mSourceList = list
        mFilterList = list
        this.update(list)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Keeps only the members whose name contains the query, grouped as before
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                var charString = charSequence.toString()
                var resultList = mSourceList
                // Matching is case-insensitive because both sides are lowercased; an empty query
                // returns mSourceList itself rather than a copy.
                if (TextUtils.isEmpty(charString)) {
                    resultList = mSourceList
                } else {
                    charString = charString.toLowerCase()
                    val filteredList = mutableListOf<CommunityMemberEntity>()
                    for (entity in mSourceList) {
                        val newItem = mutableListOf<CommunityMemberBean>()
                        newItem.addAll(entity.members.filter { it.memberName.toLowerCase().contains(charString) })
                        if (newItem.isNotEmpty()) {
                            // Matching groups are copied into new entities, so the source groups'
                            // member lists stay untouched; e.g. the query "Li" turns group A
                            // [Lily, Tom] into A [Lily], and a group with no match is dropped.
                            val newEntity = CommunityMemberEntity()
                            newEntity.id = entity.id
                            newEntity.type = entity.type
                            newEntity.name = entity.name
                            newEntity.colour = entity.colour
                            newEntity.members = newItem
                            filteredList.add(newEntity)
                        }

                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android runs this on the UI thread after performFiltering finishes on a worker
                // thread, so the swap and the update happen where the list is drawn.
                mFilterList = filterResults.values as MutableList<CommunityMemberEntity>
                update(mFilterList)
            }
        }
    }
}
