/*
 * Lombok generates every accessor; all fields are boxed or strings, so any may be null.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot that has joined a community.
 */
@Getter
@Setter
public class BotManagerBean implements Serializable {
    private Long botcId;
    private String name;
    private String iconUrl;
    private String type;
    private Integer joinedCurrentCommunityDay;
    private String introduction;
}
