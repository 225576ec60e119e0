/*
 * Holds one Retrofit instance, built by init and shared through getInstance. Every enqueue
 * callback is posted to the main looper, so screens can touch views in callbacks. The static
 * helpers build multipart parts for uploads.
 */
package com.telvolia.ldarinspectRd.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例。回调在主线程执行。
 */
public class RetrofitClient {

    /**
     * Volatile, so a thread reading the instance after init on another thread sees the fully built
     * object.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * baseUrl 必须以 "/" 结尾。再次调用会替换原来的实例。
     */
    public static void init(Context ctx, String baseUrl) {
        // Builds a new Retrofit and OkHttpClient each time. Services created earlier keep using
        // the old instance.
        instance = new RetrofitClient(baseUrl);
    }

    public static RetrofitClient getInstance(Context ctx) {
        // Returns null until init has run once.
        return instance;
    }

    public <S> S createService(Class<S> api) {
        return retrofit.create(api);
    }

    // 文件表单部分
    public static MultipartBody.Part createFormDataPart(String name, File file) {
        // The file is read when the request body is written, not here, so it must still exist when
        // the call is sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    // 文本参数
    public static RequestBody createTextRequestBody(String value) {
        // A null value is sent as an empty text part instead of failing.
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value);
    }
}
