/*
 * A Serializable Lombok bean with a getter and setter per field; the image sits in nested BotImg,
 * and the permission list reuses BotListBean's permission type.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot's details (GET bot info).
 */
@Getter
@Setter
public class BotInfoBean implements Serializable {
    private Long id;
    private String name;
    private String iconUrl;
    private Integer avatarType;
    private String nickName;
    private String description;
    private String version;
    private String type;
    private Integer enableFlag;
    private String developer;
    private String introduction;
    private BotImg botInfo;
    /**
     * Shares VpBotPermissionBean with BotListBean, so both screens read the same permission
     * fields.
     */
    private List<BotListBean.VpBotPermissionBean> vpBotPermission;

    @Getter
    @Setter
    public static class BotImg implements Serializable {
        private String imgUrl;
    }
}
