/*
 * Callbacks delivering AnnouncementBean lists, with refreshData and loadData as separate entry
 * points for the same list type.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.AnnouncementBean;

import java.util.List;

public interface IAnnouncementView extends IView {
    void refreshData(List<AnnouncementBean> announcements);

    void loadData(List<AnnouncementBean> announcements);
}
