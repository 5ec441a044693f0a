/*
 * A serializable list-row bean with Lombok accessors.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A lottery activity in a list.
 */
@Getter
@Setter
public class LotteryActivitiesBean implements Serializable {
    private Long activityId;
    private String activityName;
    private String activityDesc;
    private String iconUrl;
    private Integer avatarType;
    private String lotteryTime;
    private Integer participantsNum;
    private Integer status;
    /**
     * Primitive, so Lombok's getters are isParticipated() and isWin(), and an unset value reads
     * false rather than null.
     */
    private boolean participated;
    private boolean win;
}
