// Stand-in for Android-PickerView's OptionsPickerView (the library is not served here): a small
// working picker written for this app. show() opens an AlertDialog built in code with one list
// column per level (1 to 3 linked levels: the second column lists options2Items[chosen first],
// the third options3Items[chosen first][chosen second]). Item text is getPickerViewText() for
// IPickerViewData items, else toString(). The listener is called only when the user presses the
// submit button, with the chosen index of each level (0 for missing levels or empty columns).
//
// How a test drives it like a user: after the app calls show(), take the dialog
// (getDialog(), or Robolectric's ShadowAlertDialog.getLatestAlertDialog()), find a column with
// dialog.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + level) (a
// ListView, level 1..3), tap a row with listView.performItemClick(null, position, position),
// then press dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() (and idle the main
// looper). BUTTON_NEGATIVE cancels without calling the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    /** Tag prefix of the column ListViews; the full tag is COLUMN_TAG + level (1, 2 or 3). */
    public static final String COLUMN_TAG = "pickerview.options";

    private final OnOptionsSelectListener listener;

    // The lists are kept by reference and read when the dialog is shown, as the app fills or
    // changes some of them after setPicker.
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private final int[] selected = new int[3];
    private final ListView[] columns = new ListView[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             String cancelText, String submitText, boolean outSideCancelable) {
        super(context, titleText, cancelText, submitText, outSideCancelable);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** New data starts again at the first item of every level. */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
        if (dialog != null && dialog.isShowing()) {
            refreshColumns(0);
        }
    }

    public void show() {
        int levels = items3 != null ? 3 : items2 != null ? 2 : 1;
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < columns.length; i++) {
            columns[i] = null;
            if (i >= levels) {
                continue;
            }
            final int level = i;
            ListView column = new ListView(context);
            column.setTag(COLUMN_TAG + (i + 1));
            column.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            column.setOnItemClickListener((parent, view, position, id) -> choose(level, position));
            row.addView(column, new LinearLayout.LayoutParams(0, height, 1f));
            columns[i] = column;
        }
        refreshColumns(0);
        showDialog(row, (d, which) -> {
            if (listener != null) {
                listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
            }
        });
    }

    // A row tapped in one column: the columns after it list the children of that row.
    private void choose(int level, int position) {
        selected[level] = position;
        for (int i = level + 1; i < selected.length; i++) {
            selected[i] = 0;
        }
        refreshColumns(level + 1);
    }

    private void refreshColumns(int from) {
        for (int i = from; i < columns.length; i++) {
            List<?> items = itemsOfLevel(i);
            if (selected[i] >= items.size() || selected[i] < 0) {
                selected[i] = 0;
            }
            if (columns[i] == null) {
                continue;
            }
            List<String> labels = new ArrayList<>(items.size());
            for (Object item : items) {
                labels.add(item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
            columns[i].setAdapter(new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_activated_1, labels));
            if (!labels.isEmpty()) {
                columns[i].setItemChecked(selected[i], true);
                columns[i].setSelection(selected[i]);
            }
        }
    }

    private List<?> itemsOfLevel(int level) {
        if (level == 0) {
            return items1 != null ? items1 : Collections.emptyList();
        }
        if (level == 1) {
            return element(items2, selected[0]);
        }
        return element(element(items3, selected[0]), selected[1]);
    }

    private static List<?> element(List<?> lists, int index) {
        Object item = lists != null && index >= 0 && index < lists.size() ? lists.get(index) : null;
        return item instanceof List ? (List<?>) item : Collections.emptyList();
    }
}
