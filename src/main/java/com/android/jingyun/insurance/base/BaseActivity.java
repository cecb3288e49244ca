/*
 * Base activity for the MVP screens. onCreate registers the activity with ActivityCollector,
 * builds and attaches the subclass's presenter, inflates the layout from provideContentViewId,
 * binds views with ButterKnife and creates one loading dialog that is reused for the activity's
 * whole life. onDestroy undoes these steps. Presenters and observers reach the user through the
 * IView callbacks implemented here, which show errors, download progress and the loading dialog.
 */
package com.android.jingyun.insurance.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.jingyun.insurance.LoginActivity;
import com.android.jingyun.insurance.exception.UnauthorizedException;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.utils.LoadingUtil;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IView;

import java.util.Locale;

public abstract class BaseActivity<T extends IPresenter> extends AppCompatActivity implements IView {

    protected T mPresenter;
    private LoadingUtil mLoadingUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        // A subclass may return null from createPresenter to run without a presenter; mPresenter
        // then stays null, which onDestroy checks before detaching.
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        setContentView(provideContentViewId());
        // Binding must follow setContentView so the annotated views already exist in the inflated
        // layout.
        ButterKnife.bind(this);
        mLoadingUtil = new LoadingUtil.Builder(this).setMessage("加载中。。。").setShowMessage(true).create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        mLoadingUtil.dismiss();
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
            // An unauthorized error clears the stored token and opens the login screen; the toast
            // below is still shown.
            SPUtil.putData("token", "");
            LoginActivity.start(this);
        }
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onProgress(long totalBytes, long curBytes) {
        // Percentage from the byte counts, e.g. 512 of 2048 bytes gives 0.25 * 100 = "25.00"; the
        // cast to double keeps the fraction that long division would drop.
        String message = "下载中 " + String.format(Locale.getDefault(), "%.2f", curBytes / (double) totalBytes * 100d) + "%";
        // The dialog is shown only if hidden, so repeated progress calls update one dialog instead
        // of reopening it.
        if (!mLoadingUtil.isShowing()) {
            mLoadingUtil.show();
        }
        mLoadingUtil.setMessage(message);
    }

    @Override
    public void showLoading() {
        if (!mLoadingUtil.isShowing()) {
            mLoadingUtil.show();
        }
        mLoadingUtil.setMessage("加载中。。。");
    }

    @Override
    public void dismissLoading() {
        if (mLoadingUtil != null) {
            mLoadingUtil.dismiss();
        }
    }
}
