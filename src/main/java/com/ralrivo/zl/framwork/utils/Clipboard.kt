/*
 * Copies text to and reads text from the system clipboard through ClipboardManager, and Java
 * callers see these extensions as RichUtils static methods that take the Context first.
 */
@file:JvmMultifileClass
@file:JvmName("RichUtils")

package com.ralrivo.zl.framwork.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文字到剪切板
 */
fun Context.copyText(text:CharSequence){
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val cData = ClipData.newPlainText("text", text)
    cm.setPrimaryClip(cData)
}
/**
 * 得到剪贴板中的文字
 * @return The text from the clipboard.
 */
fun Context.getTextFromClipboard(): String {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = cm.primaryClip
    // Only the first item is read and coerced to text, and when there is no clip or it has no
    // items the result is an empty string.
    if (clipData!=null&&clipData.itemCount>0){
        return clipData.getItemAt(0).coerceToText(this).toString()
    }
    return ""
}
