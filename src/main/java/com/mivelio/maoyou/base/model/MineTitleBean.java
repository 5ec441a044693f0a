package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A tab title with the list type it shows.
 */
@Getter
@Setter
public class MineTitleBean implements Serializable {
    private Integer type;
    private String titleName;
    private Integer status;
}
