package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.MessageModel;
import com.android.jingyun.insurance.view.IMessageView;

public interface IMessagePresenter extends IPresenter<IMessageView, MessageModel> {


    /**
     * readAll takes the message type whose messages are all marked read.
     */
    void readAll(int type);
}
