/*
 * Lets the user pick one identity group to add to a voice channel and hands it back to the screen
 * that launched it. The caller starts it through startActivity with the community id, an auth type
 * and the groups already chosen. onInitData reads these extras and asks ChannelSettingVM for the
 * community's groups. When channelAuthIdGroupListCase2 reports success, groups whose roleId is
 * already chosen are filtered out before the adapter shows them. Tapping a row returns it in the
 * result intent and closes the screen.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.biz.community.adapter.ChannelAuthIdGroupListAdapter
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

// 为语音频道选择要添加的身份组，已选中的身份组不再列出
class AddVoiceChannelIdGroupActivity : BaseActivity() {

      companion object {
            /**
             * Starts this screen for a result with request code 999, so the caller's
             * onActivityResult must match that code and read the "choseIdGroupList" extra.
             */
            fun startActivity(activity: AppCompatActivity, communityId: Long, authType: Int, choseIdGroupList: ArrayList<ChannelAuthIdGroupBean>) {
                  val i = Intent(activity, AddVoiceChannelIdGroupActivity::class.java)
                  i.putExtra("arg_param_item_id", communityId)
                  i.putExtra("arg_param_item_id2", authType)
                  i.putExtra("arg_param_item_id3", choseIdGroupList)
                  activity.startActivityForResult(i, 999)
            }
      }

      private var communityId: Long = 0
      private var authType: Int = 0
      /**
       * Starts empty and only ever receives the tapped group, so the returned list holds just that
       * one item; the list passed in is kept in choseIdGroupList2.
       */
      private var choseIdGroupList = ArrayList<ChannelAuthIdGroupBean>()
      private var choseIdGroupList2 = ArrayList<ChannelAuthIdGroupBean>()

      private lateinit var mAdapter: ChannelAuthIdGroupListAdapter
      private val vm by lazy { ViewModelProviders.of(this).get(ChannelSettingVM::class.java) }

      override fun getContentResource(): Int {
            return R.layout.activity_channel_id_group_add
      }

      override fun onInitView(savedInstanceState: Bundle?) {
            findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
            mAdapter = ChannelAuthIdGroupListAdapter()
            findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

            // If the tapped position has no item, the screen stays open and no result is set.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                  val newBean = mAdapter.getItem(position)
                  newBean?.let {
                        choseIdGroupList.add(it)
                        val newIntent = Intent()
                        newIntent.putExtra("choseIdGroupList", choseIdGroupList)
                        setResult(Activity.RESULT_OK, newIntent)
                        finish()
                  }
            }
      }

      override fun onInitData() {
            communityId = intent.getLongExtra("arg_param_item_id", 0)
            authType = intent.getIntExtra("arg_param_item_id2", 0)
            // startActivity always puts this extra; launching the screen without it makes this
            // non-null cast throw.
            choseIdGroupList2 = intent.getSerializableExtra("arg_param_item_id3") as ArrayList<ChannelAuthIdGroupBean>

            val params = mutableMapOf<String, Any>()
            params["communityId"] = communityId
            params["root"] = 0
            // The reply arrives through channelAuthIdGroupListCase2, which setListener observes.
            vm.getChannelAuthIdGroupList2(params)
      }

      override fun setListener() {
            vm.channelAuthIdGroupListCase2.observe(this, {
                  if (it is SuccessCase) {
                        // A success with null data leaves the adapter's current rows as they are.
                        it.data?.let { dataList ->
                              if (choseIdGroupList2.size > 0) {
                                    // Keeps only server groups whose roleId is absent from the
                                    // chosen list. For example, chosen roleIds {2} and server
                                    // roleIds {1, 2, 3} leave rows 1 and 3 on screen.
                                    val resultList = ArrayList<ChannelAuthIdGroupBean>()
                                    for (bean in dataList) {
                                          var isContain = false
                                          for (b in choseIdGroupList2) {
                                                if (b.roleId == bean.roleId) {
                                                      isContain = true
                                                }
                                          }
                                          if (!isContain) {
                                                resultList.add(bean)
                                          }
                                    }
                                    mAdapter.setNewData(resultList)
                              } else {
                                    // With no groups already chosen, the server list is shown
                                    // unchanged.
                                    mAdapter.setNewData(dataList)
                              }
                        }
                  } else if (it is FailCase) {
                  }
            })
      }
}
