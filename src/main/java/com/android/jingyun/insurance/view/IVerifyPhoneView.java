/*
 * Signals that a code was sent and that the submission succeeded.
 */
package com.android.jingyun.insurance.view;

public interface IVerifyPhoneView extends IView {

    void sendCodeSucc();

    void submitSucc();
}
