package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * Letter settings; antiHarassment 1 blocks letters from strangers.
 */
@Getter
@Setter
public class LetterSettingBean implements Serializable {
    private Integer antiHarassment;
}
