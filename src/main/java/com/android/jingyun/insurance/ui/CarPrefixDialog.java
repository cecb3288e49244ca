/*
 * Bottom-anchored picker that lays plate prefixes out as a wrapping, centered grid and reports the
 * chosen one. The list and the preselected index can be given before or after the first show.
 * Before it, they are stored and applied when onCreate builds the adapter; after it, they go
 * straight to the adapter. An item tap only records its index in active, and confirm turns that
 * into a callback with the item and index, then dismisses.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.CarPrefixAdapter;
import com.android.jingyun.insurance.bean.CitySortBean;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.ProvinceUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class CarPrefixDialog extends Dialog {

    @BindView(R.id.dialog_car_prefix_cancel)
    TextView cancelTxt;
    @BindView(R.id.dialog_car_prefix_confirm)
    TextView confirmTxt;

    @BindView(R.id.dialog_car_prefix_recycler)
    RecyclerView mRecyclerView;

    /**
     * Index of the picked item in citySortList; -1 means nothing is picked, which confirm rejects
     * with a toast.
     */
    private int active = -1;
    private CitySortBean selectItem;
    private CarPrefixAdapter mAdapter;

    private ArrayList<CitySortBean> citySortList;

    public CarPrefixDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_prefix);
        ButterKnife.bind(this);

        // Anchors the window at the bottom, sizes it to fill the screen in both directions and
        // applies the dialog animation style.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.DialogAnimStyle);
        }

        setCanceledOnTouchOutside(true);

        cancelTxt.setOnClickListener(v -> dismiss());
        // A list given to setCitySortList before the first show is kept.
        if (citySortList == null) {
            citySortList = new ArrayList<>();
        }
        initRecycler();

        // Confirm needs a pick, and active must be a valid index into citySortList. With a
        // listener it sends the item at active and its index, then dismisses; without one the
        // dialog stays open.
        confirmTxt.setOnClickListener(v -> {
            if (active == -1) {
                ToastUtil.showToast(getContext(), "请选择前缀");
                return;
            }
            if (null != mListener) {
                mListener.onSubmit(citySortList.get(active), active);
                dismiss();
            }
        });
    }

    private void initRecycler() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.CENTER);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CarPrefixAdapter();
        // Passes on any index given through setActive before creation, so a preselection shows;
        // later item taps overwrite active.
        mAdapter.setActive(active);
        mAdapter.setListener(index -> this.active = index);
        mRecyclerView.setAdapter(mAdapter);
        // init data
        LogUtil.logW("<-------CarPrefix---------->");
        LogUtil.logO(citySortList);
        if (null != citySortList) {
            mAdapter.refreshData(citySortList);
        }
    }

    /**
     * Loads prefixes through ProvinceUtil. On success the returned list becomes citySortList and
     * is shown; a failure changes nothing.
     */
    private void initCitySortData() {
        ProvinceUtil provinceUtil = new ProvinceUtil(getContext());
        provinceUtil.getCitySortData(new ProvinceUtil.Callback<CitySortBean>() {
            @Override
            public void onSuccess(List<CitySortBean> list, ArrayList<ArrayList<String>> allData,
                                  ArrayList<ArrayList<ArrayList<String>>> data) {
                citySortList = (ArrayList<CitySortBean>) list;
                mAdapter.refreshData(citySortList);
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    private OnSubmitListener mListener;

    public void setListener(OnSubmitListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSubmitListener {
        void onSubmit(CitySortBean bean, int index);
    }

    /**
     * Before onCreate the list is only stored; after it, the adapter is refreshed at once.
     */
    public void setCitySortList(ArrayList<CitySortBean> citySortList) {
        LogUtil.logW("setSortList");
        this.citySortList = citySortList;
        if (null != mAdapter) {
            mAdapter.refreshData(citySortList);
        }
    }

    /**
     * Follows the same split as setCitySortList: the value is stored for onCreate while no adapter
     * exists, and pushed to the adapter otherwise.
     */
    public void setActive(int active) {
        this.active = active;
        if (null != mAdapter) {
            mAdapter.setActive(active);
        }
    }
}
