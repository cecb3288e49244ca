// Stand-in for Android-PickerView's TimePickerBuilder (the library is not served here): takes the
// settings the app passes (PickerBuilder) and builds a TimePickerView that picks a date. Applied
// here: setDate (initial day) and setRangDate (first and last day offered). Type, labels and the
// centre label are accepted and ignored: the app always asks for year/month/day, which is what the
// stand-in offers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends PickerBuilder<TimePickerBuilder> {
    private final OnTimeSelectListener listener;
    private Calendar date, startDate, endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener, titleText, cancelText, submitText,
                outSideCancelable, startDate, endDate);
        if (date != null) {
            view.setDate(date);
        }
        return view;
    }
}
