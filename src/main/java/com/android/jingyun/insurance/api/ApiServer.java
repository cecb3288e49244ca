/*
 * Declares the insurance app's HTTP API as a Retrofit service interface, covering login, home
 * content, orders and renewals, messages, earnings, bank accounts, staff, car dealers and file
 * transfer. Each method returns an RxJava Observable, and with Retrofit's RxJava adapter the
 * request runs only when that Observable is subscribed. Most endpoints wrap their payload in
 * BaseResponse, and EmptyBean stands in where no data is expected. JSON POSTs serialize a bean
 * through @Body and set an explicit Content-type header. Paths start with a slash, so they resolve
 * against the host of the Retrofit base URL and replace any path that base URL has.
 */
package com.android.jingyun.insurance.api;

import com.android.jingyun.insurance.base.BaseResponse;
import com.android.jingyun.insurance.bean.AddCarDealerBean;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.CompanyBean;
import com.android.jingyun.insurance.bean.EditCarDealerBean;
import com.android.jingyun.insurance.bean.EditStaffBean;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.bean.IdBean;
import com.android.jingyun.insurance.bean.LoginBean;
import com.android.jingyun.insurance.bean.LoginResponseBean;
import com.android.jingyun.insurance.bean.MsgBean;
import com.android.jingyun.insurance.bean.MsgNumberBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.RequestBankBean;
import com.android.jingyun.insurance.bean.RequestDeleteBean;
import com.android.jingyun.insurance.bean.RequestInsuranceBean;
import com.android.jingyun.insurance.bean.RequestReOrderBean;
import com.android.jingyun.insurance.bean.RequestWithdrawBean;
import com.android.jingyun.insurance.bean.RescueBean;
import com.android.jingyun.insurance.bean.ResponseArticleBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.bean.ResponseEarningsBean;
import com.android.jingyun.insurance.bean.ResponseFileBean;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseOrderCountBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.bean.UserInfoBean;
import com.android.jingyun.insurance.bean.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    /**
     * 验证码
     */
    @GET("/Sms/sendSmsToNumber")
    Observable<BaseResponse<EmptyBean>> getPhoneCode(@Query("number") String phone);

    /**
     * 登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/auth/phoneLogin")
    Observable<BaseResponse<LoginResponseBean>> phoneLogin(@Body LoginBean requestBean);

    /**
     * 退出登录
     * @return
     */
    @POST("/api/auth/logout")
    Observable<BaseResponse<EmptyBean>> logout();

    /**
     * 注销
     * @return
     */
    @POST("/api/user/selfDestroy")
    Observable<BaseResponse<EmptyBean>> selfDestroy();

    /**
     * 首页公告
     * @return
     */
    @GET("/api/announcement/m/list")
    Observable<BaseResponse<List<AnnouncementBean>>> getAnnouncementList();

    /**
     * 分页查询公告
     * @param page
     * @param size
     * @return
     */
    @GET("/api/announcement/m/page?sort=createdAt,desc")
    Observable<BaseResponse<PageBean<AnnouncementBean>>> getAnnouncementPage(@Query("page") int page, @Query("size") int size);

    /**
     * 首页轮播
     * @return
     */
    @GET("/api/carousel/m/list?sorted=sort,asc")
    Observable<BaseResponse<List<BannerBean>>> getHomeBanners();

    /**
     * Takes no parameters, so the server alone picks which version record comes back. The result
     * is a single VersionBean inside BaseResponse and not a list, so a caller gets one record to
     * check against the installed build.
     */
    @GET("/api/version/m/getLast")
    Observable<BaseResponse<VersionBean>> getVersion();

    /**
     * 首页列表
     * @param page
     * @param size
     * @return
     */
    @GET("/api/article/m/page?onHome=true&sort=createdAt,desc")
    Observable<BaseResponse<HomeListBean>> getHomeList(@Query("page") int page, @Query("size") int size);
    /**
     * 获取救援站列表
     * @return
     */
    @GET("/api/rescueStation/m/list")
    Observable<BaseResponse<List<RescueBean>>> getRescueList();

    /**
     * 获取救援服务电话
     * @return
     */
    @GET("/api/mService/m/get/1")
    Observable<BaseResponse<ServiceBean>> getRescueService();

    /**
     * The id is written into the path segment, not into a query string, so getArticle(42) requests
     * /api/article/m/get/42. Because the parameter is an int, Retrofit has no encoding to apply
     * and no null to reject, but an unknown id still reaches the server and only the wrapped
     * response shows the failure.
     */
    @GET("/api/article/m/get/{id}")
    Observable<BaseResponse<ResponseArticleBean>> getArticle(@Path("id") int id);

    /**
     * 获取额外项目列表
     * @param type
     * @return
     */
    @GET("/api/insurance/m/list")
    Observable<BaseResponse<List<ResponseInsuranceBean>>> getInsuranceByTypeProvince(@Query("type") int type, @Query("province") String province);

    /**
     * 获取正在进行的投保的相关公司
     * @param type
     * @param province
     * @return
     */
    @GET("/api/company/m/list2")
    Observable<BaseResponse<List<CompanyBean>>> getCompanyByTypeProvince(@Query("type") int type, @Query("province") String province);

    /**
     * 下单
     * @param bean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/m/my/add")
    Observable<BaseResponse<ResponseOrderBean>> postOrder(@Body RequestInsuranceBean bean);


    /**
     * 获取订单详情
     * @param id
     * @return
     */
    @GET("/api/order/m/my/get")
    Observable<BaseResponse<ResponseOrderBean>> getOrderById(@Query("id") int id);

    /**
     * 获取订单详情的文件信息
     * @param id
     * @return
     */
    @GET("/api/orderFile/m/my/list")
    Observable<BaseResponse<List<ResponseFileBean>>> getOrderFileList(@Query("orderId") int id);

    /**
     * 分页查询我的订单
     * @param page
     * @param size
     * @param orderState
     * @return
     */
    @GET("/api/order/m/my/page?sort=created_at,desc")
    Observable<BaseResponse<PageBean<ResponseOrderBean>>> getOrderPage(@Query("page") int page, @Query("size") int size, @Query("orderStateIn") List<Integer> orderState);
    /**
     * 分页查询我的已过保日期的订单
     * @param page
     * @param size
     * @param insuranceEndTime
     * @return
     */
    @GET("/api/order/m/my/page?sort=created_at,desc")
    Observable<BaseResponse<PageBean<ResponseOrderBean>>> getEndOrder(@Query("page") int page, @Query("size") int size, @Query("insuranceEndTime") String insuranceEndTime, @Query("moKey3") String searchKey);

    /**
     * Sends the order id as a GET query, so doTestPay(7) requests /api/order/m/pay?id=7 with no
     * body. The payload type is EmptyBean, so the BaseResponse wrapper is the only place the
     * caller can learn whether the call took effect.
     */
    @GET("/api/order/m/pay")
    Observable<BaseResponse<EmptyBean>> doTestPay(@Query("id") int id);

    /**
     * 取消订单
     * @param bean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/m/my/cancel")
    Observable<BaseResponse<EmptyBean>> cancelMyOrder(@Body IdBean bean);

    /**
     * 获取订单数量统计
     * @return
     */
    @GET("/api/order/m/my/countData")
    Observable<BaseResponse<ResponseOrderCountBean>> getOrderCount();

    /**
     * 查询档口
     * @return
     */
    @GET("/api/order/m/my/list")
    Observable<BaseResponse<List<ResponseOrderBean>>> searchOrderList(@Query("moKey1") String searchStr);

    /**
     * 获取个人是否有新消息的标志
     * @return
     */
    @GET("/api/userNotice/m/my/newNumber")
    Observable<BaseResponse<MsgNumberBean>> getNewMsgNumber();

    /**
     * 分页查询我的消息
     * @param page
     * @param size
     * @param type
     * @return
     */
    @GET("/api/userNotice/m/my/page?sort=createdAt,desc")
    Observable<BaseResponse<PageBean<MsgBean>>> getMsgPage(@Query("page") int page, @Query("size") int size, @Query("type") int type);

    /**
     * The payload type is EmptyBean, so the converter maps nothing more than EmptyBean declares. A
     * caller that needs data from this response has to read it from the BaseResponse wrapper.
     */
    @GET("/api/user/m/my/getMyShareQrCode")
    Observable<BaseResponse<EmptyBean>> getShareCode();

    /**
     * Takes the same type query parameter as getMsgPage, so a caller can clear the category it
     * just listed by passing the same value, e.g. readAll(2) after getMsgPage(0, 10, 2). This is a
     * GET with no body, and its EmptyBean payload means the wrapper alone reports the outcome.
     */
    @GET("/api/userNotice/m/my/readAll")
    Observable<BaseResponse<EmptyBean>> readAll(@Query("type") int type);

    /**
     * Like every other method under /m/my/, this passes no user id. The user whose info comes back
     * is therefore not chosen by any argument in this interface, and a caller cannot ask for
     * another user's info through it.
     */
    @GET("/api/user/m/my/info")
    Observable<BaseResponse<UserInfoBean>> getMyInfo();

    /**
     * 校验续单是否可以成功
     * @param bean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/m/my/add1")
    Observable<BaseResponse<ResponseOrderBean>> reOrder(@Body RequestReOrderBean bean);

    /**
     * 获取可下单统计
     * @return
     */
    @GET("/api/order/m/my/countData1")
    Observable<BaseResponse<ResponseOrderCountBean>> getOrderCount1();

    /**
     * 获取订单详情
     * @param id
     * @return
     */
    @GET("/api/order/m/my/get1")
    Observable<BaseResponse<ResponseOrderBean>> getOrderById1(@Query("id") int id);

    /**
     * 获取续单详情的文件信息
     * @param id
     * @return
     */
    @GET("/api/orderFile/m/my/list1")
    Observable<BaseResponse<List<ResponseFileBean>>> getOrderFileList1(@Query("orderId") int id);

    /**
     * 分页查询我的可续保直接从界面进入后查询
     * @param page
     * @param size
     * @param orderState
     * @return
     */
    @GET("/api/order/m/my/page1?sort=created_at,desc")
    Observable<BaseResponse<PageBean<ResponseOrderBean>>> getOrderPage1(@Query("page") int page, @Query("size") int size, @Query("orderStateIn") List<Integer> orderState);

    /**
     * 查询可续保档口
     * @return
     */
    @GET("/api/order/m/my/list")
    Observable<BaseResponse<List<ResponseOrderBean>>> searchOrderList1(@Query("moKey1") String searchStr);

    /**
     * 获取收益数据
     * @param page
     * @param size
     * @return
     */
    @GET("/api/userEarnings/m/my/page?sort=createdAt,desc")
    Observable<BaseResponse<PageBean<ResponseEarningsBean>>> getEarningsPage(@Query("page") int page, @Query("size") int size,@Query("type")  String type,
                                                                             @Query("createdAtGreat")  String createdAtGreat, @Query("createdAtLess")  String createdAtLess, @Query("onPerformance") String onPerformance);

    /**
     * 获取我的银行列表
     * @return
     */
    @GET("/api/bank/m/my/list")
    Observable<BaseResponse<List<ResponseBankBean>>> getMyBank();

    /**
     * 新增收款账号
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/bank/admin/add")
    Observable<BaseResponse<ResponseBankBean>> addBank(@Body RequestBankBean requestBankBean);

    /**
     * 根据id删除收款账号
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/bank/admin/del")
    Observable<BaseResponse<EmptyBean>> deleteBank(@Body RequestDeleteBean requestBean);
    /**
     * 添加提现申请
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/withdraw/m/my/add")
    Observable<BaseResponse<EmptyBean>> addWithdraw(@Body RequestWithdrawBean requestBean);

    /**
     * 查询我的员工
     * @return
     */
    @GET("/api/user/m/my/page")
    Observable<BaseResponse<PageBean<UserBean>>> getMyStaff(@Query("page") int page, @Query("size") int size);

    /**
     * 根据id获取员工详情
     * @param id
     * @return
     */
    @GET("/api/user/m/my/get/{id}")
    Observable<BaseResponse<UserBean>> getMyStaffById(@Path("id") int id);

    /**
     * 绑定用户
     * @param requestBean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/user/m/my/addNormal")
    Observable<BaseResponse<EmptyBean>> addMyStaff(@Body EditStaffBean requestBean);

    /**
     * 编辑用户
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/user/m/my/editNormal")
    Observable<BaseResponse<EmptyBean>> editMyStaff(@Body EditStaffBean requestBean);

    /**
     * 删除用户
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/user/m/my/del")
    Observable<BaseResponse<EmptyBean>> deleteMyStaff(@Body RequestDeleteBean requestBean);

    /**
     * 获取我的车行信息
     * @return
     */
    @GET("/api/carDealerInfo/m/my/info")
    Observable<BaseResponse<CarDealerBean>> getMyCarShop();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @Multipart
    @POST("/api/localStorage/upload")
    Observable<BaseResponse<FileBean>> uploadFile(@Part MultipartBody.Part files);

    /**
     * 编辑车行信息
     * @param requestBean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/carDealerInfo/m/my/edit")
    Observable<BaseResponse<CarDealerBean>> editMyCarShop(@Body EditCarDealerBean requestBean);

    /**
     * 获取车行信息
     * @return
     */
    @GET("/api/carDealerInfo/m/my/teamGet")
    Observable<BaseResponse<CarDealerBean>> getTeamCarShop(@Query("uid") int id);

    /**
     * 新增团队车行
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/carDealerInfo/m/my/teamAdd")
    Observable<BaseResponse<CarDealerBean>> addTeamCarShop(@Body AddCarDealerBean requestBean);

    /**
     * 编辑团队车行
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/carDealerInfo/m/my/teamEdit")
    Observable<BaseResponse<CarDealerBean>> editTeamCarShop(@Body EditCarDealerBean requestBean);

    /**
     * 删除团队车行
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/carDealerInfo/m/my/teamDel")
    Observable<BaseResponse<EmptyBean>> deleteTeamCarShop(@Body RequestDeleteBean requestBean);

    /**
     * 根据所属车行获取团队车行
     * @param page
     * @param size
     * @return
     */
    @GET("/api/carDealerInfo/m/my/teamPage")
    Observable<BaseResponse<PageBean<CarDealerBean>>> getTeamPage(@Query("page") int page, @Query("size") int size);


    /**
     * 根据城市获取团队车行
     * @param page
     * @param size
     * @return
     */
    @GET("/api/carDealerInfo/m/my/teamPage")
    Observable<BaseResponse<PageBean<CarDealerBean>>> getTeamPage(@Query("page") int page, @Query("size") int size,@Query("city")String city);

}
