package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A shop item in the list.
 */
@Getter
@Setter
public class ShopGoodsBean implements Serializable {
    private Long id;
    private String goodsName;
    private String mainDesc;
    private String mainPic;
    private Integer points;
    private Integer status;
}
