/*
 * Runs a one-tap phone-number login. onInitView sets up a PhoneNumberAuthHelper with a token
 * listener, builds the auth page config from the "theme" extra, and requests a login token while a
 * spinner is shown. A token that arrives with code 600000 goes to the backend through
 * getResultWithToken. A good reply then leads to getUserInfo, which stores the access token, loads
 * the user, binds the push alias and records the logged-in user. Results reach vm.loginCase, whose
 * observer opens HomeActivity or LoginActivity and finishes this activity, while token failures
 * switch to LoginActivity straight from the listener.
 */
package com.mivelio.maoyou.biz.user.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.event.ShowYaoqinghanEvent
import com.mivelio.maoyou.base.model.SignInBean
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.login.config.BaseUIConfig
import com.mivelio.maoyou.biz.user.login.vm.LoginVM
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.CookieManagerUtils
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.manager.DelayManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import java.util.concurrent.TimeUnit

class OneKeyLoginActivity : BaseActivity() {
    companion object {
        private val TAG = OneKeyLoginActivity::class.java.simpleName
    }

    /**
     * Created on the first showLoadingDialog call and reused after that; hideLoadingDialog does
     * nothing while it is still null.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Fetched lazily from ViewModelProviders scoped to this activity, so each access returns the
     * same LoginVM; its loginCase carries the final login result to setListener.
     */
    val vm: LoginVM by lazy {
        ViewModelProviders.of(this)[LoginVM::class.java]
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent)
            .statusBarDarkFont(false, 0.2F).navigationBarDarkIcon(false, 0.2F).init()
    }

    /**
     * Becomes true only when a callback reports code 600001, so a token failure before that point
     * switches to LoginActivity without showing the fallback toast.
     */
    private var isShowToast: Boolean = false
    override fun getContentResource(): Int {
        return R.layout.activity_onekey_login
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Falls back to 9 when the caller passed no "theme" extra; the value is handed to
        // BaseUIConfig.init below.
        mUIType = intent.getIntExtra("theme", 9)
        setContentView(R.layout.activity_onekey_login)
        // sdkInit must run before BaseUIConfig.init because it assigns the lateinit
        // mPhoneNumberAuthHelper that the config receives; reading it earlier throws
        // UninitializedPropertyAccessException.
        sdkInit(
            "AUTH_SDK_SECRET_PLACEHOLDER"
        )
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper)
        // oneKeyLogin dereferences mUIConfig with !!, so it has to follow the assignment above.
        oneKeyLogin()
    }

    override fun setListener() {
        // Both branches finish this activity. A failed user-info fetch in getUserInfo is still
        // posted as SuccessCase and lands in the first branch.
        vm.loginCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    vm.refreshCustomFace()
                    showSuccessToast("登录成功")
                    this.startActivity(Intent(this@OneKeyLoginActivity, HomeActivity::class.java))
                    finish()
                }
                is FailCase -> {
                    showCenterToast("一键认证失败，请使用短信验证码进行验证")
                    val pIntent = Intent(this@OneKeyLoginActivity, LoginActivity::class.java)
                    pIntent.putExtra("isOneKeyLogin", false)
                    this.startActivity(pIntent)
                    this.finish()
                }
            }
        })
    }

    override fun onInitData() {

    }


    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    private var mTokenResultListener: TokenResultListener? = null
    /**
     * 授权页面配置
     */
    private var mUIConfig: BaseUIConfig? = null
    private var mUIType: Int = 0

    fun sdkInit(secretInfo: String?) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // Runs for every success callback, including 600001, so the spinner from
                // getLoginToken closes once the auth page is up.
                hideLoadingDialog()  //获取Token成功关闭弹窗
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(ret)
                    if ("600001" == tokenRet.code) {
                        isShowToast = true
                        Log.i("TAG", "唤起授权页成功：$ret")
                    }
                    if ("600000" == tokenRet.code) {
                        Log.i("TAG", "获取token成功：$ret")
                        getResultWithToken(tokenRet.token)
                        // The listener is cleared only after a usable token, so the earlier 600001
                        // callback leaves it attached for the token that follows.
                        mPhoneNumberAuthHelper.setAuthListener(null) //移除回调监听
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                Log.e(TAG, "获取token失败：$ret")
                hideLoadingDialog() //获取Token失败关闭弹窗
                mPhoneNumberAuthHelper.hideLoginLoading()
                try {
                    val tokenRet: TokenRet? = TokenRet.fromJson(ret)
                    // A code of 700000 only finishes this activity; any other code, or a null from
                    // fromJson, opens LoginActivity with isOneKeyLogin false.
                    if ("700000" == tokenRet?.code) {
                        finish()
                    } else {
                        //一键登录失败切换到其他登录方式
                        if (isShowToast) {
                            showCenterToast("一键认证失败，请使用短信验证码进行验证")
                        }
                        val pIntent = Intent(this@OneKeyLoginActivity, LoginActivity::class.java)
                        pIntent.putExtra("isOneKeyLogin", false)
                        this@OneKeyLoginActivity.startActivity(pIntent)
                        this@OneKeyLoginActivity.finish()

                    }
                } catch (e: Exception) {
                    // If parsing throws, neither branch runs and the activity stays open, but the
                    // listener is still removed below.
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper.setAuthListener(null) //移除回调监听
            }
        }
        // Bound to this activity here; oneKeyLogin fetches the instance again with
        // applicationContext and the same listener.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(this, mTokenResultListener) //获取Token返回支持
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true) //错误日志打印报告
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo) //填入SDK秘钥
    }

    //获取一键登录的Token，并调起授权页
    private fun oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            applicationContext,
            mTokenResultListener
        ) //获取Token返回支持
        mPhoneNumberAuthHelper.checkEnvAvailable() //检查认证环境
        mUIConfig!!.configAuthPage() //配置授权页UI样式函数
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true)  //设置授权页日夜间模式，true使用白天模式，false使用黑夜模式。
        // 5000 is passed unchanged through getLoginToken to the SDK as its timeout.
        getLoginToken(5000)

    }

    /**
     * 获取登录的token
     * @param timeOut : 获取token的超时时间
     */
    fun getLoginToken(timeOut: Int) {
        // The token arrives later through mTokenResultListener, and either callback closes the
        // dialog shown on the next line.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut)
        showLoadingDialog("正在唤起授权页")  //获取Token中加载授权页弹窗
    }


    fun getResultWithToken(token: String) {
        // Request body for UserModel.onekeyLogin: the SDK token plus a type of 2, kept in
        // insertion order by the LinkedHashMap.
        val params = linkedMapOf<String, Any>()
        params["token"] = token
        params["type"] = 2
        addSubscription(
            UserModel.onekeyLogin(params).subscribeWith(object :
                ApiResponse<DataEntity<SignInBean>>() {
                override fun onSuccess(data: DataEntity<SignInBean>?) {
                    // Only an ok reply with non-null data moves on to afterLogin; an ok reply
                    // whose data is null posts no result.
                    if (data?.ok == true) {
                        data.data?.let {
                            afterLogin(it)
                        }
                    } else {
                        // The auth page is closed before FailCase is posted, so the observer opens
                        // LoginActivity after the page is gone.
                        mPhoneNumberAuthHelper.quitLoginPage()
                        vm.loginCase.value = FailCase(data?.message)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mPhoneNumberAuthHelper.quitLoginPage()
                    vm.loginCase.value = FailCase(throwable.msg)
                }

            })
        )
    }

    fun afterLogin(signInBean: SignInBean) {
        getUserInfo(signInBean)
    }

    fun getUserInfo(signInBean: SignInBean) {
        // Stored first so UserManager already holds the token when the user-info request is
        // issued.
        UserManager.getInstance().setToken(signInBean.accessToken)
        addSubscription(UserModel.getUserInfo().subscribeWith(object :
            ApiResponse<DataEntity<User>>() {
            override fun onSuccess(data: DataEntity<User>?) {
                mPhoneNumberAuthHelper.quitLoginPage()
                data?.data?.apply {
                    // The fetched User takes its userId from the sign-in reply before it is handed
                    // to UserManager.
                    this.userId = signInBean.userId
                    CookieManagerUtils.setCookies(
                        H5URLUtils.getH5TournamentWebUrl(),

                        signInBean.accessToken!!
                    )
                    NetTokenRefresh.resetRefreshStatus()
                    // The alias is the userId as text, e.g. userId 42 binds alias "42".
                    PushManager.getInstance().bindAlias(this@OneKeyLoginActivity, "${signInBean.userId}")
                    UserManager.getInstance().onUserLoggedIn(
                        signInBean.accessToken,
                        this, true
                    )
                    // Posted before the delayed block, so the observer has already started
                    // HomeActivity when that block runs.
                    vm.loginCase.value = SuccessCase()
                    // Only when both flags are true: after 350 ms the registered flag is written
                    // to the fix SharedPreferences and a ShowYaoqinghanEvent is posted.
                    if (signInBean.benefitRight && signInBean.registered) {
                        DelayManager.getInstance()
                            .startDelay(350, TimeUnit.MILLISECONDS) {
                                SPFactory.getFixSp().edit()
                                    .putBoolean("registered", signInBean.registered)
                                    .apply()
                                // A null communityId is sent as 0, e.g. communityId 17 posts
                                // ShowYaoqinghanEvent(17) and null posts ShowYaoqinghanEvent(0).
                                if (signInBean.communityId != null) {
                                    RxBus.getDefault().post(
                                        ShowYaoqinghanEvent(
                                            signInBean.communityId!!
                                        )
                                    )
                                } else {
                                    RxBus.getDefault().post(
                                        ShowYaoqinghanEvent(
                                            0
                                        )
                                    )
                                }

                            }
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                mPhoneNumberAuthHelper.quitLoginPage()
                // Even when the profile fetch fails, SuccessCase is reported, so the user reaches
                // HomeActivity with the token already stored in UserManager.
                vm.loginCase.value = SuccessCase()
            }

        }))
    }


    /**
     * 显示Loading弹窗
     */
    fun showLoadingDialog(hint: String?) {
        if (null == mProgressDialog) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        mProgressDialog!!.setMessage(hint)
        // Cancelable, so back can dismiss the spinner; nothing here cancels the token request when
        // that happens.
        mProgressDialog!!.setCancelable(true)
        mProgressDialog!!.show()
    }

    /**
     * 隐藏Loading弹窗
     */
    fun hideLoadingDialog() {
        if (null != mProgressDialog) {
            mProgressDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the UI config, relying on onInitView having assigned mUIConfig first.
        mUIConfig!!.onResume()
    }


    /**
     * super is not called, so back only closes the SDK auth page and leaves this activity open.
     */
    override fun onBackPressedSupport() {
        Log.e(TAG, "exitProcess")
        mPhoneNumberAuthHelper.quitLoginPage()
    }

    override fun onDestroy() {
        // Resets BaseApplication.canLogin before the superclass teardown, whichever path finished
        // the activity.
        BaseApplication.canLogin = true
        super.onDestroy()
    }

}
