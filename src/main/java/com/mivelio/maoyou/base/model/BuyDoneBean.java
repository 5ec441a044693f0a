package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The order a purchase created; id is then polled through doOrderFor.
 */
@Getter
@Setter
public class BuyDoneBean implements Serializable {
    private Long id;
    private Integer status;
}
