package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A community; is_select and latestNum are local list state.
 */
@Getter
@Setter
public class CommunityBean implements Serializable {
    private Long id;
    private String name;
    private String description;
    private String avatar;
    private Integer avatarType;
    private String backgroundPlate;
    private Long ownerUid;
    private String ownerName;
    private Integer members;
    private Integer heatPoint;
    private Integer identifyType;
    private String identifyContent;
    private DefaultChannelBean defaultChannel;
    private Integer hasBot;
    private boolean hasStore;
    private boolean visitor;
    private boolean enableTask;
    private boolean enableCredits;
    private boolean enableDigitalRole;
    private boolean enableConfigRoleIcon;
    private boolean is_select;
    private int latestNum;
    /** 1 public, 0 private (PrivacySettingActivity). */
    private Integer open;

    // Lombok (javac) names these is_select()/set_select(); the Kotlin callers use the Java-bean names.
    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
