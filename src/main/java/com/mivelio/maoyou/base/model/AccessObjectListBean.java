package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * One access rule of a new channel: type is the right (2 see, 3 speak, 4 voice), objectType 5 a member, 10 a role.
 */
@Getter
@Setter
public class AccessObjectListBean implements Serializable {
    private Integer type;
    private Integer objectType;
    private List<Long> objectValue = new ArrayList<>();
}
