/*
 * Supplies one pager page per CommunityRoleBean in titleList, and each tab takes its title from
 * the same index. Position 0 always builds the first add page from authType and communityId. Every
 * later position builds a role page from that entry's id and colour.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.createchannel.voicechannel.AddVoiceChannelIdGroupMemberFragment
import com.mivelio.maoyou.biz.community.createchannel.voicechannel.FirstVoiceChannelAddIdGroupMemberFragment

class VoiceChannelIdTypeTabAdapter (fm: FragmentManager,
                                    private   val titleList : List<CommunityRoleBean> ,
                                    private   val authType : Int?  , private   val communityId : Long?)
    : FragmentStatePagerAdapter(fm){
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment{
        var fragment : Fragment
        // Position 0 ignores titleList[0]'s id and colour, so that entry only provides the first
        // tab's label.
        if (position==0) {//第一个是添加
            fragment = FirstVoiceChannelAddIdGroupMemberFragment.newInstance(authType , communityId)
        } else {
            // For position 2, the third entry's id and colour go into the role page together with
            // the adapter-wide authType and communityId.
            var role_id =  titleList.get(position).id.toInt()
            var colour =  titleList.get(position).colour
            fragment = AddVoiceChannelIdGroupMemberFragment.newInstance(role_id , colour ,authType ,communityId)
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList.get(position).name
    }

    /**
     * Returning POSITION_NONE makes the pager drop every existing page after a data-set change and
     * rebuild it through getItem.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
