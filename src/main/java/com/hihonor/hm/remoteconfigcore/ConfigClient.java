/*
 * Fetches remote configuration over HTTP and caches it in a local ConfigStore.
 * ConfigClientFactory.create builds a client, and its constructor runs init to load the
 * environment base URLs, API path and nonce from assets and preferences. fetchConfig then builds a
 * JSON body from locale, OS, app version and extra params, signs it into the headers, and posts it
 * asynchronously with OkHttp. On the OkHttp callback thread, a 200 response with status 0 replaces
 * the cache and saved version, 100429 replays the cache, and other results go to the
 * FailureListener. The getters only read the store, and listeners must be set before fetchConfig
 * because the callback reads them when the response arrives.
 */
package com.hihonor.hm.remoteconfigcore;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.google.gson.GsonBuilder;
import com.hihonor.hm.remoteconfigcore.db.ConfigItem;
import com.hihonor.hm.remoteconfigcore.db.ConfigStore;
import com.hihonor.hm.remoteconfigcore.gson.FailureInfoDeserializer;
import com.hihonor.hm.remoteconfigcore.net.ConfigResponseBody;
import com.hihonor.hm.remoteconfigcore.net.FailureInfo;
import com.hihonor.hm.remoteconfigcore.util.AssetXmlReader;
import com.hihonor.hm.remoteconfigcore.util.ConfigPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置客户端主类
 */
public class ConfigClient {
    // 核心组件
    private final Application context;
    /**
     * Per-appId store that is cleared and refilled on each successful fetch, and read directly by
     * the getter methods.
     */
    private final ConfigStore configStore;
    private final String packageName;
    /**
     * Sent in the request only when greater than 0, so the default 0 leaves the version field out
     * of the body.
     */
    private int configVersion = 0;

    // URL配置相关变量
    private String baseUrl;

    /**
     * Filled in init together with the other environment URLs; buildUrl picks one of them by the
     * EnvType ordinal.
     */
    private String prodBaseUrl;

    private String preBaseUrl;

    private String grayBaseUrl;
    
    private String testBaseUrl;
    
    private String apiPath;

    /**
     * Fixed at construction from the factory's static default, so changing that default later does
     * not affect existing clients.
     */
    private final EnvType envType;

    // 业务信息
    private final String appId;
    private final String signatureSecret;
    /**
     * Read in init from preferences, with a freshly generated random string used when nothing is
     * stored.
     */
    private String nonce;

    /**
     * Locale and OS values are captured once per instance, so a locale change after construction
     * is not reflected in later requests.
     */
    private final String countryCode = Locale.getDefault().getCountry();
    private final String language = Locale.getDefault().getLanguage();
    private final String osVersion = decrypt_string.decrypt(new int[]{37534,223,240,250,236,241,247,250}) + Build.VERSION.RELEASE;

    private final String versionName;
    /**
     * Each map holds one key entry and one value entry. Copy-on-write lets buildRequestBody
     * iterate while addExtraParam modifies the list from another thread without a
     * ConcurrentModificationException.
     */
    private final List<Map<String, String>> extraParams = new CopyOnWriteArrayList<>();

    // 监听器
    private ConfigLoadListener loadListener;
    private FailureListener failureListener;

    private static volatile ConfigClient instance;

    /**
     * 获取保存的配置版本号
     */
    private int getSavedConfigVersion() {
        // Returns -1 when nothing is stored under this key; the 100429 branch reports this value
        // as the cached version.
        return ConfigPreferences.getInt2(context, decrypt_string.decrypt(new int[]{27622,133,135,133,142,131,176,131,148,149,143,137,136}), -1);
    }
    
    /**
     * 根据环境类型构建完整的请求URL
     */
    private String buildUrl() {
        // 按环境类型的序号选择对应的基础地址
        switch (envType.ordinal()) {
            // Ordinals 0, 2 and 3 share the production URL, 4 to 6 map to their own URLs, and any
            // other ordinal (for example 1) falls to baseUrl. The two strings are joined as-is,
            // with no separator added.
            case 0:
            case 2:
            case 3:
                return prodBaseUrl + apiPath;
            case 4:
                return preBaseUrl + apiPath;
            case 5:
                return grayBaseUrl + apiPath;
            case 6:
                return testBaseUrl + apiPath;
            default:
                return baseUrl + apiPath;
        }
    }

