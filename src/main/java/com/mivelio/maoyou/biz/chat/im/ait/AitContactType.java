/*
 * Integer codes for contact kinds, robot and team member, used as contactType values.
 */
package com.mivelio.maoyou.biz.chat.im.ait;

public interface AitContactType {

    /**
     * 机器人
     */
    int ROBOT = 1;

    /**
     * 群成员
     */
    int TEAM_MEMBER = 2;


}
