package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A letter conversation: the other user, the last letter, the unread count.
 */
@Getter
@Setter
public class ContactInfo implements Serializable {
    private ContactUserInfo contacter;
    private ImLetterMsg letter;
    private Integer unread;
}
