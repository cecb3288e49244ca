/*
 * Single callback beyond IView's, signalling that readAll succeeded.
 */
package com.android.jingyun.insurance.view;

public interface IMessageView extends IView {

    void readAllSuccess();
}
