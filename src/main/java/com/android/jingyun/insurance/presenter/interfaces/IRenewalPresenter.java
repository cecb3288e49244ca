/*
 * Ties IRenewalView and RenewalModel to the presenter contract. The paged list request carries the
 * keyword along with the paging values, while doSearch takes only the keyword.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.RenewalModel;
import com.android.jingyun.insurance.view.IRenewalView;

public interface IRenewalPresenter extends IPresenter<IRenewalView, RenewalModel> {

    void getDataList(int page, int pageSize, String keyword, boolean isLoad);

    void doSearch(String keyword);
}
