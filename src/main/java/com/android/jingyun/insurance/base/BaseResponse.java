package com.android.jingyun.insurance.base;

/**
 * Envelope of every server response: {"status":200,"message":"…","data":…}.
 * status 200 means success; any other status carries the error text in message.
 */
public class BaseResponse<T> {
    private int status; // 状态码，200 成功
    private String message; // 提示信息
    private T data; // 数据

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
