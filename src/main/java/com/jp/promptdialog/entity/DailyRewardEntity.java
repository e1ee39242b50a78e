/*
 * Adds a second image url to the ad item, read through a getter like its parent's.
 */
package com.jp.promptdialog.entity;

/**
 * Description: 每日奖励活动(/activities)，领取后显示participatedImageUrl
 */

public class DailyRewardEntity extends AdEntity {
    private String participatedImageUrl;

    public String getParticipatedImageUrl() {
        return participatedImageUrl;
    }
}
