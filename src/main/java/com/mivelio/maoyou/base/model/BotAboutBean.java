package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One tab of the bot about screen.
 */
@Getter
@Setter
public class BotAboutBean implements Serializable {
    private Long botcId;
    private String titleName;
}
