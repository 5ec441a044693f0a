package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The delivery address of a shop order.
 */
@Getter
@Setter
public class ReceivingInfoBean implements Serializable {
    private String name;
    private String phone;
    private String address;
}
