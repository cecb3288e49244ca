/*
 * Generic base that each presenter interface here extends. It declares separate attach, detach,
 * check and getter calls for a view of type T and a model of type U.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.IModel;
import com.android.jingyun.insurance.view.IView;

public interface IPresenter<T extends IView, U extends IModel> {

    boolean isViewAttached();

    void attachView(T view);

    void detachView();

    boolean isModelAttached();

    void attachModel(U model);

    void detachModel();

    T getView();

    U getModel();
}
