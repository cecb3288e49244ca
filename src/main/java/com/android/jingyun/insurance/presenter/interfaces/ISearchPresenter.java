/*
 * Ties ISearchView and SearchModel to the presenter contract. Its only added call takes a single
 * keyword string.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.SearchModel;
import com.android.jingyun.insurance.view.ISearchView;

public interface ISearchPresenter extends IPresenter<ISearchView, SearchModel> {


    void doSearch(String keyword);
}
