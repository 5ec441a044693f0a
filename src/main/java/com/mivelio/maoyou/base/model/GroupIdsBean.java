package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * The channel order of one channel group.
 */
@Getter
@Setter
public class GroupIdsBean implements Serializable {
    private Long groupId;
    private List<Long> channelIds = new ArrayList<>();
}
