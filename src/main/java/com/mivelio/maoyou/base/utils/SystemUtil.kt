/*
 * Groups device and process queries in one singleton. Locale, OS release, model and brand are read
 * straight from Locale and Build, alongside the telephony device ID and whether the device lacks
 * both menu and back hardware keys. It also opens another app through a browsable VIEW intent,
 * showing a notice dialog when that fails. It resolves a host name to an IP address on a pool
 * thread and checks whether this app's process is in the foreground.
 */
package com.mivelio.maoyou.base.utils

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.ralrivo.zl.framwork.utils.getDp2px
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

object SystemUtil {
    /**
     * 获取当前系统语言。
     *
     * @return 当前系统语言。例如：当前设置的是“中文-中国”，则返回“zh”
     */
    val systemLanguage: String
        get() {
            val language = Locale.getDefault().language
            return language
        }

    /**
     * 获取当前系统支持的语言列表。
     *
     * @return 语言列表
     */
    val systemLanguageList: Array<Locale>
        get() {
            // Returns every locale installed in the runtime, not the user's preferred language
            // list.
            val languages = Locale.getAvailableLocales()
            return languages
        }

    /**
     * 获取系统版本。
     *
     * @return 系统版本号
     */
    val systemVersion: String
        get() {
            // RELEASE is the user-visible version string, not the numeric API level.
            val version = Build.VERSION.RELEASE
            return version
        }

    /**
     * 获取手机型号。
     *
     * @return 手机型号
     */
    val systemModel: String
        get() {
            val model = Build.MODEL
            return model
        }

    /**
     * 获取手机厂商。
     *
     * @return 手机厂商
     */
    val deviceBrand: String
        get() {
            val brand = Build.BRAND
            return brand
        }

    /**
     * @Description:个人手机唯一标志 IMEI
     */
    fun getIMEI(ctx: Context): String? {
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading deviceId requires the READ_PHONE_STATE permission and can yield null, which the
        // nullable return type passes on.
        return tm.deviceId
    }

    /**
     * 判断当前设备是否有虚拟导航栏（既无实体菜单键也无实体返回键）
     */
    fun checkDeviceHasNavigationBar(activity: AppCompatActivity?): Boolean {
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // True only when both keys are absent: a device with a hardware back key but no menu key
        // reports false.
        return !hasMenuKey && !hasBackKey
    }

    /**
     * 启动第三方App
     */
    fun launchThirdApp(activity: AppCompatActivity, schemeUrl: String, appName: String) {
        // Any exception from startActivity, typically ActivityNotFoundException when nothing
        // handles the scheme, leads to the dialog naming appName.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on this
            // activity's stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            // The dialog is built with title, message and two button labels, but no click handlers
            // are attached here.
            val dialog = VDialog.Builder(activity)
                    .widthPadding(getDp2px(46))
                    .title(activity.getString(R.string.va_dialog_tips))
                    .subTitle("系统未检测到“$appName”\n请前往应用中心下载")
                    .mainButton(activity.getString(R.string.confirm))
                    .cancelButton(activity.getString(R.string.cancle))
                    .build()
            dialog.show()
        }
    }

    /**
     * 获取公网IP
     *
     * @param host
     */
    fun getPublicIp(host: String): String {
        try {
            // The lookup runs on a pool thread, but fs.get() blocks the caller until it finishes,
            // so a main-thread call still waits on DNS.
            val executorService = Executors.newCachedThreadPool()
            val fs = executorService.submit(GetPublicIPTask(host))
            // A null address from a failed lookup becomes the empty string, as do the interruption
            // and execution failures caught below.
            return fs.get() ?: ""
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 解析host获取IP地址
     */
    class GetPublicIPTask(var host: String) : Callable<String> {
        @Throws(Exception::class)
        override fun call(): String? {
            var address: String? = null
            try {
                // A literal IP string is returned without a lookup, and an unresolvable host
                // leaves address null.
                address = InetAddress.getByName(host).hostAddress
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }
            return address
        }

    }

    /**
     * App是否处于后台
     *
     * @param context
     */
    fun isApplicationInBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<RunningAppProcessInfo> = activityManager.runningAppProcesses
        for (appProcess in runningAppProcesses) {
            // The first process whose name equals the package name decides. Anything but
            // FOREGROUND (100), such as VISIBLE 200 or PERCEPTIBLE 130, counts as background.
            if (appProcess.processName == context.packageName) {

                /*
                BACKGROUND=400 EMPTY=500 FOREGROUND=100 GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
                */
                return appProcess.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        // When no process carries the package name, the app is reported as not in the background.
        return false
    }
}
