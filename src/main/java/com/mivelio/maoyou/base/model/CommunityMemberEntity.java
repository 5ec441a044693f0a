package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A role group of the member list with its members.
 */
@Getter
@Setter
public class CommunityMemberEntity implements Serializable {
    private Integer id;
    private String name;
    private String colour;
    private Integer type;
    private List<CommunityMemberBean> members;
}
