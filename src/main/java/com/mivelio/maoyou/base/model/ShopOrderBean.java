package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An order of mine.
 */
@Getter
@Setter
public class ShopOrderBean implements Serializable {
    private Long id;
    private String goodsName;
    private String goodsMainPic;
    private Integer goodsType;
    private Integer totalPoints;
    private Integer status;
}
