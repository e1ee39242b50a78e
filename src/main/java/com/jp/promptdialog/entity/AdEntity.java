/*
 * Holds an ad popup item's id and image url, exposed through getters only.
 */
package com.jp.promptdialog.entity;

/**
 * Description: 弹窗广告(/notice/image)
 */

public class AdEntity {
    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
