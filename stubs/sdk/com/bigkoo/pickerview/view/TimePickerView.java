// Stand-in for Android-PickerView's TimePickerView (the library is not served here): a small
// working date picker written for this app. show() opens an AlertDialog built in code holding a
// platform DatePicker, limited to the range given by setRangDate and starting at the date given by
// setDate (or today), moved into the range. The listener is called only when the user presses
// submit, with the chosen day; the time of day is that of the start date (or of now), and the
// answer is kept within the range. A submitted date becomes the start date of the next show().
//
// How a test drives it like a user: after the app calls show(), take the dialog (getDialog(), or
// Robolectric's ShadowAlertDialog.getLatestAlertDialog()), find the DatePicker with
// dialog.getWindow().getDecorView().findViewWithTag(TimePickerView.DATE_TAG), call
// updateDate(year, month0, day) on it, then press
// dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() (and idle the main looper).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    /** Tag of the DatePicker in the dialog. */
    public static final String DATE_TAG = "pickerview.date";

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText,
                          String cancelText, String submitText, boolean outSideCancelable,
                          Calendar startDate, Calendar endDate) {
        super(context, titleText, cancelText, submitText, outSideCancelable);
        this.listener = listener;
        this.startDate = startDate != null ? (Calendar) startDate.clone() : null;
        this.endDate = endDate != null ? (Calendar) endDate.clone() : null;
    }

    /** The date the picker starts at on the next show(). */
    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : null;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        picker.setTag(DATE_TAG);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = clampToRange(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        showDialog(picker, (d, which) -> submit(picker));
    }

    private void submit(DatePicker picker) {
        Calendar chosen = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        date = clampToRange(chosen);
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), null);
        }
    }

    // The DatePicker only offers days in the range, but it does not move a date given to
    // updateDate into it, so the start date and the answer are kept in the range here.
    private Calendar clampToRange(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        return calendar;
    }
}
