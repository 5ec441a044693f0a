package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A saved bot activity draft; activityDraftInfo is its form as JSON.
 */
@Getter
@Setter
public class DraftInfoBean implements Serializable {
    private Long id;
    private String activityDraftInfo;
}
