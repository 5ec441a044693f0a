/*
 * Command message for emoji reactions that also serves as a list item for the multi-type adapters
 * of com.chad.library. getItemType returns the type field, so ITEM_TYPE_REACT (0) and
 * ITEM_TYPE_ADD (1) set the item type an adapter sees. Besides type it carries the reactor's
 * member profile, community and channel ids, a message id, a face id and an op, plus a local int
 * id and a checked flag.
 */
package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

public class ImCmnMsgReactNotify extends ImCmdMsg implements MultiItemEntity {
    //1347 回应表情
    public static final int CMD = 1347;
    public static final int ITEM_TYPE_REACT = 0;
    public static final int ITEM_TYPE_ADD = 1;

    // 类型，0:回应；1:添加
    private int type;
    private ImCommunityMemberProfile reactor;
    private Long communityId;
    private Long channelId;
    private String msgId;
    private Long faceId;
    /**
     * op and faceId are boxed and may be null; toString prints the text null for them instead of
     * throwing.
     */
    private Integer op;
    private int id;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ImCommunityMemberProfile getReactor() {
        return reactor;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getMsgId() {
        return msgId;
    }

    public Long getFaceId() {
        return faceId;
    }

    public Integer getOp() {
        return op;
    }

    public void setReactor(ImCommunityMemberProfile reactor) {
        this.reactor = reactor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setFaceId(Long faceId) {
        this.faceId = faceId;
    }

    public void setOp(Integer op) {
        this.op = op;
    }

    @Override
    public String toString() {
        // Lists only the reactor, community, channel, message, face and op fields; type, id and
        // isChecked do not appear in the output.
        return "ImCmnMsgReactNotify(reactor=" + this.getReactor() + ", communityId=" + this.getCommunityId() + ", channelId=" + this.getChannelId() + ", msgId=" + this.getMsgId() + ", faceId=" + this.getFaceId() + ", op=" + this.getOp() + ")";
    }

    @Override
    public int getItemType() {
        // Returns type unchanged, so a value other than 0 or 1 reaches the adapter as it is.
        return type;
    }
}
