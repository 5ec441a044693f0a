/*
 * Extension helpers on Context and AssetManager: copying a tree of bundled assets into the app's
 * external files directory, reading an asset as text, turning a path string into a File, and one
 * property per platform system service. copyAssets walks the asset tree depth-first, creating each
 * directory under getExternalFilesDir(null) before it recurses into the entries, and hands each
 * leaf to copyFile, which streams the bytes out. The service properties hold no state; each read
 * queries the Context again and casts the result to the manager type.
 */
@file:JvmName("RichUtils")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils.extend

import android.accounts.AccountManager
import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.pm.LauncherApps
import android.content.res.AssetManager
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.media.projection.MediaProjectionManager
import android.media.session.MediaSessionManager
import android.media.tv.TvInputManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.Build
import android.os.DropBoxManager
import android.os.PowerManager
import android.os.UserManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.print.PrintManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager
import android.view.textservice.TextServicesManager

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

/*************************************Asset*****************************************/

/**
 * 返回此资产管理器指定路径资产列表
 */
fun AssetManager.asAssetsList(subdirectory: String): List<String>? = this.list(subdirectory)?.toList()

/**
 * 复制 assets 中的文件
 */
fun Context.copyAssets(path: String) {
    // Each recursion level lists its own path again, and tryCatch logs and rethrows, so any
    // exception from listing or copying stops the whole copy at that point.
    assets.list(path).tryCatch {
        // AssetManager.list gives an empty array for a file, so an empty listing is taken to mean
        // path is a file; for example "fonts/a.ttf" goes straight to copyFile.
        if (it != null && it.isEmpty()) {
            copyFile(path)
        } else {
            "${getExternalFilesDir(null)}/$path".toFile().mkdirs()
            // A null listing also reaches this branch, so the directory is created but nothing is
            // copied. Inside forEach, it is each child name: under the root path "" the name is
            // used bare, otherwise it is prefixed, so "fonts" with child "a.ttf" recurses on
            // "fonts/a.ttf".
            it?.forEach {
                copyAssets((if (path == "") "" else "$path/") + it)
            }
        }
    }
}

/**
 * Writes to the same relative path under the external files directory, overwriting any existing
 * file. The parent directory must already exist, which copyAssets ensures by creating it before
 * recursing. The use blocks close both streams even when the copy throws.
 */
private fun Context.copyFile(filename: String) {
    assets.open(filename).use { input ->
        FileOutputStream("${getExternalFilesDir(null)}/$filename".toFile()).use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * Help method to output asset as a string
 */
fun AssetManager.fileAsString(subdirectory: String, filename: String): String =
    open("$subdirectory/$filename").use {
        // Reads the whole asset into memory at once and decodes it with the platform default
        // charset; the asset path is built as "$subdirectory/$filename".
        String(it.readBytes(), Charset.defaultCharset())
    }

/**
 * 将路径字符串转换为 File
 */
fun String.toFile() = File(this)

/*************************************System*****************************************/
val Context.accessibilityManager:AccessibilityManager

get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/**
 * Like every accessor here, this calls getSystemService on each read and casts to a non-null type,
 * so if null comes back the cast throws rather than returning null.
 */
val Context.accountManager: AccountManager
    get() = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

val Context.activityManager: ActivityManager
get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val Context.alarmManager: AlarmManager
get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

val Context.appOpsManager: AppOpsManager
get() = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

/**
 * Obtained through AppWidgetManager.getInstance instead of getSystemService.
 */
val Context.appWidgetManager: AppWidgetManager
get() = AppWidgetManager.getInstance(this)

val Context.audioManager: AudioManager
get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

val Context.batteryManager: BatteryManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.BATTERY_SERVICE) as BatteryManager

val Context.bluetoothManager: BluetoothManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
get() = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

val Context.cameraManager: CameraManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.CAMERA_SERVICE) as CameraManager

