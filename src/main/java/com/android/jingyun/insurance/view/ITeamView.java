/*
 * Delivers CarDealerBean lists through showDataList or loadData as separate entry points.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.CarDealerBean;

import java.util.List;

public interface ITeamView extends IView {

    void showDataList(List<CarDealerBean> list);

    void loadData(List<CarDealerBean> list);
}
