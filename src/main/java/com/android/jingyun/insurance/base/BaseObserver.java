/*
 * Observer for API calls whose responses are wrapped in BaseResponse. It shows the view's loading
 * dialog when subscribed and hides it on completion or error. Every outcome is reduced to one of
 * two callbacks: onSuccess with the unwrapped data when the status is 200, otherwise onFailure
 * with a message. Errors are sorted by type: HTTP 400 bodies are parsed for the server's message,
 * and 401 and 403 become UnauthorizedException and ForbiddenException. Network, timeout and parse
 * failures map to the error codes below, each with a fixed message.
 */
package com.android.jingyun.insurance.base;

import android.util.Log;

import androidx.core.net.ParseException;

import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.exception.ForbiddenException;
import com.android.jingyun.insurance.exception.UnauthorizedException;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.view.IView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";
    protected IView mView;
    /**
     * Local error codes used by onException to pick a message; they are separate from HTTP status
     * codes.
     */
    public static final int PARSE_ERROR = 1001;//解析数据错误
    public static final int BAD_NETWORK = 1002;//网络问题
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//连接超时

    public BaseObserver(IView iView) {
        this.mView = iView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // A status other than 200 in the body is a failure even on a successful HTTP call;
        // onFailure then gets a null throwable and the server's message.
        if (response.getStatus() == 200) {
            LogUtil.logW(response.toString());
            onSuccess(response.getData());
        } else {
            onFailure(null, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Loading is dismissed first because RxJava never calls onComplete after onError.
        mView.dismissLoading();
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            if (exception.code() == 400) {
                Gson gson = GsonUtil.getInstance();
                try {
                    // A 400 body is read as a BaseResponse with EmptyBean data only to take its
                    // message.
                    BaseResponse<EmptyBean> errorResponse = gson.fromJson(
                            exception.response().errorBody().string(),
                            new TypeToken<BaseResponse<EmptyBean>>() {
                            }.getType());
                    if (errorResponse != null) {
                        onFailure(throwable, errorResponse.getMessage());
                    } else {
                        // Gson returns null for an empty body, which is treated as a parse error.
                        onException(throwable, PARSE_ERROR);
                    }
                } catch (JsonParseException e) {
                    onException(throwable, PARSE_ERROR);
                } catch (IOException e) {
                    e.printStackTrace();
                    onException(throwable, BAD_NETWORK);
                }
            } else if (exception.code() == 401) {
                // The typed exception is what showErrorMsg in the base activity and fragment
                // checks before clearing the token and opening login.
                onFailure(new UnauthorizedException(), "登录状态失效，请重新登录");
            } else if (exception.code() == 403) {
                onFailure(new ForbiddenException(), "当前用户无权限");
            } else {
                // Any other HTTP status, e.g. 404 or 500, is reported as a network problem.
                onException(throwable, BAD_NETWORK);
            }
        } else if (throwable instanceof ConnectException ||
                throwable instanceof UnknownHostException) {
            // 连接错误
            onException(throwable, CONNECT_ERROR);
        } else if (throwable instanceof InterruptedIOException) {
            //  请求超时
            onException(throwable, CONNECT_TIMEOUT);
        } else if (throwable instanceof JsonParseException ||
                throwable instanceof JSONException ||
                // 解析错误
                throwable instanceof ParseException
        ) {
            onException(throwable, PARSE_ERROR);
        } else {
            // Anything else is reported with the throwable's toString as the message.
            if (throwable != null) {
                onFailure(throwable, throwable.toString());
            } else {
                onFailure(throwable, "未知错误");
            }
        }
        // Logged after the callback, so it runs only if onFailure returns normally.
        Log.e(TAG, "Throwable: " + throwable.getMessage());
    }

    @Override
    public void onComplete() {
        mView.dismissLoading();
    }

    /**
     * 网络异常
     */
    private void onException(Throwable throwable, int errorCode) {
        // Translates an error code into its fixed message; a code outside the four constants
        // produces no callback at all.
        switch (errorCode) {
            case PARSE_ERROR:
                onFailure(throwable, "解析数据失败");
                break;
            case BAD_NETWORK:
                onFailure(throwable, "网络问题");
                break;
            case CONNECT_ERROR:
                onFailure(throwable, "连接错误");
                break;

            case CONNECT_TIMEOUT:
                onFailure(throwable, "连接超时");
                break;
            default:
                break;
        }
    }

    /**
     * 数据解析成功回调
     *
     * @param bean 当前数据
     */
    public abstract void onSuccess(T bean);

    /**
     * 数据解析失败回调
     *
     * @param e         当前异常
     * @param errorMsg 服务器错误信息
     */
    public abstract void onFailure(Throwable e, String errorMsg);

}
