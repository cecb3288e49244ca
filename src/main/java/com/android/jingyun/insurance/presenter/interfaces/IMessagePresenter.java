package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.MessageModel;
import com.android.jingyun.insurance.view.IMessageView;

public interface IMessagePresenter extends IPresenter<IMessageView, MessageModel> {


    /**
     * Despite its name, readAll takes a single id argument.
     */
    void readAll(int id);
}
