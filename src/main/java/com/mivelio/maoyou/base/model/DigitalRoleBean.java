package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A digital identity (NFT) role of a wallet.
 */
@Getter
@Setter
public class DigitalRoleBean implements Serializable {
    private Long id;
    private String name;
    private String icon;
}
