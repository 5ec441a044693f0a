/*
 * Callback for text added with a contact type, or deleted, between start and end offsets.
 */
package com.mivelio.maoyou.biz.chat.im.ait;

public interface AitTextChangeListener {

    void onTextAdd(String draw, int start, int end, int contactType);

    void onTextDelete(int start, int end);

}
