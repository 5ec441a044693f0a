/*
 * Turns the engine's room callback base into a listener whose room-event overrides each have an
 * empty body, so a subclass overrides only the events it reacts to and every other one does
 * nothing. It keeps no state and calls nothing back into the engine.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.StreamRemoveReason
import java.nio.ByteBuffer

/**
 * Room callbacks that do nothing, so a subclass overrides only the ones it needs.
 */
abstract class RTCRoomEventHandlerAdapter : IRTCRoomEventHandler() {

    override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
    }

    override fun onUserLeave(uid: String, reason: Int) {
    }

    override fun onUserPublishScreen(uid: String, type: MediaStreamType) {
    }

    /**
     * The removal reason is nullable in this signature, so an override has to cope with a missing
     * reason.
     */
    override fun onUserUnpublishScreen(uid: String, type: MediaStreamType, reason: StreamRemoveReason?) {
    }

    override fun onUserPublishStream(uid: String, type: MediaStreamType) {
    }

    override fun onUserUnpublishStream(uid: String, type: MediaStreamType, reason: StreamRemoveReason?) {
    }

    /**
     * Both the sender id and the text are nullable here, so an override must check them before
     * use.
     */
    override fun onUserMessageReceived(uid: String?, message: String?) {
    }

    override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer) {
    }

    override fun onRoomMessageReceived(uid: String?, message: String?) {
    }

    override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer) {
    }

    override fun onUserMessageSendResult(msgid: Long, error: Int) {
    }

    override fun onRoomError(err: Int) {
    }

    override fun onRoomWarning(warn: Int) {
    }
}
