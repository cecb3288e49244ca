/*
 * Holds an article body as an HTML string.
 */
package com.android.jingyun.insurance.bean;

public class ResponseArticleBean {
    private String content; // 文章内容 html

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
