/*
 * Lets the user pick one colour from a fixed grid of sixteen hex strings and hands the choice back
 * to the caller. The companion launcher passes the current colour as an extra and starts this
 * screen for a result with request code 111. onInitView builds the list and pre-checks the entry
 * equal to that colour. The item click listener keeps exactly one entry checked and copies its
 * colour into the color field, and the confirm menu returns that field under the "color" extra
 * with RESULT_OK. mAdapter is assigned in onInitView, so setListener must run after it.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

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
import kotlinx.android.synthetic.main.activity_group_color.*

//创建身份组颜色选择
class CreateEditIdGroupColorActivity : BaseActivity() {

    companion object {
        fun startActivity(
            activity: AppCompatActivity, color: String
        ) {
            val intent = Intent(activity, CreateEditIdGroupColorActivity::class.java)
            intent.putExtra("arg_param_item_id", color)
            activity.startActivityForResult(intent, 111)
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    private lateinit var mAdapter: IdGroupColorListAdapter
    // Holds the current choice: it starts as the caller's value, is overwritten on every tap, and
    // is what the confirm action returns.
    private var color: String = ""
    override fun getContentResource() = R.layout.activity_group_color

    override fun onInitView(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra gives null and toString() turns it into the text
        // "null", which matches no entry below, so nothing is pre-checked.
        color = intent.getStringExtra("arg_param_item_id").toString()
        // Four columns for sixteen entries gives four rows.
        colorList.layoutManager = GridLayoutManager(this, 4)
        mAdapter = IdGroupColorListAdapter()
        colorList.adapter = mAdapter

        val mDataList: ArrayList<IdColorBean> = arrayListOf()
        val bean1 = IdColorBean()
        bean1.color = "#B2ADC2"
        val bean2 = IdColorBean()
        bean2.color = "#FF5D75"
        val bean3 = IdColorBean()
        bean3.color = "#8C55FF"
        val bean4 = IdColorBean()
        bean4.color = "#5D70FF"
        val bean5 = IdColorBean()
        bean5.color = "#B45DFF"
        val bean6 = IdColorBean()
        bean6.color = "#915DFF"
        val bean7 = IdColorBean()
        bean7.color = "#745DFF"
        val bean8 = IdColorBean()
        bean8.color = "#5DFF87"
        val bean9 = IdColorBean()
        bean9.color = "#605DFF"
        val bean10 = IdColorBean()
        bean10.color = "#4996FF"
        val bean11 = IdColorBean()
        bean11.color = "#5DFFE0"
        val bean12 = IdColorBean()
        bean12.color = "#FFB05D"
        val bean13 = IdColorBean()
        bean13.color = "#7397FF"
        val bean14 = IdColorBean()
        bean14.color = "#4FFF52"
        val bean15 = IdColorBean()
        bean15.color = "#FFE85D"
        val bean16 = IdColorBean()
        bean16.color = "#FF6A3A"

        mDataList.add(bean1)
        mDataList.add(bean2)
        mDataList.add(bean3)
        mDataList.add(bean4)
        mDataList.add(bean5)
        mDataList.add(bean6)
        mDataList.add(bean7)
        mDataList.add(bean8)
        mDataList.add(bean9)
        mDataList.add(bean10)
        mDataList.add(bean11)
        mDataList.add(bean12)
        mDataList.add(bean13)
        mDataList.add(bean14)
        mDataList.add(bean15)
        mDataList.add(bean16)

        if(color.isNotEmpty()){
            for(i in mDataList.indices){
                // The comparison is exact and case-sensitive: "#FF5D75" checks the second entry,
                // while "#ff5d75" checks none.
                mDataList[i].isChecked = color == mDataList[i].color
            }
        }

        mAdapter.setNewData(mDataList)
    }

    override fun onInitData() {
        //设置toolbar
        c_top_bar.addMenu("确认") {
            // The activity's own launch intent is reused as the result data, so it still carries
            // the arg_param_item_id extra next to the new "color" one.
            intent.putExtra("color", color)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    override fun setListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in mAdapter.data.indices) {
                if (i != position) {
                    val item1 = mAdapter.getItem(i) as IdColorBean
                    item1.isChecked = false
                } else {
                    val item1 = mAdapter.getItem(position) as IdColorBean
                    item1.isChecked = true
                    val item = mAdapter.getItem(position) as IdColorBean
                    color = item.color!!
                }
            }
            // Several rows can change at once, at least the old selection and the new one, so the
            // whole list is redrawn.
            mAdapter.notifyDataSetChanged()
        }
    }

}
