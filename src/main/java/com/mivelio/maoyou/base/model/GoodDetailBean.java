/*
 * A plain serializable bean; Lombok's @Getter and @Setter supply every accessor, so the class only
 * holds data and has no logic.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A shop item's details.
 */
@Getter
@Setter
public class GoodDetailBean implements Serializable {
    private Long id;
    private String goodsName;
    private Integer goodsType;
    private Integer points;
    private String mainDesc;
    private String mainPic;
    private Integer status;
}
