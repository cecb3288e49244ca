/*
 * Describes a downloadable file: name, display size and address.
 */
package com.android.jingyun.insurance.bean;

public class ResponseFileBean {
    private String fileName; // 文件名
    /**
     * Already formatted text, so it cannot be compared or summed without parsing.
     */
    private String fileSize; // 文件大小，如 1.2MB
    private String fileUrl; // 文件地址

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
