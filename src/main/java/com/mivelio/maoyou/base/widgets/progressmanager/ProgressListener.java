/*
 * Single callback that receives the transferred amount as a long.
 */
package com.mivelio.maoyou.base.widgets.progressmanager;

/**
 * 进度监听器,内部关键代码,用于获取当前读写的进度
 */
public interface ProgressListener {

    void transferred(long num);
}
