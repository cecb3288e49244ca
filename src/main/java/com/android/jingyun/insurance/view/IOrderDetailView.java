/*
 * Callbacks for one order: its ResponseOrderBean, its ResponseFileBean list, cancel success, the
 * ResponseOrderBean from a reorder, and a java.io.File once a download completes.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseFileBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;

import java.io.File;
import java.util.List;

public interface IOrderDetailView extends IView {

    void getDataSuccess(ResponseOrderBean data);

    void getFileSuccess(List<ResponseFileBean> list);

    void cancelSuccess();

    void reOrderSuccess(ResponseOrderBean data);

    void onDownloadSuccess(File file);
}
