/*
 * Single callback delivering search results as a ResponseOrderBean list.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseOrderBean;

import java.util.List;

public interface ISearchView extends IView {

    void searchSucc(List<ResponseOrderBean> data);
}
