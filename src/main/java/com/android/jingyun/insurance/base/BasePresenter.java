/*
 * Base presenter linking one view and one model. The constructor stores the model and registers
 * itself with it. attachView keeps the view through a WeakReference, so the presenter does not
 * hold a destroyed screen in memory, and the detach methods drop both links when the view is
 * destroyed.
 */
package com.android.jingyun.insurance.base;

import com.android.jingyun.insurance.model.IModel;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.view.IView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BasePresenter<T extends IView, U extends IModel> implements IPresenter<T, U> {

    protected U mModel;
    protected Reference<T> mViewRef;

    public BasePresenter(U model) {
        attachModel(model);
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(T view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void attachModel(U model) {
        this.mModel = model;
    }

    @Override
    public T getView() {
        // Callers must attach a view first, because mViewRef is null before attachView and after
        // detachView; the result is null once the view has been collected.
        return mViewRef.get();
    }

    @Override
    public U getModel() {
        return mModel;
    }

    @Override
    public boolean isViewAttached() {
        // Safe check to call before getView, covering both a detached and a collected view.
        return mViewRef != null && mViewRef.get() != null;
    }

    @Override
    public boolean isModelAttached() {
        return mModel != null;
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    @Override
    public void detachModel() {
        if (mModel != null) {
            mModel = null;
        }
    }
}
