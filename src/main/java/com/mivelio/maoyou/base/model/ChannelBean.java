/*
 * A Serializable Lombok bean that implements MultiItemEntity so a multi-type list adapter can pick
 * a layout per row. getItemType returns itemTypes, which tells group rows from channel rows. A
 * group row carries its children in channels, and each channel carries its live members.
 */
package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A channel, or a channel group holding channels (itemTypes -1). voiceMode 1 is host mode.
 */
@Getter
@Setter
public class ChannelBean implements Serializable, MultiItemEntity {
    private Long id;
    private Long communityId;
    private String communityName;
    private Long communityOwnerUid;
    private String name;
    private String title;
    private String icon;
    private Integer type;
    private Long ownerUid;
    private Integer voiceMode;
    private Integer memberLimit;
    private Integer onlineMemberCnt;
    private Integer unread;
    private String unreadMsgId;
    private String locatingMsgId;
    private Integer remindType;
    private Integer chatStatus;
    private Boolean applyFlag;
    private Long partId;
    private String partName;
    /**
     * Starts as an empty list, so it is non-null unless a setter passes null.
     */
    private List<RTCMemberInfoBean> members = new ArrayList<>();
    /**
     * Stays null until set, which is the case for plain channel rows.
     */
    private List<ChannelBean> channels;
    private Long groupId;
    private String groupName;
    /**
     * Lombok drops the is prefix for boolean fields: the accessors are isCheck() and setCheck().
     */
    private boolean isCheck;
    private boolean isSelected;
    private boolean isExpand;
    private int itemTypes;

    /**
     * Returns itemTypes unchanged; it defaults to 0 until set.
     */
    @Override
    public int getItemType() {
        return itemTypes;
    }
}
