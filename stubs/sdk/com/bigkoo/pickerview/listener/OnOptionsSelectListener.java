// Stand-in for Android-PickerView's OnOptionsSelectListener (not served here): called when the
// user presses submit on an OptionsPickerView, with the chosen index of each level (0 for levels
// the picker does not have). The app uses it as a lambda and as an anonymous class.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
