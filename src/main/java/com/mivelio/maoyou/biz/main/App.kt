/*
 * Application entry point that sets up app-wide services in a fixed order. The init block
 * registers SmartRefreshLayout's default header and footer factories during construction. onCreate
 * builds the ObjectBox store, sets the static instance, installs error and crash handling, and
 * fills the channel, device ID and companion defaults. It then starts screen adaptation, crash
 * reporting, analytics, push, emoji files, the rich-text image loader, the IM client and the
 * default font. connectIMS and disconnectIMS give other code a way to open or close the IM
 * connection.
 */
package com.mivelio.maoyou.biz.main

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.picker.Picker
import com.igexin.sdk.PushManager
import com.mivelio.maoyou.BuildConfig
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.model.MyObjectBox
import com.mivelio.maoyou.base.utils.ChannelUtils
import com.mivelio.maoyou.base.utils.DeviceUUIDUtils
import com.mivelio.maoyou.base.widgets.CustomRefreshFooter
import com.mivelio.maoyou.base.widgets.MaterialHeader
import com.mivelio.maoyou.base.widgets.xrichtext.XRichText
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.manager.net.CrashHandler
import com.mob.MobSDK
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.Logger
import io.objectbox.BoxStore
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class App : BaseApplication() {

    /**
     * These notNull delegates throw IllegalStateException if read before onCreate assigns them.
     * Nothing may read them during construction or while super.onCreate runs.
     */
    companion object {
        @JvmStatic
        var instance: App by Delegates.notNull()
        var officialCommunityId: Long by Delegates.notNull()
        var badgeNum: Int by Delegates.notNull()
    }

    private val TAG = App::class.java.simpleName
    private val PROCESSNAME = "com.mivelio.maoyou"

    override fun onCreate() {
        // Policy consent is reported and boxStore is set before super.onCreate, so both are
        // already in place when the base class's onCreate runs.
        MobSDK.submitPolicyGrantResult(true, null)
        initObjectBox()
        super.onCreate()
        instance = this
        //rxjava设置全局异常处理
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
        }
        CrashHandler.getInstance().init()
        // channel must be set before initAppLog, which passes it into the analytics InitConfig.
        channel = ChannelUtils.getChannelFromWalle(this)
        BaseApplication.deviceId = DeviceUUIDUtils.getUUID()
        officialCommunityId = 100001
        badgeNum = 0
        Log.e("BaseApplication", "device_id = ${BaseApplication.deviceId}")
        initAutoSize()
        initWebView()
        initBugly()
        initAppLog()
        initGeTui()
        FaceManager.loadFaceFiles()//加载表情
        initXRichText()//富文本
        IMSKit.getInstance().init()
        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Alibaba-PuHuiTi-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )
    }

    /**
     * Runs at construction, before onCreate, so the default factories exist before any
     * SmartRefreshLayout is inflated. Each new layout gets these flags, a -10 header inset and a
     * MaterialHeader.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setEnableHeaderTranslationContent(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableOverScrollBounce(true)
            layout.setEnableFooterFollowWhenLoadFinished(true)
            layout.setHeaderInsetStart(-10f)
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            CustomRefreshFooter(context).setFinishDuration(0)
        }
    }

    protected override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    private fun initAutoSize() {
        // setCustomFragment(true) lets fragments take part in size adaptation. The listener only
        // logs before and after each target is adapted.
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target.javaClass.name
                        )
                    )
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptAfter!",
                            target.javaClass.name
                        )
                    )
                }
            })
    }


    /**
     * 初始化ObjectBox
     */
    private fun initObjectBox() {
        // getDir creates this private directory if it is missing, and the store files live inside
        // it.
        val baseDirectory = getDir("maoyou", Context.MODE_PRIVATE)
        val store: BoxStore = MyObjectBox.builder().directory(baseDirectory).androidContext(this).build()
        boxStore = store
    }

    private fun initWebView() {
    }

    private fun initGeTui() {
        PushManager.getInstance().initialize(this)
        PushManager.getInstance().setDebugLogger(this) { s-> Log.i("PUSH_LOG", s) }
    }

    private fun initBugly() {
        // The last argument enables the crash reporter's debug mode only in debug builds.
        CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID", BuildConfig.DEBUG)
    }

    private fun initAppLog() {
        val config = InitConfig("APPLOG_APP_ID", channel)
        config.setUriConfig(0)
        config.setAutoTrackEnabled(true)
        config.setAutoTrackFragmentEnabled(true)
        config.setTrackCrashType(1)
        // Analytics logging follows BuildConfig.DEBUG and is routed to Logger. Uploads are
        // encrypted and compressed, and all settings must be in place before AppLog.init.
        config.setLogEnable(BuildConfig.DEBUG)
        config.setLogger { msg, _ -> Logger.d("AppLog------->: $msg") }
        config.setPicker(Picker(this, config))
        AppLog.setEncryptAndCompress(true)
        AppLog.init(this, config)
    }

    private fun initXRichText() {
        // Remote GIFs load unchanged, and other remote URLs get an OSS resize parameter for the
        // requested width. Local paths with a positive height load as center-cropped bitmaps, and
        // the rest load as bitmaps with the default logo as placeholder and error image. A null
        // imagePath or imageView throws at the !! checks.
        XRichText.getInstance().setImageLoader { imagePath: String?, imageView: ImageView?, imageWidth: Int, imageHeight: Int ->
            Log.e("---", "imageWidth: $imageWidth imageHeight: $imageHeight ")
            if (imagePath!!.startsWith("http://") || imagePath.startsWith("https://")) {
                if (imagePath.endsWith(".gif")) {
                    Glide.with(getApplicationContext()!!).load(imagePath)
                        .centerCrop()
                        .into(
                            imageView!!
                        )
                } else {
                    Glide.with(getApplicationContext()!!).load(
                        "${imagePath}?x-oss-process=image/resize,m_lfit,w_${imageWidth}"
                    ).centerCrop()
                        .into(
                            imageView!!
                        )
                }
            } else {
                if (imageHeight > 0) {
                    Glide.with(getApplicationContext()!!).asBitmap()
                        .load(imagePath)
                        .centerCrop().into(imageView!!)
                } else {
                    Glide.with(getApplicationContext()!!)
                        .asBitmap()
                        .load(imagePath)
                        .placeholder(R.mipmap.common_default_logo)
                        .error(R.mipmap.common_default_logo)
                        .into(
                            imageView!!
                        )
                }
            }
        }
    }

    /**
     * Both methods use the IMSKit singleton, the same client BaseActivity connects and closes on
     * network changes.
     */
    fun connectIMS() {
        IMSKit.getInstance().doConnect()
    }

    fun disconnectIMS() {
        IMSKit.getInstance().doClose()
    }

}
