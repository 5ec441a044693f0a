/*
 * Models one message in a community channel, with server fields (ids, type, JSON action and
 * content, mark, sticky, times, sender, reactions) next to local display state such as progress,
 * send status, upload and download state and a file flag. It extends ImCmdMsg with its own CMD
 * value. It implements MultiItemEntity, so a multi-type list adapter gets the row layout from
 * getItemType. setMsg refreshes an instance in place from a newer copy of the message. getItemType
 * derives a row type from the mark and the current user and keeps it in itemTypes for later calls.
 */
package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mivelio.maoyou.base.db.UserManager;
import com.torvenia.mgs.im.sdk.enums.ImMsgMark;
import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import java.util.Date;
import java.util.List;

public class ImCommunityMsg extends ImCmdMsg implements MultiItemEntity {
    /**
     * Command number for community channel messages, distinct from the 1220 that ImLetterMsg uses.
     */
    public static final int CMD = 1320;
    private String msgId;
    private Long communityId;
    private Long channelId;
    private Long from;
    private Integer type;
    private Integer actType;
    /**
     * action and content stay as Jackson tree nodes; the getters return these same node objects,
     * so a change made through them alters this message.
     */
    private ObjectNode action;
    private ArrayNode content;
    private Integer mark;
    private Integer sticky;
    private Date createTime;
    private Date modifyTime;
    private ImCommunityMemberProfile sender;

    private List<ImCmnMsgReactInfo> reactions;
    /**
     * Cached row type for getItemType: 0 means not yet derived, and any other value is returned as
     * is. So setItemTypes with a non-zero value overrides the derivation, and setItemTypes(0)
     * makes the next call derive it again.
     */
    private int itemTypes;

    private Long seq;

    private int percent = 0;

    /**
     * Local state starts at percent 0, uploadState 0, downloadState 0, isFile false and sendStatus
     * 1; of these only sendStatus is carried over by setMsg.
     */
    private int sendStatus = 1;

    private int uploadState = 0;

    private int downloadState = 0;

    private boolean isFile = false;

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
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

    public ImCommunityMsg() {
    }

    public ImCommunityMemberProfile getSender() {
        return this.sender;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Long getCommunityId() {
        return this.communityId;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public Long getFrom() {
        return this.from;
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

    public void setSender(final ImCommunityMemberProfile sender) {
        this.sender = sender;
    }

    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }

    public void setCommunityId(final Long communityId) {
        this.communityId = communityId;
    }

    public void setChannelId(final Long channelId) {
        this.channelId = channelId;
    }

    public void setFrom(final Long from) {
        this.from = from;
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

    public Integer getSticky() {
        return this.sticky;
    }

    public void setSticky(final Integer sticky) {
        this.sticky = sticky;
    }

    @Override
    public String toString() {
        return "ImCommunityMsg{msgId='" + this.msgId + '\'' + '}';
    }

    public List<ImCmnMsgReactInfo> getReactions() {
        return reactions;
    }

    public void setReactions(List<ImCmnMsgReactInfo> reactions) {
        this.reactions = reactions;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * Refreshes this instance in place from newMsg, taking over sender, id, type, action, content,
     * mark, sticky, send status, times and reactions. communityId, channelId, from, seq, itemTypes
     * and the progress, upload, download and file fields keep their values. Object fields are
     * assigned by reference, so both messages then share the same sender, action, content and
     * reactions objects.
     */
    public void setMsg(ImCommunityMsg newMsg) {
        this.sender = newMsg.sender;
        this.msgId = newMsg.msgId;
        this.type = newMsg.type;
        this.actType = newMsg.actType;
        this.action = newMsg.action;
        this.content = newMsg.content;
        this.mark = newMsg.mark;
        this.sticky = newMsg.sticky;
        this.sendStatus = newMsg.sendStatus;
        this.createTime = newMsg.createTime;
        this.modifyTime = newMsg.modifyTime;
        this.reactions = newMsg.reactions;
    }

    // Item type is computed once from the mark and the sender, then cached
    @Override
    public int getItemType() {
        // Zero is the not-computed marker; every derived code from 101 to 105 is non-zero, so the
        // branch below runs at most once until itemTypes is set back to 0.
        if (itemTypes != 0) {
            return itemTypes;
        } else {
            // The three mark checks run before the sender check, so a recalled, removed or illegal
            // message gets 103, 104 or 105 even when the current user sent it.
            if (mark == ImMsgMark.Recalled.getCode()) {
                itemTypes = 103;
            } else if (mark == ImMsgMark.Removed.getCode()) {
                itemTypes = 104;
            } else if (mark == ImMsgMark.Illegal.getCode()) {
                itemTypes = 105;
            } else {
                // For any other mark the sender decides the row: if getUserId() equals from, the
                // result is 102, the user's own message, and any other from gives 101. Because the
                // value is cached, a later change of the current user id leaves it as it was.
                if (UserManager.getInstance().getUserId().equals(getFrom())) {
                    itemTypes = 102;
                } else {
                    itemTypes = 101;
                }
            }
            return itemTypes;
        }

    }
}
