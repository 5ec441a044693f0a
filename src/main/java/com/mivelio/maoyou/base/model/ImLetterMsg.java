/*
 * Models one direct message between two users, with from and to ids, type, JSON action and
 * content, mark, times and sender profile, plus local state for upload progress, send status and a
 * file flag. It extends ImCmdMsg with its own CMD value and implements MultiItemEntity, so a
 * multi-type list adapter takes the row layout from getItemType. setMsg refreshes an instance in
 * place from a newer copy. getItemType derives the row type once from the mark and the current
 * user and stores it in itemTypes.
 */
package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mivelio.maoyou.base.db.UserManager;
import com.torvenia.mgs.im.sdk.enums.ImMsgMark;
import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

import java.util.Date;

public class ImLetterMsg extends ImCmdMsg implements MultiItemEntity {
    /**
     * Command number for direct messages, distinct from the 1320 that ImCommunityMsg uses.
     */
    public static final int CMD = 1220;
    private String msgId;
    private Long from;
    private Long to;
    private Integer type;
    private Integer actType;
    private ObjectNode action;
    private ArrayNode content;
    private Integer mark;
    private Date createTime;
    private Date modifyTime;
    private ImUserProfile sender;
    /**
     * Cached row type: 0 means not yet derived, and a non-zero value set through setItemTypes is
     * returned by getItemType without derivation.
     */
    private int itemTypes;

    private Long seq;

    private int percent = 0;

    /**
     * Starts at 1 and, unlike percent, uploadState and isFile, is copied over by setMsg.
     */
    private int sendStatus = 1;

    private int uploadState = 0;

    private boolean isFile = false;

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public ImLetterMsg() {
    }

    public ImUserProfile getSender() {
        return this.sender;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Long getFrom() {
        return this.from;
    }

    public Long getTo() {
        return this.to;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getActType() {
        return this.actType;
    }

    public ObjectNode getAction() {
        return this.action;
    }

    public ArrayNode getContent() {
        return this.content;
    }

    public Integer getMark() {
        return this.mark;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getModifyTime() {
        return this.modifyTime;
    }

    public void setSender(final ImUserProfile sender) {
        this.sender = sender;
    }

    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }

    public void setFrom(final Long from) {
        this.from = from;
    }

    public void setTo(final Long to) {
        this.to = to;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setActType(final Integer actType) {
        this.actType = actType;
    }

    public void setAction(final ObjectNode action) {
        this.action = action;
    }

    public void setContent(final ArrayNode content) {
        this.content = content;
    }

    public void setMark(final Integer mark) {
        this.mark = mark;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Takes over sender, id, type, action, content, mark, send status and times from newMsg by
     * reference, so the action and content nodes become the same objects in both messages. from,
     * to, seq, itemTypes and the upload fields keep their values.
     */
    public void setMsg(ImLetterMsg newMsg) {
        this.sender = newMsg.sender;
        this.msgId = newMsg.msgId;
        this.type = newMsg.type;
        this.actType = newMsg.actType;
        this.action = newMsg.action;
        this.content = newMsg.content;
        this.mark = newMsg.mark;
        this.sendStatus = newMsg.sendStatus;
        this.createTime = newMsg.createTime;
        this.modifyTime = newMsg.modifyTime;
    }

    @Override
    public String toString() {
        return "ImLetterMsg{msgId='" + this.msgId + '\'' + '}';
    }

    // Item type is computed once from the mark and the sender, then cached
    @Override
    public int getItemType() {
        // Zero marks the cache as empty, and each derived code from 101 to 105 is non-zero, so the
        // derivation below runs at most once until itemTypes is reset to 0.
        if (itemTypes != 0) {
            return itemTypes;
        } else {
            // Mark checks come first, so a recalled (103), removed (104) or illegal (105) letter
            // gets that row type whoever sent it.
            if (mark == ImMsgMark.Recalled.getCode()) {
                itemTypes = 103;
            } else if (mark == ImMsgMark.Removed.getCode()) {
                itemTypes = 104;
            } else if (mark == ImMsgMark.Illegal.getCode()) {
                itemTypes = 105;
            } else {
                // Otherwise from is compared with the current user id: equal gives 102, the user's
                // own letter, and anything else gives 101. The result is cached, so a later change
                // of the current user leaves it unchanged.
                if (UserManager.getInstance().getUserId().equals(getFrom())) {
                    itemTypes = 102;
                } else {
                    itemTypes = 101;
                }
            }
            return itemTypes;
        }
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }
}
