/*
 * Hands ResponseBankBean entries for a choice dialog and signals that a withdrawal was added.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseBankBean;

import java.util.List;

public interface IWithdrawView extends IView {

    void initChooseDialog(List<ResponseBankBean> data);

    void addWithdrawSuccess();
}
