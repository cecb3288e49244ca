/*
 * Signals success separately for account self-destruct and for logout.
 */
package com.android.jingyun.insurance.view;

public interface ISettingView extends IView {

    void selfDestroySuccess();

    void logoutSuccess();
}
