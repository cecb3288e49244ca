/*
 * Callback contract that hands a single AboutBean to the view.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.AboutBean;

public interface IAboutView extends IView {

     void showData(AboutBean bean);
}
