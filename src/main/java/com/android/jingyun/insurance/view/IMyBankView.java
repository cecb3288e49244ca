/*
 * Delivers a list of ResponseBankBean entries and signals when a deletion succeeded.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseBankBean;

import java.util.List;

public interface IMyBankView extends IView {

    void showDataList(List<ResponseBankBean> data);

    void onDeleteSuccess();
}
