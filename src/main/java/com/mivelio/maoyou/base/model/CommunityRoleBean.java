/*
 * Extends ImCommunityRole with three client-side values: an int optionStatus, a checked flag and a
 * member count.
 */
package com.mivelio.maoyou.base.model;

import com.torvenia.mgs.im.sdk.model.user.ImCommunityRole;

public class CommunityRoleBean extends ImCommunityRole {

    private int optionStatus;

    /**
     * Starts false, so a new role is unchecked until setChecked(true) is called. The accessor pair
     * is isChecked and setChecked.
     */
    private boolean isChecked = false;

    private int memberCount;

    public int getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(int optionStatus) {
        this.optionStatus = optionStatus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
