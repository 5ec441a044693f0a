package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * Letter settings; antiHarassment is who may send me letters (ChatAntiHarassmentActivity's options):
 * 0 everyone, 5 members of a community I am in, 10 its owner and admins, 15 nobody.
 */
@Getter
@Setter
public class LetterSettingBean implements Serializable {
    private Integer antiHarassment;
}
