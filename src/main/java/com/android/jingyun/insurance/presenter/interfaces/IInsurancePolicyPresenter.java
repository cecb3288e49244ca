/*
 * Ties IInsurancePolicyView and InsurancePolicyModel to the presenter contract. The paged list
 * request carries the keyword along with the paging values, while doSearch takes only the keyword.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.InsurancePolicyModel;
import com.android.jingyun.insurance.view.IInsurancePolicyView;

public interface IInsurancePolicyPresenter extends IPresenter<IInsurancePolicyView, InsurancePolicyModel> {

    void getDataList(int page, int pageSize, String keyword, boolean isLoad);

    void doSearch(String keyword);
}
