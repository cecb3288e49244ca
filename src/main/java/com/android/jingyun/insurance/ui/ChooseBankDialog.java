/*
 * Bottom-anchored bank picker. The list passed to the constructor is shown vertically, and the
 * submit button hands the adapter's checked bank and its index to a listener before dismissing.
 * The close icon and a tap outside both dismiss without a callback.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.DialogBankListAdapter;
import com.android.jingyun.insurance.bean.BankBean;

import java.util.List;

public class ChooseBankDialog extends Dialog {

    @BindView(R.id.dialog_close)
    FontIconView mClose;
    @BindView(R.id.dialog_btn)
    Button mButton;

    @BindView(R.id.dialog_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Held as given. initRecycleView hands this list to the adapter and the submit handler looks
     * up indices in it, so both work on the same list.
     */
    private List<BankBean> mList;
    private DialogBankListAdapter mAdapter;

    private BankBean checkBank;

    public ChooseBankDialog(Context context, List<BankBean> dataList) {
        super(context, R.style.MyDialog);
        this.mList = dataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_bank);
        ButterKnife.bind(this);

        // Bottom gravity, full width and height, and the dialog animation style make the window
        // open as a bottom sheet.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.DialogAnimStyle);
        }

        setCanceledOnTouchOutside(true);

        mClose.setOnClickListener(v -> dismiss());

        initRecycleView();

        // The reported item comes straight from the adapter and the index is its position in the
        // list; this handler does no selection check. Without a listener the dialog stays open.
        mButton.setOnClickListener(v -> {
            if (null != mListener) {
                // indexOf compares with equals and gives -1 when the checked item is not found in
                // mList.
                mListener.onSubmit(mAdapter.getCheckItem(), mList.indexOf(mAdapter.getCheckItem()));
                dismiss();
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new DialogBankListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(mList);
    }

    private ChooseBankDialog.OnSubmitListener mListener;

    public void setListener(ChooseBankDialog.OnSubmitListener mListener) {
        this.mListener = mListener;
    }

    /**
     * active is the bank's position in the constructor's list, or -1 when indexOf finds no match.
     */
    public interface OnSubmitListener {
        void onSubmit(BankBean bankBean, int active);
    }
}
