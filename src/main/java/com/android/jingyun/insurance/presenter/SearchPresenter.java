/*
 * Sends a search string to SearchModel and returns the matching orders to ISearchView. The query
 * is passed through unchanged, and the model's callback delivers either a list of
 * ResponseOrderBean to searchSucc or a throwable and message to showErrorMsg.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.SearchModel;
import com.android.jingyun.insurance.presenter.interfaces.ISearchPresenter;
import com.android.jingyun.insurance.view.ISearchView;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView, SearchModel> implements ISearchPresenter {

    public SearchPresenter() {
        super(new SearchModel());
    }

    @Override
    public void doSearch(String str) {
        getModel().doSearch(str, new Callback<List<ResponseOrderBean>, String>() {
            @Override
            public void onSuccess(List<ResponseOrderBean> response) {
                // Both branches skip the view update when no view is attached, so results for a
                // detached view are discarded.
                if (isViewAttached()) {
                    getView().searchSucc(response);
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }
}
