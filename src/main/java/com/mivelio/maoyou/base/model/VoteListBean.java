package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A vote activity in a list.
 */
@Getter
@Setter
public class VoteListBean implements Serializable {
    private Long activityId;
    private String activityName;
    private String activityDesc;
    private String endTime;
    private Integer status;
    private boolean isParticipated;

    public boolean isIsParticipated() {
        return isParticipated;
    }
}
