package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A community whose emoji set shows as a tab of the expression panel.
 */
@Getter
@Setter
public class CommunityEmojiTabBean implements Serializable {
    private String communityId;
    private String name;
    private String avatar;
}
