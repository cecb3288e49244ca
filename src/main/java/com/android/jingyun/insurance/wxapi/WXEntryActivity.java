/*
 * Handles WeChat open SDK callbacks for a mini-program launch. onCreate builds an IWXAPI and
 * passes the launching intent to handleIntent, with this activity as the handler. The activity
 * finishes when handleIntent returns false or throws. onResp acts only on mini-program launch
 * responses: it logs their fields, opens PaySuccActivity with extMsg parsed as an int when errCode
 * is ERR_OK, and finishes either way.
 */
package com.android.jingyun.insurance.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.android.jingyun.insurance.PaySuccActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 小程序
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);

        // The false argument turns off the SDK's app signature check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            boolean res = wxapi.handleIntent(getIntent(), this);
            if (!res) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Requests are ignored and, unlike responses, do not finish the activity.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 19: 从小程序返回的响应
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            LogUtil.logW("extraData:" + extraData);
            LogUtil.logW("errStr:" + launchMiniProResp.errStr);
            LogUtil.logW("errCode:" + launchMiniProResp.errCode);
            // On success extMsg must hold a decimal integer string, because Integer.valueOf parses
            // it before PaySuccActivity starts.
            if (launchMiniProResp.errCode == BaseResp.ErrCode.ERR_OK) {
                PaySuccActivity.start(this, Integer.valueOf(extraData));
            }
            finish();
        }
    }

}
