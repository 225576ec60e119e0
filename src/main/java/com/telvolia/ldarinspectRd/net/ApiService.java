/*
 * Static Android networking layer over Retrofit: init stores the application context, then each
 * request method gets a service from RetrofitClient, casts it to one of the nested interfaces and
 * enqueues the call asynchronously. Results reach the caller only through ApiCallback, and each
 * failure is reduced to a message string. JSON calls share enqueue, which accepts a reply only
 * when its parsed status is "0", while uploads check a "code" field for "200" instead. Downloads
 * stream the body into a file on a new thread and report percentage progress while copying.
 */
package com.telvolia.ldarinspectRd.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvolia.ldarinspectRd.bean.ResultBackBean;
import com.telvolia.ldarinspectRd.exception.NetWorkServiceException;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ApiService {

    /**
     * Shared by all request methods; it stays null until init runs, and checkInitialized rejects
     * requests in that state.
     */
    private static Context appContext;

    /**
     * Stores the application context rather than the given one, so an Activity passed in is not
     * held by this static field; call it once before any request.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    // 基础接口
    public interface BaseApiService {
        /**
         * encoded = true lets an endpoint such as "user/list" keep its slashes in the path instead
         * of having them percent-encoded.
         */
        @GET("{endpoint}")
        Call<JsonObject> get(@Path(value = "endpoint", encoded = true) String endpoint, @QueryMap Map<String, String> params);

        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("{endpoint}")
        Call<JsonObject> post(@Path(value = "endpoint", encoded = true) String endpoint, @Body Object body);

        /**
         * Unlike get and post, the endpoint is not marked encoded here, so Retrofit
         * percent-encodes a '/' inside it.
         */
        @PUT("{endpoint}")
        Call<JsonObject> put(@Path("endpoint") String endpoint, @Body Object body);

        @DELETE("{endpoint}")
        Call<JsonObject> delete(@Path("endpoint") String endpoint, @QueryMap Map<String, String> params);
    }

    // 文件上传接口
    public interface FileUploadService {
        @Multipart
        @POST("{endpoint}")
        Call<JsonObject> upload(
                @Path(value = "endpoint", encoded = true) String endpoint,
                @PartMap Map<String, RequestBody> params,
                @Part MultipartBody.Part file);
    }

    // 文件下载接口
    public interface FileDownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String fileUrl);
    }

    // 通用回调接口
    public interface ApiCallback<T> {
        void onSuccess(T result);
        void onFailure(String errorMessage);
        /**
         * Only downloadFile calls this; the JSON and upload paths never report progress.
         */
        void onProgress(int progress); // 文件传输进度
    }

    // 通用请求方法
    private static <T> void enqueue(Call<T> call, ApiCallback<T> callback) {
        // Throws IllegalStateException instead of calling back when init was never called.
        checkInitialized();

        //无网络连接处理
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            // Reported before anything is sent; the call is never enqueued.
            callback.onFailure("无网络连接");
            return;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null){
                        String rawResponse = response.body().toString();
                        Log.d("RAW_RESPONSE", rawResponse);

                        // Every caller of this private method passes a Call<JsonObject>, so the
                        // body is a JsonObject, and for the same reason the cast back to T in
                        // onSuccess holds.
                        JsonObject jsonObject = (JsonObject) response.body();

                        ResultBackBean resultBackBean = new Gson().fromJson(jsonObject, ResultBackBean.class);

                        String code = "";
                        if (resultBackBean != null) {
                            code = resultBackBean.getStatus();
                        }
                        // Example: status "0" passes the whole object to onSuccess; status "1"
                        // with msg "x" gives onFailure("x"); a missing status gives "响应码code为空".
                        if(StringUtils.isEmpty(code)){
                            callback.onFailure("响应码code为空");
                        }else if(!"0".equals(code)){
                            callback.onFailure(resultBackBean.getMsg());
                        }else{
                            callback.onSuccess((T) jsonObject);
                        }
                    }else{
                        callback.onFailure("响应数据为空");
                    }
                } else {
                    // Example: a 404 whose error body is "not found" yields "请求失败: 404 - not
                    // found"; if reading the error body throws, the message keeps only the code.
                    String errorMsg = "请求失败: " + response.code();
                    try {
                        if (response.errorBody() != null) {
                            errorMsg += " - " + response.errorBody().string();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // 自定义异常取其中的错误信息回调给外部
                String errorMsg = t.getMessage();
                // NetWorkServiceException leaves getMessage() null, so its msg field is used
                // instead; for other throwables the message passed on may still be null.
                if (t instanceof NetWorkServiceException) {
                    errorMsg = ((NetWorkServiceException)t).getMsg();
                }
                callback.onFailure(errorMsg);
            }
        });
    }

    // GET 请求
    public static <T> void get(Class<T> api, String endpoint, Map<String, String> params, ApiCallback<JsonObject> callback) {
        // The object created for api must implement BaseApiService, otherwise the cast below
        // throws ClassCastException on the caller's thread. The same holds for post, put and
        // delete.
        T service = RetrofitClient.getInstance(appContext).createService(api);
        Call<JsonObject> call = ((BaseApiService) service).get(endpoint, params);
        enqueue(call, callback);
    }

    // POST 请求
    public static <T> void post(Class<T> api, String endpoint, Object body, ApiCallback<JsonObject> callback) {
        T service = RetrofitClient.getInstance(appContext).createService(api);
        Call<JsonObject> call = ((BaseApiService) service).post(endpoint, body);
        enqueue(call, callback);
    }

    // PUT 请求
    public static <T> void put(Class<T> api, String endpoint, Object body, ApiCallback<JsonObject> callback) {
        T service = RetrofitClient.getInstance(appContext).createService(api);
        Call<JsonObject> call = ((BaseApiService) service).put(endpoint, body);
        enqueue(call, callback);
    }

    // DELETE 请求
    public static <T> void delete(Class<T> api, String endpoint, Map<String, String> params, ApiCallback<JsonObject> callback) {
        T service = RetrofitClient.getInstance(appContext).createService(api);
        Call<JsonObject> call = ((BaseApiService) service).delete(endpoint, params);
        enqueue(call, callback);
    }

    // 文件上传
    public static <T> void uploadFile(
            Class<T> api,
            String endpoint,
            File file,
            String fileParamName,
            Map<String, String> params,
            ApiCallback<JsonObject> callback) {

        // Repeats the checks from enqueue because this path enqueues its own call with a different
        // success rule.
        checkInitialized();
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            callback.onFailure("无网络连接");
            return;
        }

        // 创建文件部分
        MultipartBody.Part filePart = RetrofitClient.createFormDataPart(fileParamName, file);

        // 创建普通参数
        Map<String, RequestBody> requestParams = new HashMap<>();
        // params must not be null; each value becomes a text part keyed by its name.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.put(entry.getKey(), RetrofitClient.createTextRequestBody(entry.getValue()));
        }

        T service = RetrofitClient.getInstance(appContext).createService(api);

        // The service must implement FileUploadService for this cast to succeed.
        Call<JsonObject> call = ((FileUploadService) service).upload(endpoint, requestParams, filePart);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null){
                        String rawResponse = response.body().toString();
                        Log.d("RAW_RESPONSE", rawResponse);

                        JsonObject jsonObject = response.body();
                        String code = "";
                        // Reads "code" straight from the JSON instead of through ResultBackBean,
                        // and success here is "200", not "0". Example: {"code":"500","msg":"too
                        // big"} gives onFailure("too big"), and without msg it gives
                        // onFailure("").
                        if (jsonObject.get("code") != null && !jsonObject.get("code").isJsonNull()) {
                            code = jsonObject.get("code").getAsString();
                        }
                        if(StringUtils.isEmpty(code)){
                            callback.onFailure("响应码code为空");
                        }else if(!"200".equals(code)){
                            String msg = "";
                            if (jsonObject.get("msg") != null && !jsonObject.get("msg").isJsonNull()) {
                                msg = jsonObject.get("msg").getAsString();
                            }
                            callback.onFailure(msg);
                        }else{
                            callback.onSuccess(jsonObject);
                        }
                    }else{
                        callback.onFailure("响应数据为空");
                    }
                } else {
                    // The error body is not read here, so only the HTTP status reaches the caller.
                    callback.onFailure("上传失败: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // No NetWorkServiceException unwrapping here, so such a failure reports its null
                // getMessage().
                callback.onFailure(t.getMessage());
            }
        });
    }

    // 文件下载
    public static <T> void downloadFile(Class<T> api, String fileUrl, String destFilePath, ApiCallback<File> callback) {
        checkInitialized();
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            callback.onFailure("无网络连接");
            return;
        }

        T service = RetrofitClient.getInstance(appContext).createService(api);

        // fileUrl is bound with @Url, so it may be a full URL that replaces the base URL.
        Call<ResponseBody> call = ((FileDownloadService) service).download(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A successful reply without a body, such as 204, has nothing to save.
                if (response.isSuccessful() && response.body() != null) {
                    // 处理下载流
                    new Thread(() -> {
                        // Runs on a new thread, so onProgress, onSuccess and the save-failure
                        // onFailure all arrive off the thread that delivered onResponse; a caller
                        // that touches views must switch threads itself.
                        try {
                            File file = saveFile(response.body(), destFilePath, callback);
                            callback.onSuccess(file);
                        } catch (IOException e) {
                            callback.onFailure("文件保存失败: " + e.getMessage());
                        }
                    }).start();
                } else {
                    callback.onFailure("下载失败: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    // 文件保存与进度报告
    private static File saveFile(ResponseBody body, String destFilePath, ApiCallback<File> callback) throws IOException {
        File destFile = new File(destFilePath);

        File parentDir = destFile.getParentFile();
        // The result of mkdirs is not checked; if the directory cannot be created,
        // FileOutputStream throws and downloadFile reports "文件保存失败".
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            byte[] buffer = new byte[4096];
            // OkHttp gives -1 when the length is unknown, which turns off progress reporting
            // below.
            long fileSize = body.contentLength();
            long downloaded = 0;

            is = body.byteStream();
            os = new FileOutputStream(destFile);

            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
                downloaded += read;

                // 报告下载进度（长度未知时不报告）
                if (fileSize > 0) {
                    // Multiplies in long before dividing, so small fractions are not truncated to
                    // zero and large files do not overflow; example: 2048 of 8192 bytes gives 25.
                    // It is called once per chunk, so the same percentage can repeat.
                    int progress = (int) (downloaded * 100 / fileSize);
                    callback.onProgress(progress);
                }
            }
            os.flush();
            return destFile;
        } finally {
            // Closes both streams on every exit, whether the copy finished or threw.
            if (is != null) is.close();
            if (os != null) os.close();
        }
    }

    private static void checkInitialized() {
        if (appContext == null) {
            throw new IllegalStateException("ApiService must be initialized first");
        }
    }

}
