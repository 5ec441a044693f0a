package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A game of a community; added 0 when not yet added.
 */
@Getter
@Setter
public class GameListBean implements Serializable {
    private Long id;
    private String name;
    private String icon;
    private String description;
    private String linkUrl;
    private Integer added;
}
