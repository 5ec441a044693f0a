/*
 * Lets the user view and change a community's join rule. On start it asks the view model for the
 * current rule, and the observer in setListener fills the option rows and the question and answer
 * fields. It also keeps a copy of the loaded values. The three option rows set `type` and keep
 * exactly one option checked. Saving sends a map to the view model, and the save observer closes
 * the screen only on success. Leaving by the top-bar back button or the system back compares the
 * current values with the loaded copy, and asks to save only when they differ.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

import kotlinx.android.synthetic.main.activity_setting_join_group.*

import java.util.concurrent.TimeUnit

class JoinGroupSettingActivity : BaseActivity() {
    val vm: CommunityMainVM by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    /**
     * Read from the "arg_param_item_id" extra in onInitData; it stays 0 if the extra is missing.
     */
    private var communityId: Long = 0
    // 1: anyone may join, 2: join by answering a question, 3: nobody may join
    private var type = 1
    /**
     * startType, startQA and startAns hold the rule as loaded, and showEditDialog compares against
     * them. The question and answer stay "" unless the loaded type is 2.
     */
    private var startType = 1
    private var startQA = ""
    private var startAns = ""
    private var isEdit = false
    /**
     * Length limit passed to StringUtils.lengthFilter for both text fields.
     */
    var num = 32

    override fun getContentResource(): Int {
        return R.layout.activity_setting_join_group
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StringUtils.lengthFilter(edtQA, editQaSize, num)
        StringUtils.lengthFilter(edtAns, editAnsSize, num)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)

        c_top_bar.addMenu("保存") {
            saveInfo()
        }
        c_top_bar.setOnBackBtnClickListener {
            showEditDialog()
        }
        // The result is not returned here; it arrives through the getJoinGroupRuleCase observer
        // set up in setListener.
        vm.getJoinGroupRule(communityId)
    }

    override fun onBackPressedSupport() {
        // showEditDialog() either asks first or finishes the activity itself
        showEditDialog()
    }

    override fun setListener() {
        // throttleFirst ignores further clicks within one second of the first. Each handler
        // unchecks the other rows by hand and shows answerLayout only for type 2.
        addSubscription(allPeople.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            type = 1
            allPeople.isChecked = true
            answerJoinLayout.isChecked = false
            answerJoin.isChecked = false
            noPeople.isChecked = false
            answerLayout.setVisibleOrGone(false)
        })

        addSubscription(answerJoinLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            type = 2
            allPeople.isChecked = false
            answerJoinLayout.isChecked = true
            answerJoin.isChecked = true
            noPeople.isChecked = false
            answerLayout.setVisibleOrGone(true)
        })

        addSubscription(noPeople.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            type = 3
            allPeople.isChecked = false
            answerJoinLayout.isChecked = false
            answerJoin.isChecked = false
            noPeople.isChecked = true
            answerLayout.setVisibleOrGone(false)
        })

        vm.getJoinGroupRuleCase.observe(this) {
            if (it is SuccessCase) {
                // The `!!` throws if the response data or its type is null.
                type = it.data?.type!!
                startType = it.data?.type!!
                // Any type other than 1, 2 or 3 leaves every option unchecked, while `type` keeps
                // that value.
                when (type) {
                    1 -> {
                        allPeople.isChecked = true
                    }
                    2 -> {
                        answerJoin.isChecked = true
                        answerJoinLayout.isChecked = true
                        answerLayout.setVisibleOrGone(true)
                        startQA = it.data?.key.toString()
                        // A null answer becomes "", so an untouched empty answer field still
                        // matches startAns.
                        startAns = if (it.data?.secretValue != null) {
                            it.data?.secretValue.toString()
                        } else {
                            ""
                        }
                        edtQA.setText(it.data?.key)
                        edtAns.setText(it.data?.secretValue)
                    }
                    3 -> {
                        noPeople.isChecked = true
                    }
                }
            } else if (it is FailCase) {
                showErrorToast(it.msg.toString())
                // If the rule cannot be loaded, the screen closes instead of showing an empty
                // form.
                finish()
            }
        }

        vm.editJoinGroupCase.observe(this) {
            if (it is SuccessCase) {
                showSuccessToast("保存成功")
                // The screen closes only on a successful save; after a failure it stays open so
                // the user can retry.
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg.toString())
            }
        }
    }

    private fun saveInfo() {
        val map = mutableMapOf<String, Any>()
        map["communityId"] = communityId
        map["type"] = type
        map["key"] = edtQA.text.toString().trim()
        // The question and answer are sent with every type, not only type 2. secretType is always
        // 1.
        map["secretType"] = 1
        map["secret"] = edtAns.text.toString().trim()
        vm.editJoinGroupRule(map)
    }

    private fun showEditDialog() {
        // Example: the rule loads as type 2 with question "Q" and answer "A", and the user taps
        // the first row. Then type 1 differs from startType 2, so isEdit is true and the dialog
        // appears.
        isEdit = !(type == startType && edtQA.text.toString().trim() == startQA && edtAns.text.toString().trim() == startAns)
        if (isEdit) {
            VDialog.Builder(this).subTitle("内容已更改，是否保存")
                    .mainButton("保存")
                    .onMainButtonClick {
                        // This does not finish the activity directly; it closes only when the
                        // editJoinGroupCase observer receives a success.
                        saveInfo()
                    }
                    .cancelButton("直接离开")
                    .onCancelClick {
                        finish()
                    }.build().show()
        } else {
            finish()
        }
    }


    companion object {
        /**
         * Puts the id under the same extra key that onInitData reads.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, JoinGroupSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
