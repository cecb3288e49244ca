/*
 * Supplies insurance policy entries without any network request. getDataList ignores its page,
 * pageSize and keyword and answers synchronously, before it returns.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.interfaces.Callback;

import java.util.ArrayList;
import java.util.List;

public class InsurancePolicyModel extends BaseModel {

    public void getDataList(int page, int pageSize, String keyword, Callback<List<InsureBean>, String> callback) {
        List<InsureBean> insureBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            InsureBean bean = new InsureBean();
            bean.setName("测试人" + i);
            bean.setCreatedAt("2020-12-12 12:12:12");
            bean.setType("商业险" + i);
            // Prices grow by 2000 per index starting from 1000, giving 1000, 3000 and 5000 for
            // indices 0 to 2.
            bean.setPrice(2000 * i + 1000);
            insureBeanList.add(bean);
        }
        callback.onSuccess(insureBeanList);
    }
}
