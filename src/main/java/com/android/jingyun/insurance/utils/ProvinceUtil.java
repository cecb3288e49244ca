/*
 * Loads region data from two JSON asset files on background threads and hands the results back
 * through Android Handler messages. It also maps a licence plate's leading characters to an entry
 * in a built-in table. getProvinceData and getCitySortData each queue MSG_LOAD_DATA on a new
 * Handler, whose handleMessage starts a loader thread once per instance. The loader reads the
 * asset with getJson, parses it, fills the result fields and posts MSG_LOAD_SUCCESS or
 * MSG_LOAD_FAILED back, so every Callback runs on that Handler's Looper thread. Results and flags
 * stay in the instance, so later calls answer without reading the asset again, while carNum is
 * static and shares none of this state.
 */
package com.android.jingyun.insurance.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;

import com.android.jingyun.insurance.bean.CarNumBean;
import com.android.jingyun.insurance.bean.CitySortBean;
import com.android.jingyun.insurance.bean.ProvinceBean;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * One instance carries one province load and one city-sort load. Each loader thread is created at
 * most once, so a new ProvinceUtil is needed to read the assets a second time. The instance
 * methods besides the two get methods touch fields that the loader threads write, and they post to
 * handlers that only getProvinceData and getCitySortData create.
 */
public class ProvinceUtil {

    /**
     * Handler for the province load, replaced by every getProvinceData call. The loader thread and
     * parseData read this field at the moment they post, so a result goes to whichever handler,
     * and therefore whichever callback, is current at that moment.
     */
    private Handler mHandler;
    /**
     * Handler for the city-sort load, replaced by every getCitySortData call and read by
     * initCitySortData when it posts its result, so the most recent call's callback is the one
     * that hears a load still running.
     */
    private Handler mSortHandler;

    /**
     * Message codes shared by both handlers. A Handler only receives messages sent through itself,
     * so the same numbers can stand for the province load on mHandler and the sort load on
     * mSortHandler without clashing. MSG_LOAD_DATA asks the handler to start a load or answer from
     * the finished one.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * Posted by initJsonData or initCitySortData after the result fields are set, and by the
     * MSG_LOAD_DATA branch itself when it re-answers a finished load.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Reaches mHandler from parseData when the province text cannot be parsed, and from the
     * MSG_LOAD_DATA branch once the province loader has ended without a success.
     */
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Province loader thread. It is null until the first MSG_LOAD_DATA is handled and is never
     * reset, which limits initJsonData to one run per instance and keeps options2Items and
     * options3Items, which are filled by appending, from being filled twice.
     */
    private Thread thread;
    /**
     * Sort loader thread, with the same create-once rule as thread. It stays non-null after the
     * thread ends, so an ended loader is never restarted on this instance.
     */
    private Thread mSortThread;

    /**
     * First level of the province result: one ProvinceBean per element of province.json, in file
     * order. It starts empty and initJsonData replaces it wholesale with the parsed list.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Second level: entry i holds the city names of province i, in the order of that province's
     * city list. It is filled by appending, so it depends on initJsonData running only once.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third level: options3Items.get(i).get(c) is the area list of city c in province i, each held
     * in its own ArrayList built by initJsonData.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList();

    /**
     * City-sort result, replaced by initCitySortData with whatever parseSortData returned. It is
     * the only list the sort callback receives with data; the other two arguments are new empty
     * lists.
     */
    private ArrayList<CitySortBean>  optionList= new ArrayList<>();


    /**
     * True once a MSG_LOAD_SUCCESS has been handled for the province load, and never cleared. It
     * is read and written only inside handleMessage, so the loader thread never touches it; a
     * later MSG_LOAD_DATA uses it to choose between re-sending success and reporting failure.
     */
    boolean isLoaded = false;
    /**
     * Set when the city-sort list has reached a callback, so a later load answers at once.
     */
    private boolean isSortLoaded = false;

    /**
     * Used only to reach the asset manager from the loader threads, and kept for the life of this
     * instance.
     */
    private Context mContext;

    /**
     * Only stores the context; no asset is read until getProvinceData or getCitySortData is
     * called.
     */
    public ProvinceUtil(Context context) {
        mContext = context;
    }

