/*
 * Displays one announcement's title, content and creation time in a dialog that its button closes.
 * Callers use showDialog rather than show alone, because showDialog fills the views once the first
 * show has bound them.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.AnnouncementBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnnouncementDialog extends Dialog {

    @BindView(R.id.dialog_announcement_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.dialog_announcement_time_txt)
    TextView mTimeTxt;
    @BindView(R.id.dialog_announcement_content_txt)
    TextView mContentTxt;
    @BindView(R.id.dialog_announcement_btn)
    Button mButton;

    public AnnouncementDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        ButterKnife.bind(this);
        mButton.setOnClickListener(v -> dismiss());
    }

    public void showDialog(AnnouncementBean data) {
        // show comes first because onCreate, which inflates and binds the text views, runs on the
        // first show; setting text earlier would hit unbound fields.
        show();
        mTitleTxt.setText(data.getTitle());
        mContentTxt.setText(data.getContent());
        mTimeTxt.setText(formatDate(data.getCreatedAt()));
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" timestamp as year, month and day with Chinese unit
     * characters. Text that does not parse is returned unchanged.
     */
    private String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        try {
            Date d = inputFormat.parse(date);
            if (null != d) {
                return outputFormat.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
