/*
 * Two success callbacks: one delivers a ServiceBean for rescue, the other a list of
 * ResponseInsuranceBean companies.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ServiceBean;

import java.util.List;

public interface IOptionsView extends IView {

    void getRescueSuccess(ServiceBean bean);

    void getCompanySuccess(List<ResponseInsuranceBean> bean);
}
