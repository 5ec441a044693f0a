/*
 * Shows a list of colour swatches, each tinted with the item's colour string and labelled with it,
 * with a check icon on the checked item.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdColorBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class IdGroupColorListAdapter :
    BaseAdapter<IdColorBean, BaseViewHolder>(R.layout.layout_item_color) {
    override fun convert(helper: BaseViewHolder, item: IdColorBean) {
        val idGroupColor = helper.getView<ImageView>(R.id.idGroupColor)
        // mutate() gives this view its own drawable state, so tinting one row does not change a
        // drawable shared with other rows.
        val drawable = idGroupColor.drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // parseColor needs a string such as #RRGGBB; a colour in any other format throws while
        // binding.
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item.color))


        helper.setText(R.id.tvColor, item.color)
        // Checked rows show the check icon and switch the label colour; unchecked rows hide the
        // icon and restore the other colour.
        if (item.isChecked){
            helper.setVisible(R.id.imgCheck,true)
            helper.setTextColor(R.id.tvColor,Color.parseColor("#ffffff"))
        }else{
            helper.setVisible(R.id.imgCheck,false)
            helper.setTextColor(R.id.tvColor,Color.parseColor("#615E6C"))
        }
    }
}
