/*
 * Passes a read-all request for one message type to a MessageModel and tells the IMessageView when
 * it succeeds. The String the model returns on success is ignored, so only the fact of success
 * reaches readAllSuccess. Failures go to showErrorMsg while the view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.MessageModel;
import com.android.jingyun.insurance.presenter.interfaces.IMessagePresenter;
import com.android.jingyun.insurance.view.IMessageView;

public class MessagePresenter extends BasePresenter<IMessageView, MessageModel> implements IMessagePresenter {

    public MessagePresenter() {
        super(new MessageModel());
    }

    @Override
    public void readAll(int type) {
        // type is forwarded unchanged, and no range check happens here.
        getModel().readAll(type, new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().readAllSuccess();
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }
}
