/*
 * Shows one staff member's name and phone, and lets the user edit, delete or add a staff member
 * through EditStaffPresenter. The intent's "type" decides the mode. Type 1 loads the record by
 * "id" and starts read-only, with an edit toggle that swaps the text views for input fields. Any
 * other type opens straight into the inputs. A single EditStaffBean collects the loaded id and the
 * validated inputs. Presenter callbacks either return the screen to read-only after a save, or set
 * the result and finish after a delete or add.
 */
package com.android.jingyun.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.EditStaffBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.presenter.EditStaffPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IEditStaffView;

public class EditStaffActivity extends BaseActivity<EditStaffPresenter> implements IEditStaffView {

    @BindView(R.id.edit_staff_back)
    FontIconView mBack;
    @BindView(R.id.edit_staff_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_staff_edit)
    TextView mEditTxt;
    @BindView(R.id.edit_staff_name_txt)
    TextView mNameTxt;
    @BindView(R.id.edit_staff_name_edit)
    EditText mNameEdit;
    @BindView(R.id.edit_staff_phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.edit_staff_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.edit_staff_save_btn)
    Button mSaveBtn;
    @BindView(R.id.edit_staff_del_btn)
    Button mDeleteBtn;

    /**
     * Holds the id from showInfo and the name and phone from validate. editData and deleteData
     * both work from this object.
     */
    private EditStaffBean mStaffBean;
    private AlertDialog mAlertDialog;

    private boolean isEdit = false;
    // 1 = edit an existing staff member, otherwise add a new one
    private int type = 1;
    private int id = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        mStaffBean = new EditStaffBean();
        // Any value other than 1 is treated as add mode; a missing extra defaults to edit mode.
        type = getIntent().getIntExtra("type",1);
        if(type == 1){
            id = getIntent().getIntExtra("id",-1);
            mPresenter.getData(id);
            mEditTxt.setVisibility(View.VISIBLE);
            // One-way switch: it only shows the inputs. saveSucc is what returns the screen to the
            // read-only texts.
            mEditTxt.setOnClickListener(v -> {
                mNameEdit.setVisibility(View.VISIBLE);
                mPhoneEdit.setVisibility(View.VISIBLE);
                mNameTxt.setVisibility(View.GONE);
                mPhoneTxt.setVisibility(View.GONE);
            });
        }else{
            mEditTxt.setVisibility(View.GONE);
            mNameEdit.setVisibility(View.VISIBLE);
            mPhoneEdit.setVisibility(View.VISIBLE);
            mNameTxt.setVisibility(View.GONE);
            mPhoneTxt.setVisibility(View.GONE);
        }
        // The same button deletes in edit mode and simply leaves the screen in add mode, so its
        // label and its click action both follow type.
        if(type == 1){
            mDeleteBtn.setText("删除");
        }else{
            mDeleteBtn.setText("取消");
        }
        mDeleteBtn.setOnClickListener(v -> {
            if(type == 1)
                showDialog();
            else{
                onBackPressed();
            }
        });
        mSaveBtn.setOnClickListener(v -> {
            if(validate()){
                if(type == 1){
                    mPresenter.editData(mStaffBean);
                }else{
                    mPresenter.addData(mStaffBean);
                }
            }
        });
    }

    /**
     * Both fields must be non-empty, and each gap gets its own toast. The bean is written only
     * after both checks pass, so a failed check leaves it unchanged. The phone's format is not
     * checked here.
     */
    private boolean validate() {
        String name = mNameEdit.getText().toString();
        String phone = mPhoneEdit.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast(this,"请输入姓名");
            return false;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showToast(this,"请输入手机号");
            return false;
        }
        mStaffBean.setNickname(name);
        mStaffBean.setPhone(phone);

        return true;
    }

    @Override
    protected EditStaffPresenter createPresenter() {
        return new EditStaffPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_staff;
    }

    @Override
    public void saveSucc() {
        isEdit = true;
        setResult(StaffActivity.EDIT_RESULT);
        mNameEdit.setVisibility(View.GONE);
        mPhoneEdit.setVisibility(View.GONE);
        mNameTxt.setVisibility(View.VISIBLE);
        mPhoneTxt.setVisibility(View.VISIBLE);
        mNameTxt.setText(mStaffBean.getNickname());
        mPhoneTxt.setText(mStaffBean.getPhone());
    }

    @Override
    public void deleteSucc() {
        setResult(StaffActivity.EDIT_RESULT);
        finish();
    }

    @Override
    public void addSuccess() {
        setResult(StaffActivity.EDIT_RESULT);
        finish();
    }

    @Override
    public void showInfo(UserBean userBean) {
        mStaffBean.setNickname(userBean.getNickname());
        mStaffBean.setPhone(userBean.getPhone());
        mStaffBean.setId(userBean.getId());
        mNameTxt.setText(mStaffBean.getNickname());
        mNameEdit.setText(mStaffBean.getNickname());
        mPhoneTxt.setText(mStaffBean.getPhone());
        mPhoneEdit.setText(mStaffBean.getPhone());
    }

    private void showDialog() {
        // Built once and reused. Confirming deletes the bean's current id, which showInfo set;
        // cancel only dismisses.
        if(mAlertDialog == null){
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("是否确认删除该客户")
                    .setPositiveButton("确认", (dialog, which) -> {
                        mPresenter.deleteData(mStaffBean.getId());
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                    .create();
        }
        mAlertDialog.show();
    }
}
