/*
 * Ties IEditStaffView and EditStaffModel to the presenter contract. Editing and adding take a
 * whole EditStaffBean, while deleting and fetching name a record only by its int id.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.EditStaffBean;
import com.android.jingyun.insurance.model.EditStaffModel;
import com.android.jingyun.insurance.view.IEditStaffView;

public interface IEditStaffPresenter extends IPresenter<IEditStaffView, EditStaffModel> {


    void editData(EditStaffBean bean);

    void addData(EditStaffBean bean);

    void deleteData(int id);

    void getData(int id);
}