val Context.captioningManager: CaptioningManager
@TargetApi(Build.VERSION_CODES.KITKAT)
get() = getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

/**
 * This is the android.content ClipboardManager, not the older android.text class.
 */
val Context.clipboardManager: ClipboardManager
get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

val Context.connectivityManager: ConnectivityManager
get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.consumerIrManager: ConsumerIrManager
@TargetApi(Build.VERSION_CODES.KITKAT)
get() = getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager

val Context.devicePolicyManager: DevicePolicyManager
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
get() = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

val Context.displayManager: DisplayManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
get() = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

val Context.downloadManager: DownloadManager
get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

val Context.dropBoxManager: DropBoxManager
get() = getSystemService(Context.DROPBOX_SERVICE) as DropBoxManager

val Context.inputManager: InputManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
get() = getSystemService(Context.INPUT_SERVICE) as InputManager

val Context.inputMethodManager: InputMethodManager
get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.jobScheduler: JobScheduler
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

val Context.keyguardManager: KeyguardManager
get() = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

val Context.launcherApps: LauncherApps
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

/**
 * Inside an Activity the member getLayoutInflater takes precedence over this extension, so
 * layoutInflater there resolves to the Activity's own inflater.
 */
val Context.layoutInflater: LayoutInflater
get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val Context.locationManager: LocationManager
get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

val Context.mediaProjectionManager: MediaProjectionManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

/**
 * The fully qualified android.content.Context is the same class as the imported Context, so the
 * constant is the same whichever form is written.
 */
val Context.mediaRouter: MediaRouter
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
get() = getSystemService(android.content.Context.MEDIA_ROUTER_SERVICE) as MediaRouter

val Context.mediaSessionManager: MediaSessionManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(android.content.Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

val Context.nfcManager: NfcManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
get() = getSystemService(android.content.Context.NFC_SERVICE) as NfcManager

val Context.notificationManager: NotificationManager
get() = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.nsdManager: NsdManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
get() = getSystemService(android.content.Context.NSD_SERVICE) as NsdManager

val Context.powerManager: PowerManager
get() = getSystemService(android.content.Context.POWER_SERVICE) as PowerManager

val Context.printManager: PrintManager
@TargetApi(Build.VERSION_CODES.KITKAT)
get() = getSystemService(Context.PRINT_SERVICE) as PrintManager

val Context.restrictionsManager: RestrictionsManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

val Context.searchManager: SearchManager
get() = getSystemService(Context.SEARCH_SERVICE) as SearchManager

val Context.sensorManager: SensorManager
get() = getSystemService(Context.SENSOR_SERVICE) as SensorManager

val Context.storageManager: StorageManager
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
get() = getSystemService(Context.STORAGE_SERVICE) as StorageManager

val Context.telecomManager: TelecomManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

val Context.telephonyManager: TelephonyManager
get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

val Context.textServicesManager: TextServicesManager
get() = getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager

val Context.tvInputManager: TvInputManager
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
get() = getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager

val Context.uiModeManager: UiModeManager
get() = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

val Context.usbManager: UsbManager
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
get() = getSystemService(Context.USB_SERVICE) as UsbManager

val Context.userManager: UserManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
get() = getSystemService(Context.USER_SERVICE) as UserManager

val Context.vibrator: Vibrator
get() = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

/**
 * Like appWidgetManager, this comes from the manager's getInstance(this) factory and not from
 * getSystemService.
 */
val Context.wallpaperManager: WallpaperManager
get() = WallpaperManager.getInstance(this)

val Context.wifiManager: WifiManager
get() = getSystemService(Context.WIFI_SERVICE) as WifiManager

val Context.wifiP2pManager: WifiP2pManager
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
get() = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager

/**
 * In an Activity the member getWindowManager shadows this extension, as with layoutInflater, so
 * the Activity's own window manager is returned there.
 */
val Context.windowManager: WindowManager
get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
