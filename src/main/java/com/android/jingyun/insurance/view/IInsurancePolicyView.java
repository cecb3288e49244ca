package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.InsureBean;

import java.util.List;

/**
 * Three callbacks take InsureBean lists: the first load, the next page, and search results.
 */
public interface IInsurancePolicyView extends IView {

    /**
     * 加载数据列表
     *
     * @param list
     */
    void showDataList(List<InsureBean> list);

    /**
     * 加载更多
     *
     * @param list
     */
    void loadMore(List<InsureBean> list);

    /**
     * 搜索
     *
     * @param list
     */
    void onSearch(List<InsureBean> list);
}
