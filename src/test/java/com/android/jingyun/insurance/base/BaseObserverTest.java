/*
 * Checks how BaseObserver turns each failure into the message passed to onFailure, and how a
 * delivered BaseResponse is routed by its status. A test subclass records the last exception and
 * message in fields. errorOf feeds a Throwable to onError and reads the message back, so every
 * assertion sees only the latest call.
 */
package com.android.jingyun.insurance.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.jingyun.insurance.exception.ForbiddenException;
import com.android.jingyun.insurance.exception.UnauthorizedException;
import com.android.jingyun.insurance.view.IView;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Set by onFailure only; onSuccess writes message with an ok: prefix so the two paths can be
     * told apart.
     */
    private Throwable failure;
    private String message;

    private final BaseObserver<String> observer = new BaseObserver<String>(new IView() {
        public void showErrorMsg(Throwable e, String msg) { }
        public void showLoading() { }
        public void dismissLoading() { }
        public void onProgress(long total, long progress) { }
    }) {
        public void onSuccess(String bean) { message = "ok:" + bean; }
        public void onFailure(Throwable e, String errorMsg) { failure = e; message = errorMsg; }
    };

    private String errorOf(Throwable t) {
        observer.onError(t);
        return message;
    }

    /**
     * Builds the retrofit HttpException a failed call would raise, with the given status and a
     * JSON-typed body.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void httpStatusesMapToTheirMessages() {
        // A 400 whose body is the server's JSON error yields its message field; a body that is
        // empty or not JSON falls back to the parse-failure text.
        assertEquals("手机号已存在", errorOf(http(400, "{\"status\":400,\"message\":\"手机号已存在\"}")));
        // a 400 without the JSON error body
        assertEquals("解析数据失败", errorOf(http(400, "")));
        assertEquals("解析数据失败", errorOf(http(400, "Bad Request")));
        // 401 and 403 are passed on as UnauthorizedException and ForbiddenException; other
        // statuses such as 500 give the generic network message.
        assertEquals("登录状态失效，请重新登录", errorOf(http(401, "")));
        assertTrue(failure instanceof UnauthorizedException);
        assertEquals("当前用户无权限", errorOf(http(403, "")));
        assertTrue(failure instanceof ForbiddenException);
        assertEquals("网络问题", errorOf(http(500, "")));
    }

    @Test
    public void transportAndParseErrorsMapToTheirMessages() {
        assertEquals("连接错误", errorOf(new ConnectException()));
        assertEquals("连接超时", errorOf(new SocketTimeoutException()));
        assertEquals("解析数据失败", errorOf(new JsonParseException("bad")));
    }

    @Test
    public void deliveredStatusOtherThan200IsAFailureWithTheServerMessage() {
        // One response object is reused: status 500 goes to onFailure with the server message, and
        // after switching to 200 its data reaches onSuccess.
        BaseResponse<String> response = new BaseResponse<>();
        response.setStatus(500);
        response.setMessage("余额不足");
        observer.onNext(response);
        assertEquals("余额不足", message);
        response.setStatus(200);
        response.setData("x");
        observer.onNext(response);
        assertEquals("ok:x", message);
    }
}
