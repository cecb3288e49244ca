/*
 * Holds one announcement's title, content and creation time, all kept as strings.
 */
package com.android.jingyun.insurance.bean;

public class AnnouncementBean {
    private String title; // 标题
    private String content; // 内容
    /**
     * Not parsed; because the pattern is fixed-width with the largest unit first, comparing these
     * strings as text also orders them by time.
     */
    private String createdAt; // 创建时间 yyyy-MM-dd HH:mm:ss

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
