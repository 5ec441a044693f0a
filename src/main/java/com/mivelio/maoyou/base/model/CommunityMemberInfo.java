/*
 * Pairs an int member count with a list of CommunityMemberBean. count is stored separately; it is
 * never derived from members.size() or checked against it.
 */
package com.mivelio.maoyou.base.model;

import java.util.List;

public class CommunityMemberInfo {
    private int count;
    private List<CommunityMemberBean> members;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommunityMemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<CommunityMemberBean> members) {
        this.members = members;
    }
}
