package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseOrderBean;

import java.util.List;

/**
 * Same three-list shape as IInsurancePolicyView, but with ResponseOrderBean items.
 */
public interface IRenewalView extends IView {
    /**
     * 加载数据列表
     *
     * @param list
     */
    void showDataList(List<ResponseOrderBean> list);

    /**
     * 加载更多
     *
     * @param list
     */
    void loadMore(List<ResponseOrderBean> list);

    /**
     * 搜索
     *
     * @param list
     */
    void onSearch(List<ResponseOrderBean> list);
}
