package com.mivelio.maoyou.biz.chat.im.face;

/**
 * 表情组，由 CustomFaceConfig 持有
 */
public class CustomFaceGroup {
}
