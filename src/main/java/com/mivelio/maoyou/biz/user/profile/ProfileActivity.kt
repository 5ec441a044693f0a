/*
 * Shows the signed-in user's profile and lets them change their avatar, nickname, signature,
 * gender and birthday. Each row click is throttled and does one of three things: it opens another
 * edit screen, copies the user id, or opens a picker whose result goes to ProfileVM through
 * refreshAvatar or editProfile. The view model reports back through editCase, avatarCase and
 * loginCase. Avatar and login successes re-run setUserInfo, which fills the fields from the user
 * cached in UserManager, or asks the view model to fetch the profile when none is cached.
 */
package com.mivelio.maoyou.biz.user.profile

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.reciever.NetworkType
import com.mivelio.maoyou.base.reciever.NetworkUtil
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.base.utils.DateUtil
import com.mivelio.maoyou.base.utils.DensityUtil
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.wheelpicker.DataPicker
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDataPickListener
import com.wheelpicker.PickOption

import kotlinx.android.synthetic.main.user_activity_profile.*

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 功能描述: 用户信息
 */
class ProfileActivity : BaseActivity() {
    /**
     * Created lazily on first use, so the same ProfileVM instance serves the listeners and
     * setUserInfo for the life of this screen.
     */
    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }
    /**
     * Starts at the current time and is only changed by the birthday picker callback, so each
     * reopening of the picker starts at the last picked date, not at a stored birthday.
     */
    private val birthdayDate = Date()
    /**
     * The picker shows these labels in this order. The callback maps the chosen label text, not
     * its index, back to a gender code.
     */
    private val genderList = mutableListOf<String>()

    override fun getContentResource(): Int {
        return R.layout.user_activity_profile
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // These strings must stay identical to the ones compared in showGenderSelectBottomSheet.
        // Otherwise every choice falls through to code 0.
        genderList.add("男")
        genderList.add("女")
        genderList.add("未知")
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a double tap opens only one picker or screen.
        addSubscription(
                layout_ivAvatar.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // The connection is checked before the photo picker opens, because a picked
                    // photo is uploaded at once through refreshAvatar.
                    when (NetworkUtil.getNetworkType(this@ProfileActivity)) {
                        NetworkType.NETWORK_NO -> {
                            "网络链接断开，请重试".showErrorToast()
                        }
                        else -> {
                            PhotoUtils.doSelectPhotoOrCameraCrop(
                                this@ProfileActivity,
                                1
                            ) {

                                // Only the first picked item is used. It is shown in the avatar
                                // view before the upload result arrives, so the preview changes
                                // even if avatarCase later reports a failure.
                                if (it[0].isGif) {
                                    ImageLoad.displayImage(
                                        this@ProfileActivity,
                                        it[0].path,
                                        ivAvatar
                                    )
                                } else {
                                    ImageLoad.displayImage(
                                        this@ProfileActivity,
                                        it[0].cropUrl,
                                        ivAvatar
                                    )
                                }

                                // The whole picked item goes to the view model. Its success or
                                // failure comes back through avatarCase.
                                vm.refreshAvatar(it[0])
                            }
                        }
                    }
                }
        )

        addSubscription(
                layout_tvName.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        EditNicknameActivity.startActivity(this@ProfileActivity)
                    }
        )

        addSubscription(
                layout_tvUserId.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // The text is trimmed so that stray whitespace in the view is not copied.
                        ClipBoardUtils.copy(tvUserId.text.toString().trim())
                        "已复制".showCenterToast()
                    }
        )

        addSubscription(
                layout_tvSignature.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        EditSignatureActivity.startActivity(this@ProfileActivity)
                    }
        )

        addSubscription(
                layout_tvGender.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        showGenderSelectBottomSheet()
                    }
        )

        addSubscription(
                layout_tvBirthday.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        showBirthdaySelectBottomSheet()
                    }
        )

        // On success nothing is done. The gender or birthday text was already changed in the
        // picker callback, and no message is shown here on failure.
        vm.editCase.observe(this) {
            if (it is SuccessCase) {
                //更新成功
            }
        }

        vm.avatarCase.observe(this) {
            if (it is SuccessCase) {
                //更新成功
                setUserInfo()
            } else if (it is FailCase) {
                it.msg.showErrorToast()
            }
        }

        // loginCase carries the result of getUserInfo requested by setUserInfo. On success the
        // fields are filled again from UserManager.
        vm.loginCase.observe(this) {
            if (it is SuccessCase) {
                setUserInfo()
            }
        }
    }

    /**
     * Running setUserInfo on each resume picks up a nickname or signature changed in the edit
     * screens this activity opens.
     */
    override fun onResume() {
        super.onResume()
        setUserInfo()
    }

    private fun setUserInfo() {
        val user = UserManager.getInstance().currentUser

        if (user != null) {
            ImageLoad.displayImage(this@ProfileActivity, user.avatar, ivAvatar)
            tvName.text = user.nickname
            tvUserId.text = user.userId.toString()
            tvSignature.text = user.signature
            // Gender text comes from UserManager rather than from the user object, and the
            // birthday field is not filled here.
            tvGender.text = UserManager.getInstance().gender
        } else {
            // With no cached user, this fetches the profile. A successful loginCase calls
            // setUserInfo again to fill the fields. With no one signed in (signed out or kicked
            // out meanwhile) there is no id to load it by.
            UserManager.getInstance().userId?.let { vm.getUserInfo(UserManager.getInstance().token, it) }
        }
    }

    //选择生日
    private fun showBirthdaySelectBottomSheet() {
        // The callback copies the picked time into birthdayDate and shows it as yyyy-MM-dd. The
        // request, however, sends the picker's raw millisecond value.
        DataPicker.pickDate(
            activity, birthdayDate, 1,
            buildPickOption(""),
            { dateTimePicker: IDateTimePicker ->
                birthdayDate.time = dateTimePicker.time
                val date = DateUtil.formatDate(birthdayDate.time, "yyyy-MM-dd")
                tvBirthday.text = date

                val params = mutableMapOf<String, Any>()
                // The view model receives a map, so only the birthday key is sent for this edit.
                params["birthday"] = dateTimePicker.time
                vm.editProfile(params)
            })
    }

    //选择性别
    private fun showGenderSelectBottomSheet() {
        // No item is preselected (null), so the picker opens at its default position, not at the
        // current gender.
        DataPicker.pickData(activity, null, genderList,
                buildPickOption(""),
                OnDataPickListener<Any> { index: Int, selectStr: String, data: Any ->
                    tvGender.text = selectStr

                    val params = mutableMapOf<String, Any>()
                    // Example: "男" gives 1, "女" gives 2, and "未知" or any other label gives 0. The
                    // label is shown before the request is made.
                    val gender = if (selectStr == "男") {
                        1
                    } else if (selectStr == "女") {
                        2
                    } else {
                        0
                    }
                    params["gender"] = gender
                    vm.editProfile(params)
                })
    }

    /**
     * Sizes go through DensityUtil so the picker scales with screen density. The left and right
     * titles act as cancel and save, and the title argument becomes the middle title, which both
     * callers leave empty.
     */
    private fun buildPickOption(title: String): PickOption {
        return PickOption.Builder().setVisibleItemCount(7)
            .setItemSpace(DensityUtil.dp2px(10f))
            .setItemTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setItemTextSize(DensityUtil.sp2px(19f))
            .setVerPadding(DensityUtil.dp2px(17f))
            .setShadowGravity(1)
            .setShadowFactor(0.5f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(DensityUtil.dp2px(20f))
            .setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_1c1b21
                )
            )
            .setLeftTitleColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_b2adc2
                )
            )
            .setRightTitleColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_915dff
                )
            )
            .setMiddleTitleColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setTitleBackground(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_1c1b21
                )
            )
            .setItemLineColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_27262e
                )
            )
            .setLeftTitleText("取消")
            .setRightTitleText("保存")
            .setMiddleTitleText(title)
            .setTitleHeight(DensityUtil.dp2px(45f))
            .build()
    }

    companion object {
        /**
         * The screen is opened with no extras. Everything it shows is read from UserManager or
         * fetched through the view model.
         */
        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
