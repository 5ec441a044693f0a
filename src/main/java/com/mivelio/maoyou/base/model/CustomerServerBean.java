package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The customer service entry of the shop.
 */
@Getter
@Setter
public class CustomerServerBean implements Serializable {
    private Integer status;
    private String url;
}
