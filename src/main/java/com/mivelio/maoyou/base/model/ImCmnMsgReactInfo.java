package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An emoji reaction of a message: its count and whether I reacted (reacted 1); also a list item by type.
 */
@Getter
@Setter
public class ImCmnMsgReactInfo implements Serializable, MultiItemEntity {
    /** Row id of one reaction; the member list pages with the last row's id as ltId. */
    private Long id;
    private String msgId;
    private Long faceId;
    private Integer count;
    private Integer reacted;
    private ImCommunityMemberProfile reactor;
    private int type;
    private boolean isChecked;

    @Override
    public int getItemType() {
        return type;
    }
}
