package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An option of a vote.
 */
@Getter
@Setter
public class VoteItemBean implements Serializable {
    private String content;
    private String imageUrl;
}
