// Stand-in for Android-PickerView's IPickerViewData (not served here): an item that supplies
// its own text for a picker column. Items that do not implement it are shown with toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
