/*
 * Lets the user choose a colour for one identity group from a fixed palette and save it. The
 * colour, role id and name arrive through intent extras. onInitView builds a four-column grid of
 * sixteen swatches and pre-checks the one equal to the current colour. Tapping a swatch moves the
 * single check mark and updates the pending colour field. The top bar's confirm menu sends role
 * id, name and colour to the view model, and the editRoleCase observer returns the colour to the
 * caller as the activity result, then finishes.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdColorBean
import com.mivelio.maoyou.biz.community.adapter.IdGroupColorListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_group_color.*

class EditIdGroupColorActivity : BaseActivity() {

    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    private lateinit var mAdapter: IdGroupColorListAdapter
    /**
     * 身份组颜色
     */
    private var color = ""
    /**
     * 身份组id
     */
    private var roleId = 0
    /**
     * 身份组名
     */
    private var name = ""

    companion object {

        /**
         * Started for result with request code 111, and the caller reads the chosen colour from
         * the 'color' extra of the returned intent.
         */
        fun startActivity(activity: AppCompatActivity, color: String, roleId: Int,name:String) {
            val bundle = Intent(activity, EditIdGroupColorActivity::class.java)
            bundle.putExtra("arg_param_item_id", color)
            bundle.putExtra("arg_param_item_id2", roleId)
            bundle.putExtra("arg_param_item_id3", name)

            activity.startActivityForResult(bundle, 111)
        }
    }

    override fun getContentResource() = R.layout.activity_group_color

    override fun onInitView(p0: Bundle?) {
        // Calling toString() on a missing extra yields the text "null", which matches no swatch,
        // so nothing starts checked.
        color = intent.getStringExtra("arg_param_item_id").toString()
        roleId = intent.getIntExtra("arg_param_item_id2", 0)
        name = intent.getStringExtra("arg_param_item_id3").toString()
        colorList.layoutManager = GridLayoutManager(this, 4)
        mAdapter = IdGroupColorListAdapter();
        colorList.adapter = mAdapter
        val list = java.util.ArrayList<IdColorBean>()
        list.add(IdColorBean().apply {
            this.color = "#B2ADC2"
        })
        list.add(IdColorBean().apply {
            this.color = "#FF5D75"
        })
        list.add(IdColorBean().apply {
            this.color = "#8C55FF"
        })
        list.add(IdColorBean().apply {
            this.color = "#5D70FF"
        })
        list.add(IdColorBean().apply {
            this.color = "#B45DFF"
        })
        list.add(IdColorBean().apply {
            this.color = "#915DFF"
        })
        list.add(IdColorBean().apply {
            this.color = "#745DFF"
        })
        list.add(IdColorBean().apply {
            this.color = "#5DFF87"
        })
        list.add(IdColorBean().apply {
            this.color = "#605DFF"
        })
        list.add(IdColorBean().apply {
            this.color = "#4996FF"
        })
        list.add(IdColorBean().apply {
            this.color = "#5DFFE0"
        })
        list.add(IdColorBean().apply {
            this.color = "#FFB05D"
        })
        list.add(IdColorBean().apply {
            this.color = "#7397FF"
        })
        list.add(IdColorBean().apply {
            this.color = "#4FFF52"
        })
        list.add(IdColorBean().apply {
            this.color = "#FFE85D"
        })
        list.add(IdColorBean().apply {
            this.color = "#FF6A3A"
        })

        // The comparison is exact string equality: '#ff5d75' would not match '#FF5D75', so every
        // swatch would stay unchecked.
        if (color.isNotEmpty()) {
            for (index in 0 until list.size) {
                list[index].checked = this.color == list[index].color
            }
        }

        mAdapter.setNewData(list)
    }

    override fun onInitData() {
        // Saves whatever colour the field holds at tap time; if no swatch was tapped, that is
        // still the colour passed in.
        c_top_bar.addMenu("确认") {
            val map = mutableMapOf<String, Any>()
            map["roleId"] = roleId
            map["name"] = name
            map["colour"] = color
            vm.editCommunityRoleInfo(map)
        }
    }

    override fun setListener() {
        // Keeps exactly one item checked: every other position is cleared, the tapped one becomes
        // the pending colour, and then the whole grid is redrawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            for (index in 0 until mAdapter.data.size) {
                if (index != position) {
                    mAdapter.getItem(index)!!.checked = false
                } else {
                    mAdapter.getItem(position)!!.checked = true
                    color = mAdapter.getItem(position)!!.color!!
                }
            }

            mAdapter.notifyDataSetChanged()
        }

        vm.editRoleCase.observe(this) { case ->
            when (case) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    // The result goes back in this activity's own launch intent, so it still
                    // carries the original extras alongside 'color'.
                    intent.putExtra("color",color)
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1,intent)
                    finish()
                }
                is FailCase -> {
                    // On failure the activity stays open, so the user can try again.
                    showErrorToast(case.msg!!)
                }
            }
        }
    }

    override fun <T : Any?> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>) {
        TODO("Not yet implemented")
    }
}
