/*
 * Small inline helpers that run a block inside try/catch, either logging and rethrowing or
 * returning a fallback value, plus helpers that fill a Fragment's arguments Bundle and branch on a
 * Boolean. The helpers share no state.
 */
package com.ralrivo.zl.framwork.utils.extend

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

/**
 * 尝试捕获异常执行。
 */
inline fun <T, R> T.tryCatch(block: (T) -> R): R {
    try {
        return this.let(block)
    } catch (e: Exception) {
        Log.e("tag", "I/O Exception", e)
        // The exception is rethrown after logging, so callers still see the original failure.
        throw e
    }
}

/**
 * 执行静默，遇到错误返回默认值
 */
fun <R> getValue(block: () -> R, def: Any?): R {
    return try {
        block()
    } catch (e: Exception) {
        def as R
    }
}

/**
 * 执行转换，遇到错误返回默认值
 */
inline fun <T, R> T.convert(block: T.() -> R, def: R): R {
    return try {
        this.let(block)
    } catch (e: Exception) {
        def
    }
}

/**
 * 执行转换，遇到错误返回可以为空的默认值
 */
inline fun <T, R> T.convertAcceptNull(block: T.() -> R, def: Any?): R? {
    return try {
        this.let(block)
    } catch (e: Exception) {
        def as R?
    }
}

/**
 * 构造带参数的 fragment
 */
inline fun <reified T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
    val b = Bundle()
    b.argsBuilder()
    // Replaces any arguments already set on the fragment; returning the same instance lets the
    // call chain onto a constructor.
    arguments = b
    return this
}

/**
 * 判断扩展
 */
inline fun Boolean.ifElse(blockIf: () -> Unit, blockElse: () -> Unit) {
    if (this)
        blockIf()
    else
        blockElse()
}
