/*
 * Ties IMyBankView and MyBankModel to the presenter contract: a list fetch with no arguments and a
 * deletion by int id.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.MyBankModel;
import com.android.jingyun.insurance.view.IMyBankView;

public interface IMyBankPresenter extends IPresenter<IMyBankView, MyBankModel> {

    void getDataList();

    void deleteData(int id);
}
