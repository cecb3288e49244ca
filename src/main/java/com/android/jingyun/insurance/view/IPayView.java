/*
 * Single callback beyond IView's, signalling that payment succeeded.
 */
package com.android.jingyun.insurance.view;

public interface IPayView extends IView {
    void onPaySuccess();
}