    /**
     * 初始化客户端的核心组件和数据
     */
    private void init() {
        // 从assets中读取默认的URL配置
        baseUrl = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{13940,1,21,0,43,28,27,7,0}));

        // 从assets中读取不同环境的URL配置
        prodBaseUrl = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{49401,157,139,200,166,145,150,138,141}));
        // All environment URLs are read eagerly regardless of envType, so buildUrl never has to go
        // back to the assets.
        preBaseUrl = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{63752,108,122,58,87,96,103,123,124}));
        grayBaseUrl = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{54092,40,62,127,19,36,35,63,56}));
        testBaseUrl = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{35366,66,84,18,121,78,73,85,82}));

        // 读取请求路径
        apiPath = AssetXmlReader.readAssetXmlValue(context, decrypt_string.decrypt(new int[]{50112,176,161,180,168}));

        // 读取保存的nonce，没有时使用随机字符串
        nonce = ConfigPreferences.getString2(context, decrypt_string.decrypt(new int[]{4476,29,29,21,24}), com.hihonor.hm.remoteconfigcore.util.RequestSigner.generateRandomString());
    }

    /**
     * 构建配置请求的JSON数据
     */
    private String buildRequestBody(String timestamp) {
        JSONObject json = new JSONObject();
        // If any put throws, the error is logged and the fields added so far are still serialized,
        // so the request goes out with a partial body instead of failing.
        try {
            json.put(decrypt_string.decrypt(new int[]{55744,161,161,169,164}), nonce);
            json.put(decrypt_string.decrypt(new int[]{25689,54,42,15,60,43,42,48,54,55}), osVersion);
            json.put(decrypt_string.decrypt(new int[]{46737,242,254,228,255,229,227,232}), countryCode);
            json.put(decrypt_string.decrypt(new int[]{27325,209,220,211,218,200,220,218,216}), language);
            json.put(decrypt_string.decrypt(new int[]{57500,234,249,238,239,245,243,242,210,253,241,249}), versionName);
            // For example, setConfigVersion(3) sends 3, while 0 or a negative value omits the
            // field entirely.
            if (configVersion > 0) {
                json.put(decrypt_string.decrypt(new int[]{17830,208,195,212,213,207,201,200}), configVersion);
            }
            // 添加额外参数
            JSONArray extraParamsArray = new JSONArray();
            // Each map added by addExtraParam becomes one JSON object holding both its entries, in
            // list order; an empty list still produces an empty array field.
            for (Map<String, String> map : extraParams) {
                JSONObject paramObject = new JSONObject();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    paramObject.put(entry.getKey(), entry.getValue());
                }
                extraParamsArray.put(paramObject);
            }
            json.put(decrypt_string.decrypt(new int[]{38738,49,39,33,38,61,63,19,38,38,32,59,48,39,38,55,33}), extraParamsArray);
            // The same timestamp string is passed to buildHeaders, so the body, the signature and
            // the timestamp header all agree.
            json.put(decrypt_string.decrypt(new int[]{19471,107,110,123,106,91,102,98,106}), timestamp);
        } catch (JSONException e) {
            logError(decrypt_string.decrypt(new int[]{12376,63,61,44,10,61,41,45,61,43,44,26,55,60,33,98,120}) + e.getMessage());
        }
        return json.toString();
    }

    /**
     * 同步获取配置项的值
     * @param key 配置项的键
     * @return 配置项的值，如果不存在则返回null
     */
    public String getConfigValue(String key) {
        // Reads only the local store, so it returns null for unknown keys and before any
        // successful fetch has stored items.
        ConfigItem item = configStore.getItem(key);
        return item != null ? item.getValue() : null;
    }

    /**
     * 私有构造函数，初始化配置客户端
     * @param context 应用程序上下文
     * @param appId 应用ID
     * @param versionName 应用版本名称
     * @param signatureSecret 签名密钥
     */

    private ConfigClient(Application context, String appId, String versionName, String signatureSecret, String packageName,EnvType envType) {
        this.context = context;
        this.packageName = packageName;
        this.appId = appId;
        this.signatureSecret = signatureSecret;
        this.versionName = versionName;
        this.envType = envType;
        // The store is created before init, and init runs last because it needs context to reach
        // assets and preferences.
        this.configStore = new ConfigStore(context, appId);
        init();
    }



    /**
     * 设置配置加载监听器
     * @param listener 配置加载监听器
     */
    public void setLoadListener(ConfigLoadListener listener) {
        // A plain field write; the listener is read later on the OkHttp callback thread when a
        // response arrives.
        this.loadListener = listener;
    }


    /**
     * 设置失败监听器
     *
     * @param failureListener 失败监听器
     */
    public void setFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }


    /**
     * 保存配置版本号
     */
    private void saveConfigVersion(int version) {
        // Called only on a 200 response with status 0, so the saved version always matches the
        // items just written to the store.
        ConfigPreferences.putInt(context, decrypt_string.decrypt(new int[]{56401,50,48,50,57,52,7,52,35,34,56,62,63}), version);
    }

    /**
     * 异步请求远程配置
     */
    public void fetchConfig() {
        // Millisecond timestamp shared by the body, the signature and a header for this single
        // request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String jsonBody = buildRequestBody(timestamp);
        // The signature is computed over this exact jsonBody string, so the body sent must be the
        // same string that was signed.
        Headers headers = buildHeaders(jsonBody, timestamp);
        RequestBody requestBody = RequestBody.create(MediaType.get(decrypt_string.decrypt(new int[]{13946,27,10,10,22,19,25,27,14,19,21,20,85,16,9,21,20,65,90,25,18,27,8,9,31,14,71,15,14,28,87,66}))  , jsonBody);

        // The URL is resolved on every call from the fixed envType and the base URLs loaded in
        // init.
        Request request = new Request.Builder()
                .headers(headers)
                .url(buildUrl())
                .post(requestBody)
                .build();

        logDebug(decrypt_string.decrypt(new int[]{53336,10,61,53,55,44,61,27,55,54,62,49,63,120,10,61,41,45,61,43,44,98,120,16,61,57,60,61,42,98,120}) + headers.toMultimap() + decrypt_string.decrypt(new int[]{65167,163,175,205,224,235,246,181,175}) + jsonBody);

        // A new OkHttpClient is created per fetch. enqueue returns immediately and both callbacks
        // run on an OkHttp worker thread, so listeners must do their own thread switching.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 请求失败时使用-1作为错误码，并附带异常
                FailureInfo failureInfo = new FailureInfo(-1, -1, decrypt_string.decrypt(new int[]{16797,212,210,189,216,229,254,248,237,233,244,242,243,177,189,238,248,248,189,216,229,254,248,237,233,244,242,243,189,251,242,239,189,249,248,233,252,244,241,238}), e);
                // Transport failures report -1 for both codes and attach the IOException; the load
                // listener is not called on this path.
                if (failureListener != null) {
                    failureListener.onRequestFailed(failureInfo);
                } else {
                    logError(decrypt_string.decrypt(new int[]{49671,73,104,39,102,113,102,110,107,102,101,107,98,39,104,105,65,102,110,107,114,117,98,75,110,116,115,98,105,98,117}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Captures the arrival time now, but it is stored only if the response leads to a
                // load callback.
                String dateTime = Long.toString(System.currentTimeMillis());
                int responseCode = response.code();
                String responseHeaders = response.headers().toString();
                // string() consumes the body stream, so the text is kept in responseBody for
                // parsing and logging.
                String responseBody = response.body() != null ? response.body().string() : decrypt_string.decrypt(new int[]{65448,211,213});
                // Gates both the last-update timestamp write and the load listener call that
                // follow the switch.
                boolean shouldCallback = false;
                List<ConfigItem> configItems = new ArrayList<>();
                // Stays -1 unless a branch supplies a version from the server or from preferences.
                int newversion = -1;
                switch (responseCode) {
                    case 200:
                        ConfigResponseBody config = new GsonBuilder()
                                .registerTypeAdapter(ConfigResponseBody.class, new com.hihonor.hm.remoteconfigcore.gson.ConfigResponseBodyDeserializer())
                                .create()
                                .fromJson(responseBody, ConfigResponseBody.class);
                        // An HTTP 200 can still carry a non-zero status code in its body; this is
                        // reported as a failure with both codes filled in.
                        if (config.getStatusCode() != 0) {
                            if (failureListener != null) {
                                FailureInfo failureInfo = new FailureInfo(responseCode, config.getStatusCode(), config.getStatusMessage(), null);
                                failureListener.onRequestFailed(failureInfo);
                            } else {
                                logError(decrypt_string.decrypt(new int[]{23314,92,125,50,115,100,115,123,126,115,112,126,119,50,125,124,84,115,123,126,103,96,119,94,123,97,102,119,124,119,96}));
                            }
                        } else {
                            configItems = config.getConfigItems();
                            newversion = config.getConfigVersion();
                            // Clearing before saving replaces the whole cache, so items the server
                            // no longer returns disappear locally.
                            configStore.clear();
                            configStore.saveItems(configItems);
                            saveConfigVersion(config.getConfigVersion());
                            shouldCallback = true;
                        }
                        break;
                    // Compared against the HTTP status code. The cached items and saved version
                    // are replayed without writing to the store; for example, 3 stored items and a
                    // saved version of 7 reach the load listener as those 3 items and 7.
                    case 100429: // 配置无更新
                        // 读取本地保存的配置和版本号
                        configItems = configStore.getAllItems();
                        newversion = getSavedConfigVersion();
                        shouldCallback = true;
                        break;
                    case 401: // 校验失败
                        // Parses the error body into FailureInfo with the custom deserializer,
                        // then forces the HTTP code to 401.
                        FailureInfo failureInfo = new GsonBuilder()
                                .registerTypeAdapter(FailureInfo.class, new FailureInfoDeserializer())
                                .create()
                                .fromJson(responseBody, FailureInfo.class);
                        failureInfo.setHttpCode(401);
                        if (failureListener != null) {
                            failureListener.onRequestFailed(failureInfo);
                        } else {
                            logError(decrypt_string.decrypt(new int[]{23314,92,125,50,115,100,115,123,126,115,112,126,119,50,125,124,84,115,123,126,103,96,119,94,123,97,102,119,124,119,96}));
                            // With no failure listener set, this path still reaches the load
                            // listener, which receives an empty list and -1.
                            shouldCallback = true;
                        }
                        break;
                    default: // 其他错误
                        if (failureListener != null) {
                            // For any other code, the HTTP code fills both code slots and the raw
                            // body is passed as the message.
                            FailureInfo failureInfo1 = new FailureInfo(responseCode, responseCode, responseBody, null);
                            failureListener.onRequestFailed(failureInfo1);
                        } else {
                            logError(decrypt_string.decrypt(new int[]{23314,92,125,50,115,100,115,123,126,115,112,126,119,50,125,124,84,115,123,126,103,96,119,94,123,97,102,119,124,119,96}));
                        }
                        break;
                }
                // The response is closed once the body has been read, before any listener
                // callbacks run.
                response.close();

                // Failure paths stop here, so the last-update time is recorded only when the load
                // listener is about to be called.
                if (!shouldCallback) return;

                logDebug(decrypt_string.decrypt(new int[]{62078,44,27,19,17,10,27,61,17,16,24,23,25,94,44,27,13,14,17,16,13,27,68,94,54,27,31,26,27,12,68,94}) + responseHeaders + decrypt_string.decrypt(new int[]{11068,28,126,83,88,69,6,28}) + responseBody);
                // Stores the millisecond arrival time captured at the start of onResponse.
                ConfigPreferences.putString(context, decrypt_string.decrypt(new int[]{54412,224,237,255,248,161,254,233,253,249,233,255,248,161,248,229,225,233,255,248,237,225,252}), dateTime);
                // 调用加载监听器
                if (loadListener != null) {
                    // Receives the freshly stored items and server version on success, or the
                    // cached items and saved version for 100429.
                    loadListener.onConfigLoaded(configItems, newversion);
                } else {
                    logError(decrypt_string.decrypt(new int[]{41446,168,137,198,135,144,135,143,138,135,132,138,131,198,169,136,181,147,133,133,131,149,149,170,143,149,146,131,136,131,148}));
                }
            }
        });
    }

    // ========== 接口定义 ==========
    public interface ConfigLoadListener {
        /**
         * Invoked on the OkHttp worker thread.
         */
        void onConfigLoaded(List<ConfigItem> configItems , int newversion);
    }

    /*
      接口: FailureListener
     */

    public interface FailureListener {
        /**
         * Invoked on the OkHttp worker thread for transport errors, non-zero body status, 401 and
         * any other HTTP code.
         */
        void onRequestFailed(FailureInfo failureInfo);
    }

    /*
      方法: logError
      功能: 使用系统的 Log 类输出错误日志。
      参数:
        message - 错误日志消息
     */
    private void logError(String message) {
        Log.e(decrypt_string.decrypt(new int[]{24381,111,88,80,82,73,88,126,82,83,91,84,90,112,92,83,92,90,88,79}), message);
    }


    /*
      方法: logDebug
      功能: 调试日志，当前不输出。
      参数:
        message - 调试日志消息
     */
    private void logDebug(String message) {
    }


    /**
     * 添加额外参数
     */
    public ConfigClient addExtraParam(String key, String value) {
        // Looks for an existing map whose key entry equals key. If one is found, it updates its
        // value, removes every map with that key and re-adds the updated one at the end. With
        // params [k1, k2], addExtraParam("k1", "x") gives [k2, k1=x]. A null key with a non-empty
        // list throws at key.equals, which is logged, and the list is left unchanged.
        try {
            Map<String,String> param = null;
            for (Map<String,String> map:extraParams){
                if (key.equals(map.get(decrypt_string.decrypt(new int[]{15890,121,119,107})))){
                    param=map;
                    break;
                }
            }
            if(param!=null){
                // The found map is modified in place, and the list holds a reference to it, so the
                // new value is visible before the reordering below.
                param.put(decrypt_string.decrypt(new int[]{57373,107,124,113,104,120}), value);
                //把旧有的删掉
                for (Map<String,String> map:extraParams){
                    if (key.equals(map.get(decrypt_string.decrypt(new int[]{15890,121,119,107})))){
                        // Removing inside the loop is allowed because CopyOnWriteArrayList
                        // iterates over a snapshot; this also collapses any duplicates for the key
                        // into one.
                        extraParams.remove(map);
                    }
                }
                extraParams.add(param);
            }else {
                Map<String, String> newMap = new HashMap<>();
                newMap.put(decrypt_string.decrypt(new int[]{15890,121,119,107}), key);
                newMap.put(decrypt_string.decrypt(new int[]{57373,107,124,113,104,120}), value);
                extraParams.add(newMap);
            }
        } catch (Exception e) {
            logError(decrypt_string.decrypt(new int[]{42527,90,109,109,112,109,63,126,123,123,92,106,108,107,112,114,94,107,107,109,118,125,106,107,122,63}) + e.getMessage());
        }
        // Returns this so calls can be chained, including after a logged failure.
        return this;
    }

    /**
     * 构建请求头
     */
    private Headers buildHeaders(String jsonBody, String timestamp) {
        // The signature comes from RequestSigner over apiPath, a fixed string, the body, appId,
        // the secret and the timestamp. The remaining headers carry the timestamp, the package
        // name, several constant values and the device SDK level.
        return new Headers.Builder()
                .add(decrypt_string.decrypt(new int[]{22239,190,175,175,150,187}), appId)
                .add(decrypt_string.decrypt(new int[]{51642,201,211,221,212,219,206,207,200,223}), com.hihonor.hm.remoteconfigcore.util.RequestSigner.signRequest(apiPath, decrypt_string.decrypt(new int[]{57122}), jsonBody, appId, signatureSecret, timestamp))
                .add(decrypt_string.decrypt(new int[]{45237,193,220,216,208,198,193,212,216,197}), timestamp)
                .add(decrypt_string.decrypt(new int[]{31590,22,7,5,13,7,1,3,40,7,11,3}), packageName)
                .add(decrypt_string.decrypt(new int[]{603,40,63,48,21,58,54,62}), decrypt_string.decrypt(new int[]{20128,210,197,205,207,212,197,141,195,207,206,198,201,199,141,211,196,203}))
                .add(decrypt_string.decrypt(new int[]{19920,163,180,187,134,181,162,163,185,191,190}), String.valueOf(100000000000L))
                .add(decrypt_string.decrypt(new int[]{40671,172,187,180,143,179,190,171,185,176,173,178}), decrypt_string.decrypt(new int[]{43686,231,200,194,212,201,207,194}))
                .add(decrypt_string.decrypt(new int[]{44592,67,84,91,96,92,81,68,86,95,66,93,102,85,66,67,89,95,94}), String.valueOf(android.os.Build.VERSION.SDK_INT))
                .add(decrypt_string.decrypt(new int[]{35183,44,0,1,27,10,1,27,66,59,22,31,10}), decrypt_string.decrypt(new int[]{27333,164,181,181,169,172,166,164,177,172,170,171,234,175,182,170,171}))
                .build();
    }

    /**
     * 静态内部类，用于创建ConfigClient实例
     */
    public static class ConfigClientFactory {
         /**
          * Static and shared by every create call, so a change applies only to clients created
          * afterwards.
          */
         static EnvType defaultEnvType = EnvType.PROD; // 默认环境类型为PROD
        /**
         * 创建ConfigClient实例
         * 此方法用于创建一个ConfigClient实例，该实例负责应用配置的读取和管理
         * @param context 应用上下文，用于访问应用资源和配置信息
         * @param appId 应用的唯一标识字符串，用于区分不同应用的配置
         * @param versionName 版本名称，用于标记应用的版本信息
         * @param signatureSecret 签名密钥，用于对配置请求签名
         * @return 返回创建好的ConfigClient实例
         */
        public static ConfigClient create(Application context, String appId, String versionName, String signatureSecret, String packageName) {
            // Builds a new client on every call; nothing is cached or reused between calls.
            return new ConfigClient(context,appId,versionName,signatureSecret,packageName,defaultEnvType);
        }

        /**
         * 设置默认环境类型（可选）
         * @param defaultEnvType 默认环境类型
         */
        public static void setDefaultEnvType(EnvType defaultEnvType) {
            ConfigClientFactory.defaultEnvType = defaultEnvType;
        }
    }

    /**
     * 设置下次请求的配置版本号
     */
    public ConfigClient setConfigVersion(int version) {
        // Takes effect on the next fetchConfig; only positive values are written into the body.
        this.configVersion = version;
        return this;
    }

    /**
     * 获取所有配置项
     * @return 所有配置项的列表
     */
    public List<ConfigItem> getAllConfigItems() {
        List<ConfigItem> items = configStore.getAllItems();
        // An empty result is replaced with the immutable Collections.emptyList(), while a
        // non-empty one is the list returned by the store.
        return items.isEmpty() ? Collections.emptyList() : items;
    }

    /**
     * 根据组名获取配置项
     * @param groupName 组名
     * @return 指定组名下的配置项列表
     */
    public List<ConfigItem> getConfigItemsByGroup(String groupName) {
        List<ConfigItem> items = configStore.getItemsByGroup(groupName);
        // Empty groups map to the immutable empty list in the same way as getAllConfigItems.
        return items.isEmpty() ? Collections.emptyList() : items;
    }
}
