/*
 * Holds a news item's content and creation time, read through plain getters.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 新闻公告/活动沙龙
 */

public class News {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