    /**
     * Returns at once after queueing MSG_LOAD_DATA, so the callback never runs before this call
     * returns. It must run on a thread that has a Looper, because the no-argument Handler
     * constructor binds to the calling thread's Looper and throws without one; onSuccess and
     * onFailed then run on that thread. Each call replaces mHandler, so only the newest callback
     * receives the result of a load that is still in progress.
     */
    public void getProvinceData(final Callback<ProvinceBean> callback) {
        // The anonymous Handler keeps references to this call's callback and to the enclosing
        // ProvinceUtil for as long as it is stored in mHandler or has messages queued.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value match no case and are ignored.
                switch (msg.what){
                    case MSG_LOAD_DATA:
                        // The loader thread is created and started once per instance. A later call
                        // gets the loaded result again, or the running loader's own result.
                        if (thread == null){
                            // initJsonData runs on this new thread so the asset read and parse
                            // happen off the Looper thread; it reports back only by posting to
                            // mHandler and never calls the callback itself.
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The context comes from the field set in the constructor, not
                                    // from this call, so every load on the instance reads assets
                                    // through the same context.
                                    initJsonData(mContext);
                                }
                            });
                            // The field is assigned before start and is never cleared, so any
                            // MSG_LOAD_DATA handled afterwards, even while the loader is running,
                            // finds it non-null and never starts a second loader.
                            thread.start();
                        } else if (isLoaded || !thread.isAlive()) {
                            // Example: province.json is missing, so the first load posts
                            // MSG_LOAD_FAILED and its thread ends with isLoaded still false; a
                            // second getProvinceData call finds thread non-null and not alive and
                            // posts MSG_LOAD_FAILED again, giving onFailed without retrying the
                            // read. After a successful first load, the same branch posts
                            // MSG_LOAD_SUCCESS and hands back the lists already in memory.
                            mHandler.sendEmptyMessage(isLoaded ? MSG_LOAD_SUCCESS : MSG_LOAD_FAILED);
                        }
                        break;
                    // Arrives either from the loader thread or from the re-answer branch above; in
                    // both cases this code runs on the Looper thread of the handler that received
                    // it.
                    case MSG_LOAD_SUCCESS:
                        // Set before the callback runs and never cleared, so every later
                        // MSG_LOAD_DATA on this instance re-answers with these same lists instead
                        // of touching the loader.
                        isLoaded = true;
                        // The callback receives the fields themselves, not copies, so any change
                        // it makes to these lists is what later re-deliveries from the
                        // MSG_LOAD_DATA branch hand out.
                        callback.onSuccess(options1Items, options2Items, options3Items);
                        break;

                    case MSG_LOAD_FAILED:
                        // The same fixed text is sent for every failure, whether the asset was
                        // missing, the text was not a JSON array or an element was not an object,
                        // so the callback cannot tell these apart. isLoaded stays false, so later
                        // calls on this instance also answer with failure.
                        callback.onFailed("地区信息加载失败");
                        break;
                }
            }
        };
        // Queueing the first step instead of running it inline means the decision to start the
        // loader, like every callback, is made inside handleMessage on the Looper thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Same calling rules as getProvinceData: it needs a Looper on the calling thread, returns
     * before any callback runs, and replaces mSortHandler on every call. The result is a flat list
     * of CitySortBean in the first callback argument. A missing or malformed city_sort.json still
     * ends in onSuccess, with an empty or shortened list, because the sort parser reports no
     * errors.
     */
    public void getCitySortData(final Callback<CitySortBean> callback){

        // Captures this call's callback; the loader's final post reaches it only if this handler
        // is still the current mSortHandler when that post is made.
        mSortHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case MSG_LOAD_DATA:
                        // Only the first MSG_LOAD_DATA handled on this instance creates and starts
                        // the sort loader thread. Later ones get the loaded list again, or the
                        // running loader's own result.
                        if (mSortThread == null){
                            // initCitySortData runs on this thread and posts MSG_LOAD_SUCCESS
                            // through mSortHandler whatever parseSortData returned.
                            mSortThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initCitySortData(mContext);
                                }
                            });
                            // Once started, mSortThread stays non-null even after the thread ends,
                            // so the null check above succeeds only on the first request handled
                            // by this instance.
                            mSortThread.start();
                        } else if (isSortLoaded) {
                            // Posting rather than calling onSuccess directly sends the re-delivery
                            // down the same MSG_LOAD_SUCCESS path as the first result, so
                            // isSortLoaded and the callback are handled in one place.
                            mSortHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                        }
                        break;
                    // Comes from initCitySortData on the first load, or from the re-answer branch
                    // on later requests.
                    case MSG_LOAD_SUCCESS:
                        // Written only inside handleMessage and never cleared, like isLoaded, so
                        // every later MSG_LOAD_DATA on this instance re-answers with optionList.
                        isSortLoaded = true;
                        // optionList is passed by reference, while the two empty lists are created
                        // anew on each delivery; callers read the sort result from the first
                        // argument only.
                        callback.onSuccess(optionList,new ArrayList<ArrayList<String>>(), new ArrayList<ArrayList<ArrayList<String>>>());
                        break;

                    case MSG_LOAD_FAILED:
                        // The user-facing failure text for the sort load. No code in this class
                        // posts MSG_LOAD_FAILED to mSortHandler.
                        callback.onFailed("城市简称信息加载失败");
                        break;
                }
            }
        };
        // As in getProvinceData, the whole load decision is left to the handler, so this method
        // returns before any callback runs.
        mSortHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }


    /**
     * Runs once per instance on the province loader thread. On bad text, parseData posts
     * MSG_LOAD_FAILED and returns null; otherwise this method fills the three result fields and
     * posts MSG_LOAD_SUCCESS. It writes those fields without locking, and the handler reads them
     * only after the success message arrives.
     */
    private void initJsonData(Context context) {//解析数据
        // An asset that is missing or cannot be read yields an empty string here, which parseData
        // rejects, so that case ends in MSG_LOAD_FAILED rather than in an empty success.
        String JsonData = getJson(context, "province.json");//获取assets目录下的json文件数据
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // Null means parseData has already posted MSG_LOAD_FAILED, and returning here keeps this
        // run from also posting MSG_LOAD_SUCCESS. An empty but valid array is not null and goes on
        // to a success with three empty lists.
        if (jsonBean == null) {
            return;
        }

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Builds the two lower levels in step with options1Items: each pass appends one entry to
        // options2Items and one to options3Items, so index i in all three lists refers to the same
        // province. Example: a province with cities A (areas x, y) and B (area z) adds [A, B] to
        // options2Items and [[x, y], [z]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each province's city list, and each city's area list, must be non-null; a null one
            // throws here on the loader thread before any message is posted.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                // City names are taken exactly as parsed, so duplicate or empty names pass through
                // to the second level unchanged.
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The areas are copied into a new list instead of storing the bean's own list, so
                // options3Items holds its own list objects, separate from those inside
                // options1Items.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            // Appended only after the inner loop, so the city names and area lists for province i
            // land at index i together. A province with no cities still adds an empty entry to
            // each list, which keeps the indexes aligned.
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        // Posted only after all three lists are complete; the handler's success branch is the
        // first code on the Looper thread to read them.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Runs on the sort loader thread when started by getCitySortData. It posts to mSortHandler, so
     * calling it directly before getCitySortData has created that handler ends in a
     * NullPointerException.
     */
    public void initCitySortData(Context context){
        // A missing asset gives an empty string here, which parseSortData turns into an empty list
        // rather than an error.
        String JsonData = getJson(context,"city_sort.json");
        ArrayList<CitySortBean> jsonBean = parseSortData(JsonData);
        // Replaces the list outright, so no entries from an earlier value remain. parseSortData
        // never returns null, so optionList is never null after this assignment.
        optionList = jsonBean;

        // Success is posted on every run, including after a parse error, because parseSortData
        // handles its own exceptions; this is why isSortLoaded becomes true even when the list is
        // empty.
        mSortHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array of province objects one element at a time with the shared GsonUtil
     * instance. Any exception, whether from a non-array input or from an element that is not an
     * object, sends MSG_LOAD_FAILED to mHandler and returns null, so no success follows. This path
     * needs mHandler set, so calling this method outside getProvinceData with bad input throws
     * inside the catch block.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        // Filled element by element; on any exception the partial list is dropped and null is
        // returned instead, so callers get either every element or none.
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            // org.json parses the whole text up front and throws JSONException for anything that
            // is not a JSON array, including the empty string that getJson returns for a missing
            // asset.
            JSONArray dataBodylist = new JSONArray(result);
            // The shared Gson comes from GsonUtil, whose settings are configured elsewhere;
            // parseSortData builds its own instance instead.
            Gson gson = GsonUtil.getInstance();
            // For "[]" the length is 0, so the loop is skipped and an empty list is returned,
            // which leads initJsonData to post success with three empty levels.
            for (int i=0; i<dataBodylist.length(); i++){
                // Each element is turned back into text by org.json before Gson maps it to
                // ProvinceBean, and detail keeps the order of the array.
                detail.add(gson.fromJson(dataBodylist.optJSONObject(i).toString(), ProvinceBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This is how a parse failure reaches onFailed: the message goes to the current
            // province handler, and the null returned next stops initJsonData from posting success
            // as well.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return null;
        }
        return detail;
    }

    /**
     * Unlike parseData, it never reports failure and never returns null: on any exception it logs
     * the stack trace and returns whatever it had parsed so far. Example: an array of five
     * elements whose third is a number yields a list of two beans, and text that is not an array
     * yields an empty list. It posts no message, so it needs no handler.
     */
    public ArrayList<CitySortBean> parseSortData(String result){
        ArrayList<CitySortBean> detail = new ArrayList<>();
        try {
            // Empty or non-array text throws here, before any element is read, so the method
            // returns an empty list in that case.
            JSONArray dataBodyList = new JSONArray(result);
            GsonBuilder gsonBuilder = new GsonBuilder();//自动转下划线为标准驼峰；
            // A new Gson is built on every call with LOWER_CASE_WITH_UNDERSCORES, so a bean field
            // named fooBar is read from the JSON key foo_bar; Gson skips keys that match no field.
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            Gson gson = gsonBuilder.create();
            for (int i=0;i<dataBodyList.length();i++){
                // The same round trip as in parseData, in array order; an element that is not an
                // object makes optJSONObject return null, and the toString call then throws into
                // the catch below.
                detail.add(gson.fromJson(dataBodyList.optJSONObject(i).toString(),CitySortBean.class));
            }
        } catch (Exception e){
            // The exception is only logged; no MSG_LOAD_FAILED is posted, so initCitySortData goes
            // on to report success.
            e.printStackTrace();

        }
        // Reached both after a full parse and after a caught exception; in the second case detail
        // holds the beans parsed before the failure.
        return detail;
    }

    /**
     * Reads a whole asset as text for the two loaders and returns an empty string when the asset
     * cannot be opened; a failure part way through returns the text read before it. The reader
     * uses the platform default charset, which on Android is UTF-8.
     */
    public String getJson(Context context, String fileName) {//读取assets下的json文件，fileName为文件名
        StringBuilder stringBuilder = new StringBuilder();
        // AssetManager.open takes a path relative to the assets root, so callers pass plain names
        // such as province.json.
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and with it the asset stream, both on normal exit
        // and when an IOException is thrown.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // readLine drops line terminators, and lines are appended with no separator, so a file
            // written as [ newline {...} newline ] comes back as [{...}], which the JSON parsers
            // read the same way.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // The IOException is logged and not rethrown, so callers only ever see shorter or
            // empty text, which the parsers then treat as bad or empty input.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Result contract for both loads. Both methods are called only from a handler's handleMessage,
     * on the Looper thread of the call that registered the callback.
     */
    public interface Callback <T>{
        /**
         * For provinces, options1Items.get(i), options2Items.get(i) and options3Items.get(i)
         * describe the same province; for the city sort, the second and third arguments are always
         * empty.
         */
        void onSuccess(List<T> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items);
        /**
         * msg is a fixed, non-null text chosen by the kind of load that failed, not an exception
         * or its message.
         */
        void onFailed(String msg);
    }

    /**
     * Finds the table entry for a plate by its first two characters and, if none matches, by its
     * first character alone; it returns null when neither finds one. license must be non-null and
     * at least two characters long, or substring throws. Example: 粤O12345 has the prefix 粤O, which
     * no entry has, so the second pass returns the first 粤 entry in table order, 粤A. A plate such
     * as AB123, whose first character starts no code, returns null.
     */
    public static CarNumBean.CarNumItem carNum(String license) {
        // toUpperCase lets a lowercase letter match, so 粤b12345 gives 粤B; the Chinese character is
        // unchanged, and the conversion uses the default locale.
        String pre = license.substring(0,2).toUpperCase();
        // The table is one JSON object with a data array whose entries have code, city, province
        // and pcode; code is mostly one character plus one letter, the form compared with the
        // plate prefix. Being a concatenation of literals, it is a single compile-time constant,
        // but it is still parsed on every call. pcode repeats across provinces, for example HB for
        // both 河北省 and 湖北省, and city repeats too, so neither identifies an entry; the lookup keys
        // on code.
        String json = "{\"data\":[" +
                "{" +
                "\"code\":\"冀A\"," +
                "\"city\":\"石家庄\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀B\"," +
                "\"city\":\"唐山\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀C\"," +
                "\"city\":\"秦皇岛\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀D\"," +
                "\"city\":\"邯郸\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀E\"," +
                "\"city\":\"邢台\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀F\"," +
                "\"city\":\"保定\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀G\"," +
                "\"city\":\"张家口\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀H\"," +
                "\"city\":\"承德\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀J\"," +
                "\"city\":\"沧州\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀R\"," +
                "\"city\":\"廊坊\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀S\"," +
                "\"city\":\"沧州\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"冀T\"," +
                "\"city\":\"衡水\"," +
                "\"province\":\"河北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"辽A\"," +
                "\"city\":\"沈阳\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽B\"," +
                "\"city\":\"大连\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽C\"," +
                "\"city\":\"鞍山\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽D\"," +
                "\"city\":\"抚顺\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽E\"," +
                "\"city\":\"本溪\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽F\"," +
                "\"city\":\"丹东\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽G\"," +
                "\"city\":\"锦州\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽H\"," +
                "\"city\":\"营口\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽J\"," +
                "\"city\":\"阜新\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽K\"," +
                "\"city\":\"辽阳\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽L\"," +
                "\"city\":\"盘锦\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽M\"," +
                "\"city\":\"铁岭\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽N\"," +
                "\"city\":\"朝阳\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"辽P\"," +
                "\"city\":\"葫芦岛\"," +
                "\"province\":\"辽宁省\"," +
                "\"pcode\":\"LN\"" +
                "}," +
                "{" +
                "\"code\":\"皖A\"," +
                "\"city\":\"合肥\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖B\"," +
                "\"city\":\"芜湖\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖C\"," +
                "\"city\":\"蚌埠\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖D\"," +
                "\"city\":\"淮南\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖E\"," +
                "\"city\":\"马鞍山\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖F\"," +
                "\"city\":\"淮北\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖G\"," +
                "\"city\":\"铜陵\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖H\"," +
                "\"city\":\"安庆\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖J\"," +
                "\"city\":\"黄山\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖K\"," +
                "\"city\":\"阜阳\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖L\"," +
                "\"city\":\"宿州\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖M\"," +
                "\"city\":\"滁州\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖N\"," +
                "\"city\":\"六安\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖P\"," +
                "\"city\":\"宣城\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖Q\"," +
                "\"city\":\"巢湖\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖R\"," +
                "\"city\":\"池州\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"皖S\"," +
                "\"city\":\"亳州\"," +
                "\"province\":\"安徽省\"," +
                "\"pcode\":\"AH\"" +
                "}," +
                "{" +
                "\"code\":\"苏A\"," +
                "\"city\":\"南京\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏B\"," +
                "\"city\":\"无锡\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏C\"," +
                "\"city\":\"徐州\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏D\"," +
                "\"city\":\"常州\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏E\"," +
                "\"city\":\"苏州\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏F\"," +
                "\"city\":\"南通\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏G\"," +
                "\"city\":\"连云港\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏H\"," +
                "\"city\":\"淮安\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏J\"," +
                "\"city\":\"盐城\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏K\"," +
                "\"city\":\"扬州\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏L\"," +
                "\"city\":\"镇江\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏M\"," +
                "\"city\":\"泰州\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"苏N\"," +
                "\"city\":\"宿迁\"," +
                "\"province\":\"江苏省\"," +
                "\"pcode\":\"JS\"" +
                "}," +
                "{" +
                "\"code\":\"鄂A\"," +
                "\"city\":\"武汉\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂B\"," +
                "\"city\":\"黄石\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂C\"," +
                "\"city\":\"十堰\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂D\"," +
                "\"city\":\"荆州\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂E\"," +
                "\"city\":\"宜昌\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂F\"," +
                "\"city\":\"襄樊\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂G\"," +
                "\"city\":\"鄂州\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂H\"," +
                "\"city\":\"荆门 \"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂J\"," +
                "\"city\":\"黄冈\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂K\"," +
                "\"city\":\"孝感\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂L\"," +
                "\"city\":\"咸宁\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂M\"," +
                "\"city\":\"仙桃\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂N\"," +
                "\"city\":\"潜江\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂P\"," +
                "\"city\":\"神农架林区\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂Q\"," +
                "\"city\":\"恩施土家族苗族自治州\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂R\"," +
                "\"city\":\"天门\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"鄂S\"," +
                "\"city\":\"随州\"," +
                "\"province\":\"湖北省\"," +
                "\"pcode\":\"HB\"" +
                "}," +
                "{" +
                "\"code\":\"晋A\"," +
                "\"city\":\"太原\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋B\"," +
                "\"city\":\"大同\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋C\"," +
                "\"city\":\"阳泉\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋D\"," +
                "\"city\":\"长治\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋E\"," +
                "\"city\":\"晋城\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋F\"," +
                "\"city\":\"朔州\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋H\"," +
                "\"city\":\"忻州\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋J\"," +
                "\"city\":\"吕梁地区\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋K\"," +
                "\"city\":\"晋中\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋L\"," +
                "\"city\":\"临汾\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"晋M\"," +
                "\"city\":\"运城\"," +
                "\"province\":\"山西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"吉A\"," +
                "\"city\":\"长春\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉B\"," +
                "\"city\":\"吉林\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉C\"," +
                "\"city\":\"四平\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉D\"," +
                "\"city\":\"辽源\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉E\"," +
                "\"city\":\"通化\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉F\"," +
                "\"city\":\"白山\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉G\"," +
                "\"city\":\"白城\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉H\"," +
                "\"city\":\"延边朝鲜族自治州\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉J\"," +
                "\"city\":\"松原\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"吉K\"," +
                "\"city\":\"长白山\"," +
                "\"province\":\"吉林省\"," +
                "\"pcode\":\"JL\"" +
                "}," +
                "{" +
                "\"code\":\"粤A\"," +
                "\"city\":\"广州\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤B\"," +
                "\"city\":\"深圳\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤C\"," +
                "\"city\":\"珠海\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤D\"," +
                "\"city\":\"汕头\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤E\"," +
                "\"city\":\"佛山\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤F\"," +
                "\"city\":\"韶关\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤G\"," +
                "\"city\":\"湛江\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤H\"," +
                "\"city\":\"肇庆\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤J\"," +
                "\"city\":\"江门\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤K\"," +
                "\"city\":\"茂名\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤L\"," +
                "\"city\":\"惠州\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤M\"," +
                "\"city\":\"梅州\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤N\"," +
                "\"city\":\"汕尾\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤P\"," +
                "\"city\":\"河源\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤Q\"," +
                "\"city\":\"阳江\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤R\"," +
                "\"city\":\"清远\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤S\"," +
                "\"city\":\"东莞\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤T\"," +
                "\"city\":\"中山\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤U\"," +
                "\"city\":\"潮州\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤V\"," +
                "\"city\":\"揭阳\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤W\"," +
                "\"city\":\"云浮\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤X\"," +
                "\"city\":\"顺德区\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤Y\"," +
                "\"city\":\"南海区\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"粤Z\"," +
                "\"city\":\"港澳进入内地车辆\"," +
                "\"province\":\"广东省\"," +
                "\"pcode\":\"GD\"" +
                "}," +
                "{" +
                "\"code\":\"宁A\"," +
                "\"city\":\"银川\"," +
                "\"province\":\"宁夏\"," +
                "\"pcode\":\"NX\"" +
                "}," +
                "{" +
                "\"code\":\"宁B\"," +
                "\"city\":\"石嘴山\"," +
                "\"province\":\"宁夏\"," +
                "\"pcode\":\"NX\"" +
                "}," +
                "{" +
                "\"code\":\"宁C\"," +
                "\"city\":\"银南\"," +
                "\"province\":\"宁夏\"," +
                "\"pcode\":\"NX\"" +
                "}," +
                "{" +
                "\"code\":\"宁D\"," +
                "\"city\":\"固原\"," +
                "\"province\":\"宁夏\"," +
                "\"pcode\":\"NX\"" +
                "}," +
                "{" +
                "\"code\":\"宁E\"," +
                "\"city\":\"中卫\"," +
                "\"province\":\"宁夏\"," +
                "\"pcode\":\"NX\"" +
                "}," +
                "{" +
                "\"code\":\"京A\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京B\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京C\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京D\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京E\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京F\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京G\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京H\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京J\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京K\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京L\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京M\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"京Y\"," +
                "\"city\":\"北京市\"," +
                "\"province\":\"北京市\"," +
                "\"pcode\":\"BJ\"" +
                "}," +
                "{" +
                "\"code\":\"豫A\"," +
                "\"city\":\"郑州\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫B\"," +
                "\"city\":\"开封\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫C\"," +
                "\"city\":\"洛阳\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫D\"," +
                "\"city\":\"平顶山\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫E\"," +
                "\"city\":\"安阳\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫F\"," +
                "\"city\":\"鹤壁\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫G\"," +
                "\"city\":\"新乡\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫H\"," +
                "\"city\":\"焦作\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫J\"," +
                "\"city\":\"濮阳\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫K\"," +
                "\"city\":\"许昌\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫L\"," +
                "\"city\":\"漯河\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫M\"," +
                "\"city\":\"三门峡\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫N\"," +
                "\"city\":\"商丘\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫P\"," +
                "\"city\":\"周口\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫Q\"," +
                "\"city\":\"驻马店\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫R\"," +
                "\"city\":\"南阳\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫S\"," +
                "\"city\":\"信阳\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"豫U\"," +
                "\"city\":\"济源\"," +
                "\"province\":\"河南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"黑A\"," +
                "\"city\":\"哈尔滨\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑B\"," +
                "\"city\":\"齐齐哈尔\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑C\"," +
                "\"city\":\"牡丹江\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑D\"," +
                "\"city\":\"佳木斯\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑E\"," +
                "\"city\":\"大庆\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑F\"," +
                "\"city\":\"伊春\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑G\"," +
                "\"city\":\"鸡西\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑H\"," +
                "\"city\":\"鹤岗\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑J\"," +
                "\"city\":\"双鸭山\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑K\"," +
                "\"city\":\"七台河\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑L\"," +
                "\"city\":\"松花江地区\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑M\"," +
                "\"city\":\"绥化\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑N\"," +
                "\"city\":\"黑河\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑P\"," +
                "\"city\":\"大兴安岭地区\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"黑R\"," +
                "\"city\":\"农垦系统\"," +
                "\"province\":\"黑龙江省\"," +
                "\"pcode\":\"HLJ\"" +
                "}," +
                "{" +
                "\"code\":\"鲁A\"," +
                "\"city\":\"济南\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁B\"," +
                "\"city\":\"青岛\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁C\"," +
                "\"city\":\"淄博\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁D\"," +
                "\"city\":\"枣庄\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁E\"," +
                "\"city\":\"东营\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁F\"," +
                "\"city\":\"烟台\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁G\"," +
                "\"city\":\"潍坊\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁H\"," +
                "\"city\":\"济宁\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁J\"," +
                "\"city\":\"泰安\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁K\"," +
                "\"city\":\"威海\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁L\"," +
                "\"city\":\"日照\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁M\"," +
                "\"city\":\"滨州\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁N\"," +
                "\"city\":\"德州\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁P\"," +
                "\"city\":\"聊城\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁Q\"," +
                "\"city\":\"临沂\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁R\"," +
                "\"city\":\"菏泽\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁S\"," +
                "\"city\":\"莱芜\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁U\"," +
                "\"city\":\"青岛增补\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁V\"," +
                "\"city\":\"潍坊增补\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"鲁Y\"," +
                "\"city\":\"烟台\"," +
                "\"province\":\"山东省\"," +
                "\"pcode\":\"SD\"" +
                "}," +
                "{" +
                "\"code\":\"浙A\"," +
                "\"city\":\"杭州\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙B\"," +
                "\"city\":\"宁波\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙C\"," +
                "\"city\":\"温州\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙D\"," +
                "\"city\":\"绍兴\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙E\"," +
                "\"city\":\"湖州\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙F\"," +
                "\"city\":\"嘉兴\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙G\"," +
                "\"city\":\"金华\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙H\"," +
                "\"city\":\"衢州\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙J\"," +
                "\"city\":\"台州\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙K\"," +
                "\"city\":\"丽水\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"浙L\"," +
                "\"city\":\"舟山\"," +
                "\"province\":\"浙江省\"," +
                "\"pcode\":\"ZJ\"" +
                "}," +
                "{" +
                "\"code\":\"桂A\"," +
                "\"city\":\"南宁\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂B\"," +
                "\"city\":\"柳州\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂C\"," +
                "\"city\":\"桂林\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂D\"," +
                "\"city\":\"梧州\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂E\"," +
                "\"city\":\"北海\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂F\"," +
                "\"city\":\"崇左\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂G\"," +
                "\"city\":\"来宾\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂H\"," +
                "\"city\":\"桂林地区\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂J\"," +
                "\"city\":\"贺州\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂K\"," +
                "\"city\":\"玉林\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂L\"," +
                "\"city\":\"百色\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂M\"," +
                "\"city\":\"河池\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂N\"," +
                "\"city\":\"钦州\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂P\"," +
                "\"city\":\"防城港\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"桂R\"," +
                "\"city\":\"贵港\"," +
                "\"province\":\"广西省\"," +
                "\"pcode\":\"GX\"" +
                "}," +
                "{" +
                "\"code\":\"蒙A\"," +
                "\"city\":\"呼和浩特\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙B\"," +
                "\"city\":\"包头\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙C\"," +
                "\"city\":\"乌海\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙D\"," +
                "\"city\":\"赤峰\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙E\"," +
                "\"city\":\"呼伦贝尔 \"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙F\"," +
                "\"city\":\"兴安盟\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙G\"," +
                "\"city\":\"通辽\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙H\"," +
                "\"city\":\"锡林郭勒盟\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙J\"," +
                "\"city\":\"乌兰察布盟\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙K\"," +
                "\"city\":\"鄂尔多斯 \"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙L\"," +
                "\"city\":\"巴彦淖尔盟\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"蒙M\"," +
                "\"city\":\" 阿拉善盟\"," +
                "\"province\":\"内蒙古\"," +
                "\"pcode\":\"NMG\"" +
                "}," +
                "{" +
                "\"code\":\"闽A\"," +
                "\"city\":\"福州\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽B\"," +
                "\"city\":\"莆田\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽C\"," +
                "\"city\":\"泉州\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽D\"," +
                "\"city\":\"厦门\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽E\"," +
                "\"city\":\"漳州\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽F\"," +
                "\"city\":\"龙岩\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽G\"," +
                "\"city\":\"三明\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽H\"," +
                "\"city\":\"南平\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽J\"," +
                "\"city\":\"宁德\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"闽K\"," +
                "\"city\":\"直系统\"," +
                "\"province\":\"福建省\"," +
                "\"pcode\":\"FJ\"" +
                "}," +
                "{" +
                "\"code\":\"川A\"," +
                "\"city\":\"成都\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川B\"," +
                "\"city\":\"绵阳\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川C\"," +
                "\"city\":\"自贡\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川D\"," +
                "\"city\":\"攀枝花\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川E\"," +
                "\"city\":\"泸州\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川F\"," +
                "\"city\":\"德阳\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川H\"," +
                "\"city\":\"广元\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川J\"," +
                "\"city\":\"遂宁\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川K\"," +
                "\"city\":\"内江\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川L\"," +
                "\"city\":\"乐山\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川M\"," +
                "\"city\":\"资阳\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川Q\"," +
                "\"city\":\"宜宾\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川R\"," +
                "\"city\":\"南充\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川S\"," +
                "\"city\":\"达州\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川T\"," +
                "\"city\":\"雅安\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川U\"," +
                "\"city\":\"阿坝藏族羌族自治州\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川V\"," +
                "\"city\":\"甘孜藏族自治州\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川W\"," +
                "\"city\":\"凉山彝族自治州\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川X\"," +
                "\"city\":\"广安\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川Y\"," +
                "\"city\":\"巴中\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"川Z\"," +
                "\"city\":\"眉山\"," +
                "\"province\":\"四川省\"," +
                "\"pcode\":\"SC\"" +
                "}," +
                "{" +
                "\"code\":\"渝A\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"渝B\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"渝C\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"渝F\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"渝G\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"渝H\"," +
                "\"city\":\"重庆市\"," +
                "\"province\":\"重庆市\"," +
                "\"pcode\":\"ZQ\"" +
                "}," +
                "{" +
                "\"code\":\"津A\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津B\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津C\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津D\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津E\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津F\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津G\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +
                "{" +
                "\"code\":\"津H\"," +
                "\"city\":\"天津市\"," +
                "\"province\":\"天津市\"," +
                "\"pcode\":\"TJ\"" +
                "}," +

                "{" +
                "\"code\":\"云A\"," +
                "\"city\":\"昆明\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云A-V\"," +
                "\"city\":\"东川\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云C\"," +
                "\"city\":\"昭通\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云D\"," +
                "\"city\":\"曲靖\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云E\"," +
                "\"city\":\"楚雄彝族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云F\"," +
                "\"city\":\"玉溪\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云G\"," +
                "\"city\":\"红河哈尼族彝族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云H\"," +
                "\"city\":\"文山壮族苗族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云J\"," +
                "\"city\":\"思茅\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云K\"," +
                "\"city\":\"西双版纳傣族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云L\"," +
                "\"city\":\"大理白族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云M\"," +
                "\"city\":\"保山\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云N\"," +
                "\"city\":\"德宏傣族景颇族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云P\"," +
                "\"city\":\"丽江\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云Q\"," +
                "\"city\":\"怒江傈僳族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云R\"," +
                "\"city\":\"迪庆藏族自治州\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"云S\"," +
                "\"city\":\"临沧地区\"," +
                "\"province\":\"云南省\"," +
                "\"pcode\":\"YN\"" +
                "}," +
                "{" +
                "\"code\":\"湘A\"," +
                "\"city\":\"长沙\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘B\"," +
                "\"city\":\"株洲\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘C\"," +
                "\"city\":\"湘潭\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘D\"," +
                "\"city\":\"衡阳\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘E\"," +
                "\"city\":\"邵阳\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘F\"," +
                "\"city\":\"岳阳\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘G\"," +
                "\"city\":\"张家界\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘H\"," +
                "\"city\":\"益阳\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘J\"," +
                "\"city\":\"常德\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘K\"," +
                "\"city\":\"娄底\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘L\"," +
                "\"city\":\"郴州\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘M\"," +
                "\"city\":\"永州\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘N\"," +
                "\"city\":\"怀化\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"湘U\"," +
                "\"city\":\"湘西土家族苗族自治州\"," +
                "\"province\":\"湖南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"新A\"," +
                "\"city\":\"乌鲁木齐\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新B\"," +
                "\"city\":\"昌吉回族自治州\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新C\"," +
                "\"city\":\"石河子\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新D\"," +
                "\"city\":\"奎屯\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新E\"," +
                "\"city\":\"博尔塔拉蒙古自治州\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新F\"," +
                "\"city\":\"伊犁哈萨克自治州直辖县\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新G\"," +
                "\"city\":\"塔城\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新H\"," +
                "\"city\":\"阿勒泰\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新J\"," +
                "\"city\":\"克拉玛依\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新K\"," +
                "\"city\":\"吐鲁番\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新L\"," +
                "\"city\":\"哈密\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新M\"," +
                "\"city\":\"巴音郭楞蒙古自治州\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新N\"," +
                "\"city\":\"阿克苏\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新P\"," +
                "\"city\":\"克孜勒苏柯尔克孜自治州\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新Q\"," +
                "\"city\":\"喀什\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"新R\"," +
                "\"city\":\"和田\"," +
                "\"province\":\"新疆\"," +
                "\"pcode\":\"XJ\"" +
                "}," +
                "{" +
                "\"code\":\"赣A\"," +
                "\"city\":\"南昌\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣B\"," +
                "\"city\":\"赣州\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣C\"," +
                "\"city\":\"宜春\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣D\"," +
                "\"city\":\"吉安\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣E\"," +
                "\"city\":\"上饶\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣F\"," +
                "\"city\":\"抚州\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣G\"," +
                "\"city\":\"九江\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣H\"," +
                "\"city\":\"景德镇\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣J\"," +
                "\"city\":\"萍乡\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣K\"," +
                "\"city\":\"新余\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣L\"," +
                "\"city\":\"鹰潭\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"赣M\"," +
                "\"city\":\"南昌,直系统\"," +
                "\"province\":\"江西省\"," +
                "\"pcode\":\"JX\"" +
                "}," +
                "{" +
                "\"code\":\"甘A\"," +
                "\"city\":\"兰州\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘B\"," +
                "\"city\":\"嘉峪关\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘C\"," +
                "\"city\":\"金昌\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘D\"," +
                "\"city\":\"白银\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘E\"," +
                "\"city\":\"天水\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘F\"," +
                "\"city\":\"酒泉\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘G\"," +
                "\"city\":\"张掖\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘H\"," +
                "\"city\":\"武威\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘J\"," +
                "\"city\":\"定西\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘K\"," +
                "\"city\":\"陇南\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘L\"," +
                "\"city\":\"平凉\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘M\"," +
                "\"city\":\"庆阳\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘N\"," +
                "\"city\":\"临夏回族自治州\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"甘P\"," +
                "\"city\":\"甘南藏族自治州\"," +
                "\"province\":\"甘肃省\"," +
                "\"pcode\":\"GS\"" +
                "}," +
                "{" +
                "\"code\":\"陕A\"," +
                "\"city\":\"西安\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕B\"," +
                "\"city\":\"铜川\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕C\"," +
                "\"city\":\"宝鸡\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕D\"," +
                "\"city\":\"咸阳\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕E\"," +
                "\"city\":\"渭南\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕F\"," +
                "\"city\":\"汉中\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕G\"," +
                "\"city\":\"安康\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕H\"," +
                "\"city\":\"商洛\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕J\"," +
                "\"city\":\"延安\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕K\"," +
                "\"city\":\"榆林\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"陕V\"," +
                "\"city\":\"杨凌高新农业示范区\"," +
                "\"province\":\"陕西省\"," +
                "\"pcode\":\"SX\"" +
                "}," +
                "{" +
                "\"code\":\"贵A\"," +
                "\"city\":\"贵阳\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵B\"," +
                "\"city\":\"六盘水\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵C\"," +
                "\"city\":\"遵义\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵D\"," +
                "\"city\":\"铜仁\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵E\"," +
                "\"city\":\"黔西南布依族苗族自治州\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵F\"," +
                "\"city\":\"毕节\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵G\"," +
                "\"city\":\"安顺\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵H\"," +
                "\"city\":\"黔东南苗族侗族自治州\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"贵J\"," +
                "\"city\":\"黔南布依族苗族自治州\"," +
                "\"province\":\"贵州省\"," +
                "\"pcode\":\"GZ\"" +
                "}," +
                "{" +
                "\"code\":\"青A\"," +
                "\"city\":\"西宁\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青B\"," +
                "\"city\":\"海东\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青C\"," +
                "\"city\":\"海北藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青D\"," +
                "\"city\":\"黄南藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青E\"," +
                "\"city\":\"藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青F\"," +
                "\"city\":\"果洛藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青G\"," +
                "\"city\":\"玉树藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"青H\"," +
                "\"city\":\"海西蒙古族藏族自治州\"," +
                "\"province\":\"青海省\"," +
                "\"pcode\":\"QH\"" +
                "}," +
                "{" +
                "\"code\":\"藏A\"," +
                "\"city\":\"拉萨\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏B\"," +
                "\"city\":\"昌都地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏C\"," +
                "\"city\":\"山南地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏D\"," +
                "\"city\":\"日喀则地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏E\"," +
                "\"city\":\"那曲地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏F\"," +
                "\"city\":\"阿里地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏G\"," +
                "\"city\":\"林芝地区\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏H\"," +
                "\"city\":\"天全县车辆管理所\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"藏J\"," +
                "\"city\":\"格尔木车辆管理所\"," +
                "\"province\":\"西藏\"," +
                "\"pcode\":\"XC\"" +
                "}," +
                "{" +
                "\"code\":\"琼A\"," +
                "\"city\":\"海口\"," +
                "\"province\":\"海南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"琼B\"," +
                "\"city\":\"三亚\"," +
                "\"province\":\"海南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"琼C\"," +
                "\"city\":\"琼海\"," +
                "\"province\":\"海南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"琼D\"," +
                "\"city\":\"五指山\"," +
                "\"province\":\"海南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"琼E\"," +
                "\"city\":\"洋浦开发区\"," +
                "\"province\":\"海南省\"," +
                "\"pcode\":\"HN\"" +
                "}," +
                "{" +
                "\"code\":\"沪A\"," +
                "\"city\":\"上海市\"," +
                "\"province\":\"上海市\"," +
                "\"pcode\":\"SH\"" +
                "}," +
                "{" +
                "\"code\":\"沪B\"," +
                "\"city\":\"上海市\"," +
                "\"province\":\"上海市\"," +
                "\"pcode\":\"SH\"" +
                "}," +
                "{" +
                "\"code\":\"沪C\"," +
                "\"city\":\"上海市\"," +
                "\"province\":\"上海市\"," +
                "\"pcode\":\"SH\"" +
                "}," +
                "{" +
                "\"code\":\"沪D\"," +
                "\"city\":\"上海市\"," +
                "\"province\":\"上海市\"," +
                "\"pcode\":\"SH\"" +
                "}," +
                "{" +
                "\"code\":\"沪R\"," +
                "\"city\":\"上海市\"," +
                "\"province\":\"上海市\"," +
                "\"pcode\":\"SH\"" +
                "}" +
                "]}";
        // GsonUtil's shared instance maps the literal to CarNumBean, and the loops below read its
        // entries through getData in the order written above; strings come back exactly as
        // written, with no trimming.
        CarNumBean bean = GsonUtil.getInstance().fromJson(json, CarNumBean.class);
        // First pass: exact match on the two-character prefix; the first matching entry in table
        // order wins.
        for (CarNumBean.CarNumItem item : bean.getData()) {
            if (pre.equals(item.getCode())) {
                // Returns an object from this call's parse, so each call gets new entry objects,
                // and a caller changing one does not affect later lookups.
                return item;
            }
        }
        // Reached only when no code equals the prefix; it compares first characters, so the entry
        // returned is the earliest one in the table for that leading character.
        String first = license.substring(0, 1).toUpperCase();
        for (CarNumBean.CarNumItem item : bean.getData()) {
            // Every code in the table is non-empty, so taking its first character does not throw.
            if (first.equals(item.getCode().substring(0, 1))) {
                return item;
            }
        }
        // No code in the table starts with the plate's first character, so there is no entry to
        // return.
        return null;
    }
}
