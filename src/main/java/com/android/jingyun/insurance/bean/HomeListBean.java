/*
 * Holds one page of the article list: totalElements counts all matching articles, while content
 * holds only the items in this page. For example, with totalElements 45 and 20 items loaded so
 * far, more pages remain until the loaded count reaches 45.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class HomeListBean {
    /**
     * Counts every matching article across all pages, not just the size of content.
     */
    private int totalElements; // 总条数
    /**
     * May be null when the response leaves it out, so check it before use.
     */
    private List<HomeItemBean> content;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<HomeItemBean> getContent() {
        return content;
    }

    public void setContent(List<HomeItemBean> content) {
        this.content = content;
    }

    /**
     * Static so items can be created without an enclosing HomeListBean.
     */
    public static class HomeItemBean {
        private int id; // 文章ID
        private String title; // 标题
        private String sketch; // 简介
        private String cover; // 封面图片地址
        /**
         * Kept as the server's string; it is not parsed here.
         */
        private String createdAt; // 创建时间

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
