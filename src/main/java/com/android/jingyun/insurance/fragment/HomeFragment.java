/*
 * Drives the home screen: it binds the banner, announcement switcher, message count, option
 * buttons and a paged list, asks HomePresenter for their data, and fills each view when the
 * matching IHomeView callback arrives. Setup must run before the first requests, because the
 * callbacks write into the adapter, banner and switcher created there. Paging state (nowPage,
 * nowSize, totalElements) is shared between the refresh and load-more listeners and the two list
 * callbacks, which decide whether more pages remain. A stored onAudit flag swaps which option
 * group is shown. When the server reports a version string that differs from the installed one, a
 * dialog can download the APK on a worker thread and open the system installer.
 */
package com.android.jingyun.insurance.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.AnnouncementActivity;
import com.android.jingyun.insurance.CommercialInsuranceActivity;
import com.android.jingyun.insurance.MsgActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.RescueActivity;
import com.android.jingyun.insurance.adapter.HomeBannerAdapter;
import com.android.jingyun.insurance.adapter.HomeListAdapter;
import com.android.jingyun.insurance.base.BaseFragment;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.bean.VersionBean;
import com.android.jingyun.insurance.other.TextSwitcherAnimation;
import com.android.jingyun.insurance.presenter.HomePresenter;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.PackageUtils;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.IHomeView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {

    @BindView(R.id.home_banner)
    Banner<BannerBean, HomeBannerAdapter> mBanner;

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.home_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.home_text_switcher)
    TextSwitcher mTextSwitcher; // 公告滚动

    @BindView(R.id.home_announcement_layout)
    LinearLayout mAnnouncementLayout; // 公告下部一片，用于点击跳转

    @BindView(R.id.home_msg_btn)
    LinearLayout mMsgBtn; // 消息数量

    @BindView(R.id.home_option_1)
    LinearLayout mOption1; // 快速理赔
    @BindView(R.id.home_option_2)
    LinearLayout mOption2; // 商业保险服务
    @BindView(R.id.home_option_3)
    LinearLayout mOption3; // 代步车服务
    @BindView(R.id.home_option_4)
    LinearLayout mOption4; // 道路救援

    @BindView(R.id.home_msg_txt)
    TextView mMsgTxt;

    @BindView(R.id.home_rescue_btn)
    Button mRescueBtn; // 道路救援
    @BindView(R.id.home_options_1)
    LinearLayout mHomeOptions1;
    @BindView(R.id.home_options_2)
    LinearLayout mHomeOptions2;



    /**
     * Created in initRecycleView; the list callbacks assume it is already set.
     */
    private HomeListAdapter mAdapter;

    /**
     * Index of the last page requested; refresh resets it to 0, and each load-more adds 1 before
     * requesting.
     */
    private int nowPage = 0;
    /**
     * Page size passed with each load-more request.
     */
    private int nowSize = 10;
    /**
     * Total item count from the latest list response; it is compared with the adapter's item count
     * to decide whether load-more stays enabled.
     */
    private int totalElements = 0;


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used only after this call, which returns the inflated layout
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The audit flag defaults to false here, so with no stored value the regular layout, with
        // the message button and first options group, is shown. In audit mode only the second
        // group shows, and its rescue button opens RescueActivity.
        boolean onAudit = (boolean) SPUtil.getData("onAudit",false);
        LogUtil.logW(onAudit + "audit");
        if (onAudit){

            mMsgBtn.setVisibility(View.GONE);
            mHomeOptions1.setVisibility(View.GONE);
            mHomeOptions2.setVisibility(View.VISIBLE);
            mRescueBtn.setOnClickListener(v->{
                RescueActivity.start(getContext());
            });


        }else {

            mMsgBtn.setVisibility(View.VISIBLE);
            mHomeOptions1.setVisibility(View.VISIBLE);
            mHomeOptions2.setVisibility(View.GONE);

        }

        // Banner
        initBanner();
        // 刷新
        initRefresh();
        // 列表
        initRecycleView();
        // Views and the adapter are all set up before getData, because the presenter callbacks
        // write into them.
        initTextSwitcher();

        // 获取数据
        getData();
        // 点击
        mMsgBtn.setOnClickListener(v -> MsgActivity.start(getContext()));
        mAnnouncementLayout.setOnClickListener(v -> AnnouncementActivity.start(getContext()));
        // Each option passes its own index, 0 to 2, to CommercialInsuranceActivity.start; option 4
        // opens RescueActivity instead.
        mOption1.setOnClickListener(v -> CommercialInsuranceActivity.start(getContext(),0)); // 快速理赔
        mOption2.setOnClickListener(v -> CommercialInsuranceActivity.start(getContext(),1));
        mOption3.setOnClickListener(v -> CommercialInsuranceActivity.start(getContext(),2));
        mOption4.setOnClickListener(v ->{
            RescueActivity.start(getContext());
        });
        return view;
    }

    /**
     * Sends the banner, list, announcement and message requests, plus the version request when not
     * in audit mode; each result comes back through its own callback below.
     */
    private void getData() {
        // Banner
        mPresenter.getBanner();
        // 列表
        mPresenter.refreshListData();
        // 公告
        mPresenter.getAnnouncement();
        // 消息
        mPresenter.getMsgNumber();
        // 获取版本
        boolean onAudit = (boolean) SPUtil.getData("onAudit",true);
        // Here the flag defaults to true, so if nothing is stored the version check is skipped.
        if (!onAudit){
            mPresenter.getVersion();
        }
    }

    /**
     * Banner Start
     */
    @Override
    public void showCarousel(List<BannerBean> homeBannerBeanList) {
        // Replaces the banner's items with the list from the presenter.
        mBanner.setDatas(homeBannerBeanList);
    }
    /**
     * Banner End
     */

    /**
     * 列表数据 Start ----------------------
     */
    @Override
    public void refreshListData(HomeListBean resultBean) {
        // Example: a total of 25 with 10 items shown keeps load-more on; a total equal to or below
        // the shown count turns it off, which also covers an empty result with total 0.
        totalElements = resultBean.getTotalElements();
        mAdapter.refreshData(resultBean);
        if (mAdapter.getItemCount() >= totalElements) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Ends the pull-to-refresh animation started through the listener in initRefresh.
        mRefreshLayout.finishRefresh();

    }

    @Override
    public void loadListData(HomeListBean resultBean) {
        totalElements = resultBean.getTotalElements();
        // The check uses the adapter's count after loadData, e.g. 20 items of 25 keeps load-more
        // on, and 25 of 25 turns it off.
        mAdapter.loadData(resultBean);
        if (mAdapter.getItemCount() >= totalElements) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Ends the load-more footer animation whether or not more data remains.
        mRefreshLayout.finishLoadMore();
    }
    /**
     * 列表数据 End --------------------
     */


    /**
     * 公告 Start
     */
    @Override
    public void showAnnouncement(List<AnnouncementBean> list) {
        // Titles keep the order of the announcement list, and a new TextSwitcherAnimation is built
        // on each call.
        List<String> titleList = new ArrayList<>(); // 公告标题List
        for (AnnouncementBean bean : list) {  // 获取公告标题
            titleList.add(bean.getTitle());
        }
        TextSwitcherAnimation textSwitcherAnimation
                = new TextSwitcherAnimation(mTextSwitcher, titleList);
        textSwitcherAnimation.create();
    }
    /**
     * 公告 End
     */

    /**
     * 消息 Start
     */
    @Override
    public void getNewMsgNumberSuccess(int msgNumber) {
        // Formats the count with the default locale into the text of mMsgTxt.
        mMsgTxt.setText(String.format(Locale.getDefault(), "您有%d条新消息", msgNumber));
    }
    /**
     * 消息 End
     */

    /**
     * 获取版本    更新 start
     */
    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        // Any difference between the server version string and the installed version name opens
        // the dialog, e.g. 1.2.0 against 1.2.1, whichever one is higher; equal strings do nothing.
        String currentVersion = PackageUtils.getVersionName(getContext());
        if (!versionBean.getVersion().equals(currentVersion)) {
            showDialogUpdate(
                    versionBean.getUrl(),
                    versionBean.getContent(),
                    versionBean.getOnMust()
            );
        }
    }
    /**
     * 更新 end
     */

    /**
     * 设置 Banner
     */
    private void initBanner() {
        // Starts with an empty adapter that showCarousel fills later; the lifecycle observer ties
        // the banner to this fragment's lifecycle.
        mBanner.addBannerLifecycleObserver(this)
                .setAdapter(new HomeBannerAdapter(new ArrayList<>()))
                .setLoopTime(6000)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorNormalColor(Color.parseColor("#ffffff"))
                .setIndicatorSelectedColor(Color.parseColor("#2E8CFC"));
    }

    /**
     * 设置 列表 可刷新
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the next load-more asks for page 1 again.
                nowPage = 0;
                mPresenter.refreshListData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is raised before the request, so the first load-more after a refresh
                // asks for page 1 with nowSize items.
                nowPage += 1;
                mPresenter.loadListData(nowPage, nowSize);
            }
        });
    }

    /**
     * 设置 RecycleView
     */
    private void initRecycleView() {
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llManager);
        // Starts empty; refreshListData and loadListData fill it.
        mAdapter = new HomeListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void initTextSwitcher() {
        // The switcher calls this factory for each child view it needs; attachToRoot is false
        // because TextSwitcher adds the returned view itself.
        mTextSwitcher.setFactory(() -> LayoutInflater.from(getContext()).inflate(R.layout.item_home_announcement, mTextSwitcher, false));
    }

    /**
     * Public so the message count can be fetched again after the first load; the result arrives in
     * getNewMsgNumberSuccess.
     */
    public void getMsgNumber() {
        mPresenter.getMsgNumber();
    }

    /**
     * 检查更新逻辑
     * 弹窗
     * 创建下载线程
     * 下载文件到存储卡
     * 下载成功后进入安装
     */

    public String apkUrl = ""; // 更新版本下载链接
    /**
     * Both storage permissions are requested together, while the dialog checks only
     * WRITE_EXTERNAL_STORAGE before downloading.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request code sent with the storage permission request, so that request's result can be
     * matched to it.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 10001;

    private void showDialogUpdate(String url, String content, boolean onMust) {
        // The URL goes into a field rather than being captured, so loadNewVersionProgress, which
        // is public, can read it later.
        apkUrl = url;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("版本升级");
        builder.setIcon(R.mipmap.logo);
        builder.setMessage(content);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int permission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without write permission the request is made and the dialog closes with no
                // download; with it, the download starts at once.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    loadNewVersionProgress(getContext());
                }
                dialog.dismiss();
            }
        });
        // A mandatory update gets no cancel button and cannot be dismissed by back or outside
        // taps, so confirm is the only way out.
        if (!onMust) {
            builder.setNegativeButton("取消", null);
            builder.setCancelable(true);
        } else {
            builder.setCancelable(false);
        }
        builder.create().show();
    }

    public void loadNewVersionProgress(Context context) {
        // Copies the URL before the thread starts, so a later change to apkUrl does not affect
        // this download.
        final String downloadUrl = apkUrl;
        ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // Network and file work run on a new thread because Android rejects network calls on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // When external storage is not mounted, the result is null, which installApk
                    // ignores.
                    File file = getFileFromServer(downloadUrl, pd);
                    //安装apk的过程
                    installApk(file);
                    pd.dismiss();
                } catch (Exception e) {
                    Log.d("HomeFragment", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }.start();
    }


    private void installApk(final File file) {

        new Thread() {
            @Override
            public void run() {
                Log.e("HomeFragment", String.valueOf(file));
                // Null means no file was written, so no installer is started.
                if (file != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(getContext().getApplicationContext(), "com.android.jingyun.insurance.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                }
            }
        }.start();
    }

    /**
     * Returns null with no network access when external storage is not mounted; otherwise it
     * returns the downloaded file, and it throws on connection or I/O errors.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示sd卡可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //下载路径
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set, 5000 ms; reads use the connection's default.
            conn.setConnectTimeout(5000);
            // 获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();

            // 目标文件
            File updatePath = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/insurance/");
            if (!updatePath.exists()) {
                updatePath.mkdir();
            }
            // Always writes the same file name, deleting any earlier copy first so each download
            // starts from an empty file.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/insurance/", "motuo.apk");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);

            // Progress counts the bytes written so far: if reads return 1024, 1024 and 452 bytes,
            // the dialog shows 1024, 2048 and then 2500.
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total);
            }
            fos.close();
            bis.close();
            is.close();
            // The returned file is the one just written; the caller passes it to installApk.
            return file;
        } else {
            return null;
        }
    }

}
