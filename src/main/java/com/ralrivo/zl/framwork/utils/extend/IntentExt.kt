/*
 * Provides shortcuts that build an explicit Intent to the reified class T, then either return it,
 * start it as an activity, start it for a result or start it as a service. Each family has
 * overloads for no extras, flags only, a Bundle only, or both. Because the functions are inline
 * with a reified T, each call site expands to Intent(this, T::class.java), so T must be a concrete
 * class known at compile time.
 */
package com.ralrivo.zl.framwork.utils.extend

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

inline fun <reified T : Context> Context.newIntent(): Intent = Intent(this, T::class.java)
/** 设置Intent标志位 用法:intent.flags = */
inline fun <reified T : Context> Context.newIntent(flags:Int): Intent = Intent(this, T::class.java).apply {
    setFlags(flags)
}

/** 设置携带数据 用法:intent.extras =*/
inline fun <reified T : Context> Context.newIntent(extras: Bundle): Intent = Intent(this, T::class.java).apply {
    // setFlags replaces rather than adds, so an intent from this overload ends up with no flags
    // set.
    setFlags(0)
    putExtras(extras)
}

/** 设置标记和携带数据 */
inline fun <reified T : Context> Context.newIntent(flags:Int,extras: Bundle): Intent = Intent(this, T::class.java).apply {
    setFlags(flags)
    putExtras(extras)
}


inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivity() {
    this.startActivity(Intent(this, T::class.java))
}

/** 设置Intent标志位 用法:intent.flags = */
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivity(flags:Int) {
    this.startActivity(Intent(this, T::class.java).apply {
        setFlags(flags)
    })
}
/** 携带数据 */
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivity(extras: Bundle) {
    this.startActivity(Intent(this, T::class.java).apply {
        setFlags(0)
        putExtras(extras)
    })
}
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivity(flags: Int,extras: Bundle) {
    this.startActivity(Intent(this, T::class.java).apply {
        setFlags(flags)
        putExtras(extras)
    })
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityForResult(requestCode: Int) {
    this.startActivityForResult(Intent(this, T::class.java),requestCode)
}

/** 设置Intent标志位 用法:intent.flags = */
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityForResult(requestCode: Int,flags:Int ) {
    this.startActivityForResult(Intent(this, T::class.java).apply {
        setFlags(flags)
    },requestCode)
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityForResult(extras: Bundle, requestCode: Int) {
    this.startActivityForResult(Intent(this, T::class.java).apply {
        setFlags(0)
        putExtras(extras)
    },requestCode)
}

/** 设置Intent标志位 用法:intent.flags = */
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityForResult(extras: Bundle, requestCode: Int,flags:Int) {
    this.startActivityForResult(Intent(this, T::class.java).apply {
        setFlags(flags)
        putExtras(extras)
    },requestCode)
}

/**
 * Context.startService returns null when no matching service is found, and the !! turns that into
 * a NullPointerException at the caller.
 */
inline fun <reified T : Service> Context.startService(): ComponentName = startService(Intent(this, T::class.java))!!
/** 设置Intent标志位 用法:intent.flags = */
inline fun <reified T : Service> Context.startService(flags:Int): ComponentName = startService(Intent(this, T::class.java).apply {
    setFlags(flags)
})!!

inline fun <reified T : Service> Context.startService(extras: Bundle): ComponentName = startService(Intent(this, T::class.java).apply {
    setFlags(0)
    putExtras(extras)
})!!

/**
 * In this overload extras come before flags, the reverse of the newIntent and startActivity
 * overloads.
 */
inline fun <reified T : Service> Context.startService(extras: Bundle,flags: Int): ComponentName = startService(Intent(this, T::class.java).apply {
    setFlags(flags)
    putExtras(extras)
})!!
