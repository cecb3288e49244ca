/*
 * Fragment counterpart of the base activity. onCreateView inflates the subclass layout, binds it
 * with ButterKnife and attaches a fresh presenter, and onDestroy releases the last one. Unlike the
 * activity, the fragment builds its loading dialog lazily on the first showLoading or onProgress
 * call, with getContext() as its context. Unauthorized errors are handled the same way: the token
 * is cleared and the login screen opened before the toast.
 */
package com.android.jingyun.insurance.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.jingyun.insurance.LoginActivity;
import com.android.jingyun.insurance.exception.UnauthorizedException;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.utils.LoadingUtil;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IView;

import java.util.Locale;

public abstract class BaseFragment<T extends IPresenter> extends Fragment implements IView {

    protected T mPresenter;
    private LoadingUtil mLoadingUtil;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.detachModel();
        }
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // onCreateView releases the previous presenter before it builds a fresh one each time the
        // view is recreated; the last one is released here.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.detachModel();
        }
    }

    protected abstract int provideContentViewId();

    protected abstract T createPresenter();

    @Override
    public void showErrorMsg(Throwable throwable, String msg) {
        if (throwable instanceof UnauthorizedException) {
            SPUtil.putData("token", "");
            // Context comes from getContext(), which requires the fragment to be attached to its
            // host.
            LoginActivity.start(getContext());
        }
        ToastUtil.showToast(getContext(), msg);
    }


    @Override
    public void onProgress(long totalBytes, long curBytes) {
        String message = "下载中 " + String.format(Locale.getDefault(), "%.2f", curBytes / (double) totalBytes * 100d) + "%";
        // The dialog is created on first use and then reused; when built here its first message is
        // the progress text itself.
        if (mLoadingUtil == null) {
            mLoadingUtil = new LoadingUtil.Builder(getContext()).setMessage(message).setShowMessage(true).create();
        }
        // A visible dialog gets the new percentage; a hidden one is only shown, so it displays
        // whatever text it last held.
        if (mLoadingUtil.isShowing()) {
            mLoadingUtil.setMessage(message);
        } else {
            mLoadingUtil.show();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingUtil == null) {
            mLoadingUtil = new LoadingUtil.Builder(getContext()).setMessage("加载中。。。").setShowMessage(true).create();
        }
        // The message is reset before showing because the same dialog may still carry a download
        // percentage from onProgress.
        mLoadingUtil.setMessage("加载中。。。");
        if (!mLoadingUtil.isShowing()) {
            mLoadingUtil.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Null when neither showLoading nor onProgress has run yet.
        if (mLoadingUtil != null) {
            mLoadingUtil.dismiss();
        }
    }
}
