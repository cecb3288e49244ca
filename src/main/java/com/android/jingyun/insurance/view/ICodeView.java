/*
 * Callbacks reporting login and code-sending outcomes, with each failure carrying a message
 * string.
 */
package com.android.jingyun.insurance.view;

public interface ICodeView extends IView {

    void loginSucc();

    void loginFailed(String msg);

    void sendCodeSucc();

    void sendCodeFailed(String msg);
}
