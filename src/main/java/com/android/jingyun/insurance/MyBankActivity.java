/*
 * Bank card list screen: MyBankPresenter loads the cards and showDataList hands them to a vertical
 * BankListAdapter. Tapping an item opens a confirmation dialog, and confirming deletes that card
 * by id. onDeleteSuccess then reloads the list. The add icon opens AddBankActivity, and onResume
 * reloads so a card added there shows on return.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.BankListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.presenter.MyBankPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IMyBankView;

import java.util.List;

public class MyBankActivity extends BaseActivity<MyBankPresenter> implements IMyBankView {

    @BindView(R.id.my_bank_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_bank_back)
    FontIconView mBack;
    @BindView(R.id.my_bank_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.my_bank_add)
    FontIconView mAdd;
    private BankListAdapter mAdapter;
    private List<ResponseBankBean> mList;
    private int nowPage = 1; // 当前页码
    private int nowSize = 10;
    private AlertDialog mAlertDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dark status icons over the light grey bar colour.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#f3f3f3"));
        mBack.setOnClickListener((view) -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        initRecycleView();
        mAdd.setOnClickListener((view) -> AddBankActivity.start(this));

        mPresenter.getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, including right after onCreate on
        // first display.
        mPresenter.getDataList();
    }

    @Override
    protected MyBankPresenter createPresenter() {
        return new MyBankPresenter();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new BankListAdapter();
        // The item callback hands over the whole bean; only its id goes on to the dialog and the
        // delete request.
        mAdapter.setListener((bean) -> {
            showMyDialog(bean.getId());
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showDataList(List<ResponseBankBean> list) {
        // The latest list replaces the adapter's content on each load.
        mList = list;
        mAdapter.refreshData(list);
    }

    @Override
    public void onDeleteSuccess() {
        // Reloads from the presenter instead of removing the row locally, so the screen shows the
        // list as returned after the delete.
        mPresenter.getDataList();
    }

    private void showMyDialog(int id) {
        // A new dialog is built on every tap; confirm sends the id to deleteData, cancel only
        // closes it.
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle("提示信息") // 设置对话框标题
                .setMessage("是否确认删除该银行卡") // 设置显示的内容
                .setPositiveButton("确认", (dialogInterface, i) -> mPresenter.deleteData(id))
                .setNegativeButton("取消", (dialogInterface, i) -> {// 添加取消按钮
                    dialogInterface.cancel();
                }).create(); // 创建窗口对象
        mAlertDialog.show();
    }


}
