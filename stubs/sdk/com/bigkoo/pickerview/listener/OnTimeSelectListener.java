// Stand-in for Android-PickerView's OnTimeSelectListener (not served here): called when the user
// presses submit on a TimePickerView, with the chosen date. Used as a lambda and as an anonymous
// class.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
