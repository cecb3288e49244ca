// Stand-in for the Tencent search SDK's HttpResponseListener (the served SDK cannot run here):
// receives a search result, or a failure code and message.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
