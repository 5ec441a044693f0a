package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * My unread counts.
 */
@Getter
@Setter
public class UnreadBean implements Serializable {
    private Integer letterUnread;
    private Integer remindUnread;
}
