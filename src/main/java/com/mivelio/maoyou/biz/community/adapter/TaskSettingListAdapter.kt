/*
 * Binds task rows with a title, the experience gained per completion and an on/off switch taken
 * from enableFlag. When the stored KEY_SETTING_POINT flag is true, each row also shows a credits
 * entry and an arrow. The flag is read from SPFactory.getFixSp() on every bind, so a change
 * appears once the list rebinds.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.TaskListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class TaskSettingListAdapter
    : BaseAdapter<TaskListBean, BaseViewHolder>(R.layout.layout_item_task_setting) {
    override fun convert(helper: BaseViewHolder, item: TaskListBean) {
        helper.setText(R.id.tvTaskName , item.title)
                .setText(R.id.tvTaskDesc , "+${item.points} 经验/次")
        // A missing key defaults to false, which hides both the credits entry and the arrow.
        if (SPFactory.getFixSp().getBoolean("KEY_SETTING_POINT", false)) {
            helper.setGone(R.id.tvSettingPoints, false)
            helper.setGone(R.id.arrow, false)
            // Credits of 5 show as 积分+5. A value of 0 or below shows the configure prompt instead.
            if (item.credits>0){
                helper.setText(R.id.tvSettingPoints ,"积分+${item.credits}")
            }else{
                helper.setText(R.id.tvSettingPoints ,"配置积分")
            }
        } else {
            helper.setGone(R.id.tvSettingPoints, true)
            helper.setGone(R.id.arrow, true)
        }

        // Any non-zero enableFlag, such as 1 or -1, checks the switch.
        helper.getView<SwitchButton>(R.id.switch_button).isChecked = item.enableFlag != 0

        // The credits entry and the switch both reach the host through the adapter's child-click
        // callback.
        addChildClickViewIds(R.id.tvSettingPoints)
        addChildClickViewIds(R.id.switch_button)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
