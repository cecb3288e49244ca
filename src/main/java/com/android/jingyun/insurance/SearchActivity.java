/*
 * Lets the user search orders, showing saved past queries until results arrive. Past queries are
 * loaded from SPUtil under the key "history" into a wrapping flex list. Submitting from the
 * keyboard appends the query, saves the list and asks SearchPresenter to search, while tapping a
 * past query searches without saving it again. Results come back through searchSucc, which fills
 * the order list and swaps the history panel for the results panel.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.OrderListAdapter;
import com.android.jingyun.insurance.adapter.SearchHistoryAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.fragment.OrderFragment;
import com.android.jingyun.insurance.presenter.SearchPresenter;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.ISearchView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements ISearchView {

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.search_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_cancel)
    TextView mCancel;
    @BindView(R.id.search_history_container)
    LinearLayout mHistoryContainer;
    @BindView(R.id.search_data_recycler_container)
    LinearLayout mDataContainer;
    @BindView(R.id.search_history_recycler)
    RecyclerView mHistoryRecycler;
    @BindView(R.id.search_data_recycler)
    RecyclerView mDataRecycler;

    SearchHistoryAdapter mHistoryAdapter;
    private OrderListAdapter mAdapter;

    /**
     * Last query sent, set both from the keyboard and from a history tap.
     */
    private String searchTxt = "";

    /**
     * Past queries in the order added, saved back whole after each keyboard search.
     */
    private List<String> mDataList;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //修改状态栏背景颜色
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Dark status icons from the light-status-bar flag keep them readable on the white bar.
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        mCancel.setOnClickListener(v -> this.onBackPressed());

        setSupportActionBar(mToolbar);
        setTitle("");

        // The history adapter must exist before refreshData is called on the next lines, so this
        // init runs first.
        initHistoryRecycler();
        mDataList = SPUtil.getListData("history", String.class);
        mHistoryAdapter.refreshData(mDataList);

        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for other actions lets
            // the editor apply its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTxt = v.getText().toString();
                // Every submitted query is appended, so an empty or repeated query is stored
                // again.
                mDataList.add(searchTxt);
                SPUtil.putListData("history", mDataList);
                mPresenter.doSearch(searchTxt);
                return true;
            }
            return false;
        });

        initDataRecycler();
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    private void initHistoryRecycler() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Chips flow left to right and wrap onto a new line when a row is full, each stretched to
        // its row's height.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//设置子项对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRecycler.setLayoutManager(flexboxLayoutManager);
        mHistoryAdapter = new SearchHistoryAdapter();
        // A history tap fills the box and searches directly, without adding the text to history
        // again.
        mHistoryAdapter.setListener(text -> {
            mSearchEdit.setText(text);
            searchTxt = text;
            mPresenter.doSearch(text);
        });
        mHistoryRecycler.setAdapter(mHistoryAdapter);
    }

    private void initDataRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mDataRecycler.setLayoutManager(manager);
        mAdapter = new OrderListAdapter();
        // A found abnormal order is re-ordered as in OrderFragment's list.
        mAdapter.setListener(bean -> OrderFragment.reOrder(this, bean));
        mDataRecycler.setAdapter(mAdapter);
    }

    @Override
    public void searchSucc(List<ResponseOrderBean> list) {
        mAdapter.refreshData(list);
        // Hides the history panel and shows the results panel once any result list arrives, even
        // an empty one.
        mHistoryContainer.setVisibility(View.GONE);
        mDataContainer.setVisibility(View.VISIBLE);
    }

}
