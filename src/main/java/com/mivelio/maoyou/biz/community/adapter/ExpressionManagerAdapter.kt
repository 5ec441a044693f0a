/*
 * Shows a grid of custom expressions that, in edit mode, can be tapped to select them with a
 * numbered badge, moved to the front, or deleted. Edit mode is switched by cutEditStatus, which
 * first clears all selection and deletion state. selectSingle, selectAll, moveFirst and delete
 * each return at once while edit mode is off. Each of them updates the items' select flag and
 * number, keeps selectedItemsRecord, reports a selected count to the listener through opting, and
 * redraws the whole list. setNewData keeps a copy of the loaded list in bakData, and
 * getOperatedIds and getDeletedIds give the current order and the removed ids.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * 编辑自定义表情 adapter
 */
class ExpressionManagerAdapter :
    BaseAdapter<UploadImageRsp, BaseViewHolder>(R.layout.layout_item_expression_edit) {
    /**
     * Edit mode flag; the select badge is visible only while it is true, and every selection
     * operation is ignored while it is false.
     */
    private var edit = false

    /**
     * True when every item in a non-empty list is selected; selectAll() flips it and resetStatus
     * clears it.
     */
    private var selectAll = false
    private var onExpressionOptListener: OnExpressionOptListener? = null
    /**
     * Set once moveFirst or delete has changed the list in the current edit session; cleared
     * whenever edit mode is switched.
     */
    private var isOpted = false
    /**
     * Kept in the order items were tapped, so entry i here gets badge number i + 1 in
     * selectSingle.
     */
    var selectedItemsRecord: MutableList<UploadImageRsp> = ArrayList() //当前选中项
        internal set
    /**
     * A set, so an item is recorded once however often it is added; cleared by resetStatus on each
     * edit-mode switch.
     */
    var deletedItemsRecord: MutableSet<UploadImageRsp> = LinkedHashSet() //已删除项
        internal set
    /**
     * Copy of the list last passed to setNewData; later moves and deletes change data but not this
     * copy.
     */
    var bakData: MutableList<UploadImageRsp> = ArrayList() //备份
        internal set

    /**
     * Callbacks for an edit session: optStart on entering edit, opting with a count after each
     * operation, optComplete on leaving, and noData when leaving with an empty list.
     */
    interface OnExpressionOptListener {
        fun optStart() {}
        fun opting(selectNum: Int)
        fun optComplete() {}
        fun noData() {}
    }

    fun setOnExpressionOptListener(onExpressionOptListener: OnExpressionOptListener?) {
        this.onExpressionOptListener = onExpressionOptListener
    }

    /**
     * Tapping the image looks up the item's current position at click time, so the toggle hits the
     * right item after moves and deletes.
     */
    override fun convert(helper: BaseViewHolder, item: UploadImageRsp) {
        val tvSelect = helper.getView<SleTextButton>(R.id.tv_select)

        tvSelect.isSelected = item.isSelect
        // The badge shows the selection order number, e.g. the third item tapped shows 3.
        tvSelect.text = if (item.isSelect) item.selectNum else ""

        tvSelect.visibility = if (edit) View.VISIBLE else View.GONE

        helper.getView<View>(R.id.iv_expression).setOnClickListener {
            selectSingle(getItemPosition(item))
        }
        //如果表情是oss地址，使用oss的缩放规则
        if (item.url?.contains("oss-mivelio") == true&& item.url?.endsWith(".gif") != true) {
            ImageLoad.displayRoundRadiusImage(
                context,
                item.url + "?x-oss-process=image/resize,m_lfit,w_" + getDp2px(76f),
                getDp2px(8),
                helper.getView(R.id.iv_expression)
            )
        } else {
            //否则直接显示
            ImageLoad.displayRoundRadiusImage(
                context,
                item.url,
                getDp2px(8),
                helper.getView(R.id.iv_expression)
            )
        }

    }

    /**
     * Replaces the list and copies the new items into bakData; a null list leaves bakData empty.
     */
    override fun setNewData(data: MutableList<UploadImageRsp>?) {
        super.setNewData(data)
        bakData.clear()
        bakData.addAll(data ?: ArrayList())
    }

    /**
     * Returns emoji ids in the current display order, which includes any moveFirst or delete done
     * so far.
     */
    fun getOperatedIds(): MutableList<String> {
        val idArray: MutableList<String> = ArrayList()
        for (item in data) {
            idArray.add(item.emojiId)
        }
        return idArray
    }

    fun getDeletedIds(): MutableList<String> {
        val idArray: MutableList<String> = ArrayList()
        for (item in deletedItemsRecord) {
            idArray.add(item.emojiId)
        }
        return idArray
    }

    fun isEditStatus(): Boolean {
        return edit
    }

    fun isOpted(): Boolean {
        return isOpted
    }

    fun isSelectAll(): Boolean {
        return selectAll
    }

    fun cutEditStatus() {
        cutEditStatus(!edit)
    }

    /**
     * Clears selections and deletion records before switching, so each session starts fresh;
     * leaving edit with an empty list fires noData right after optComplete.
     */
    fun cutEditStatus(editStatus: Boolean) {
        resetStatus()
        edit = editStatus
        if (edit) {
            isOpted = false
            onExpressionOptListener?.optStart()
        } else {
            onExpressionOptListener?.optComplete()
            if (data.isEmpty()) {
                onExpressionOptListener?.noData()
            }
            isOpted = false
        }
        notifyDataSetChanged()
    }

    /**
     * Moves the selected items to the front in selection order, then clears every badge and the
     * selection. E.g. list A,B,C,D with D then B selected becomes D,B,A,C.
     */
    fun moveFirst() {
        if (!edit) return
        if (selectedItemsRecord.size == 0) return
        data.removeAll(selectedItemsRecord)
        data.addAll(0, selectedItemsRecord)
        isOpted = true
        // Reports the number of moved items, since the selection is cleared only after this call.
        onExpressionOptListener?.opting(selectedItemsRecord.size)
        for (i in data.indices) {
            val item = getItem(i) ?: return
            item.isSelect = false
            item.setSelectNum("")
        }
        selectedItemsRecord.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the selected items from the list, adds them to deletedItemsRecord, then clears the
     * selection, so opting below reports a count of zero.
     */
    fun delete() {
        if (!edit) return
        if (selectedItemsRecord.size == 0) return
        data.removeAll(selectedItemsRecord)
        deletedItemsRecord.addAll(selectedItemsRecord)
        selectedItemsRecord.clear()
        isOpted = true
        selectAll = data.size != 0 && selectedItemsRecord.size == data.size
        onExpressionOptListener?.opting(selectedItemsRecord.size)
        notifyDataSetChanged()
    }

    /**
     * Toggles one item, adds it to or removes it from the record, then renumbers every selected
     * item from 1 in record order. E.g. with A=1, B=2, C=3, deselecting A leaves B=1 and C=2.
     */
    fun selectSingle(pos: Int) {
        if (!edit) return
        val item = getItem(pos) ?: return
        item.setSelect(!item.isSelect)
        item.setSelectNum("")
        //此操作改变 data 数据
        if (item.isSelect) {
            if (!selectedItemsRecord.contains(item)) {
                selectedItemsRecord.add(item)
            }
        } else {
            if (selectedItemsRecord.contains(item)) {
                selectedItemsRecord.remove(item)
            }
        }
        for (i in selectedItemsRecord.indices) {
            val selectItem = selectedItemsRecord[i] ?: return
            selectItem.setSelectNum((i + 1).toString())
        }
        // True only when every item of a non-empty list is selected.
        selectAll = data.size != 0 && selectedItemsRecord.size == data.size
        onExpressionOptListener?.opting(selectedItemsRecord.size)
        notifyDataSetChanged()
    }

    /**
     * Toggles between all selected and none; when selecting all, badges number items by list
     * position, and the record is rebuilt from data, so it ends in list order or empty.
     */
    fun selectAll() {
        if (!edit) return
        if (data.size == 0) return
        //取反
        selectAll = !selectAll
        for (i in data.indices) {
            val item = getItem(i) ?: return
            item.setSelect(selectAll)
            item.setSelectNum(if (selectAll) (i + 1).toString() else "")
        }
        recordSelectedItems()
        onExpressionOptListener?.opting(selectedItemsRecord.size)
        notifyDataSetChanged()
    }

    /**
     * Clears the flag and number on every item plus both records, so no stale badge survives a
     * mode switch.
     */
    private fun resetStatus() {
        for (item in data) {
            item.setSelect(false)
            item.setSelectNum("")
        }
        selectAll = false
        isOpted = false
        selectedItemsRecord.clear()
        deletedItemsRecord.clear()
    }

    /**
     * Rebuilds the selection record by scanning data in order and keeping only items whose select
     * flag is set.
     */
    private fun recordSelectedItems(): MutableList<UploadImageRsp> {
        selectedItemsRecord.clear()
        for (item in data) {
            if (item.isSelect) {
                selectedItemsRecord.add(item)
            }
        }
        return selectedItemsRecord
    }
}
