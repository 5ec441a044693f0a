/*
 * Holds a lottery activity response split into two lists of LotteryActivitiesBean,
 * lotteryActivities and notLotteryActivities. Both fields are public as well as reachable through
 * getters and setters, and each stays null until set.
 */
package com.mivelio.maoyou.base.model;

import java.util.List;

public class LotteryListBean {

    public List<LotteryActivitiesBean> lotteryActivities;
    public List<LotteryActivitiesBean> notLotteryActivities;

    public List<LotteryActivitiesBean> getLotteryActivities() {
        return lotteryActivities;
    }

    public void setLotteryActivities(List<LotteryActivitiesBean> lotteryActivities) {
        this.lotteryActivities = lotteryActivities;
    }

    public List<LotteryActivitiesBean> getNotLotteryActivities() {
        return notLotteryActivities;
    }

    public void setNotLotteryActivities(List<LotteryActivitiesBean> notLotteryActivities) {
        this.notLotteryActivities = notLotteryActivities;
    }

}
