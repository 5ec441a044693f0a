package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A community's join setting: type and its question (key) and answer.
 */
@Getter
@Setter
public class JoinGroupInfoBean implements Serializable {
    private Integer type;
    private String key;
    private String secretValue;
}
