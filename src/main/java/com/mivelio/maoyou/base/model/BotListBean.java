/*
 * A Serializable Lombok bean; each bot carries both a Long botcId and an Integer id, plus a list
 * of permissions.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot that can be invited into a community.
 */
@Getter
@Setter
public class BotListBean implements Serializable {
    private Long botcId;
    private String name;
    private String iconUrl;
    private String introduction;
    private Integer joinedCommunityNum;
    private Integer id;
    private String type;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean joinedCurrentFlag;
    private List<VpBotPermissionBean> vpBotPermission;

    /**
     * Also used by BotInfoBean for its permission list.
     */
    @Getter
    @Setter
    public static class VpBotPermissionBean implements Serializable {
        private String permissionName;
        private String permissionEnName;
    }
}
