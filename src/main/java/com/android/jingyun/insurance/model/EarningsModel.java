/*
 * Builds the filter for one page of earnings records and reports that page's content list.
 * getDataList translates three UI codes. Type and state are remapped to the values sent in the
 * request. Month picks a time window that ends now: this month, this week from Monday, or today,
 * with both bounds left empty for any other code. getUserInfo separately fetches the current
 * user's info record.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.ResponseEarningsBean;
import com.android.jingyun.insurance.bean.UserInfoBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.EarningsPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EarningsModel extends BaseModel<EarningsPresenter> {
    public void getDataList(int page, int size, String state, String month, String type,
                            Callback<List<ResponseEarningsBean>, String> callback) {
        // Type codes shift down by one: "1" sends "0", "2" sends "1" and "3" sends "2", while "0",
        // empty or any other code sends an empty string. Like month and state, type must be
        // non-null, because a switch on a null String throws.
        switch (type) {
            case "1":
                type = "0";
                break;
            case "2":
                type = "1";
                break;
            case "3":
                type = "2";
                break;
            case "0":
            case "":
            default:
                type = "";
                break;
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added; month index 2 becomes 3 and is padded
        // to "03" below.
        int monthNow = calendar.get(Calendar.MONTH);
        monthNow = monthNow + 1;
        int day = calendar.get(Calendar.DATE);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String endTime = "";
        String startTime = "";
        // Each window appends its own day and time to this year-month prefix, giving the same
        // yyyy-MM-dd HH:mm:ss shape as endTime.
        String startTimeNow = year + "-" + (monthNow > 9 ? monthNow : "0" + monthNow);
        int mondayDate = 0;
        switch (month) {
            case "1":
                startTime = startTimeNow + "-01 00:00:00";
                endTime = format.format(calendar.getTime());
                break;
            case "2":
                endTime = format.format(calendar.getTime());
                // day of month of this week's Monday
                if (week == Calendar.SUNDAY) {
                    // The week runs Monday to Sunday, so a Sunday's Monday is six days earlier.
                    // Friday the 10th gives mondayDate 6, which is formatted as "06".
                    mondayDate = day - 6;
                } else if (week == Calendar.MONDAY) {
                    mondayDate = day;
                } else if (week == Calendar.TUESDAY) {
                    mondayDate = day - 1;
                } else if (week == Calendar.WEDNESDAY) {
                    mondayDate = day - 2;
                } else if (week == Calendar.THURSDAY) {
                    mondayDate = day - 3;
                } else if (week == Calendar.FRIDAY) {
                    mondayDate = day - 4;
                } else if (week == Calendar.SATURDAY) {
                    mondayDate = day - 5;
                }
                if (mondayDate < 1) {
                    // the week started in the previous month
                    Calendar weekStart = (Calendar) calendar.clone();
                    // Example: Wednesday the 2nd gives mondayDate = 0, and moving mondayDate - day
                    // = -2 days lands on the previous month's last day, a Monday.
                    weekStart.add(Calendar.DATE, mondayDate - day);
                    startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(weekStart.getTime()) + " 00:00:00";
                } else {
                    // Days below 10 get a leading zero so the string keeps two day digits.
                    startTime = startTimeNow + "-" + (mondayDate > 9 ? mondayDate : "0" + mondayDate) + " 00:00:00";
                }
                break;
            case "3":
                endTime = format.format(calendar.getTime());
                // Today's window starts at midnight, so the 7th becomes "-07 00:00:00".
                startTime = startTimeNow + "-" + (day > 9 ? day : "0" + day) + " 00:00:00";
                break;
            case "0":
            case "":
            // Any other month code leaves startTime and endTime as empty strings, and both are
            // sent that way.
            default:
                break;
        }
        // State "1" sends "false" and "2" sends "true"; "0", empty or any other code sends an
        // empty string.
        switch (state) {
            case "0":
            case "":
            default:
                state = "";
                break;
            case "1":
                state = "false";
                break;
            case "2":
                state = "true";
                break;

        }
        // As elsewhere, the page is lowered by one, so page 1 requests index 0.
        addDisposable(apiServer.getEarningsPage(page - 1, size, type, startTime, endTime, state)
                , new BaseObserver<PageBean<ResponseEarningsBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<ResponseEarningsBean> bean) {
                callback.onSuccess(bean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }

    public void getUserInfo(Callback<UserInfoBean, String> callback){
        // Fetches the current user's info record and passes it through unchanged.
        addDisposable(apiServer.getMyInfo()
                , new BaseObserver<UserInfoBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }
}
