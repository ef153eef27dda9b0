/*
 * Wraps one shared OkHttpClient in a lazily created singleton. requestGet and upLoadFile each
 * build a Request and pass it to enqueue, which turns OkHttp's two outcomes into the callback's
 * onSuccess with the body text or a bare onFailure. An upload streams the file through a custom
 * body that reports progress to the same callback object that later receives the result.
 */
package com.torvovio.fast.hollyucjar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Asynchronous GET and file upload; callbacks run on OkHttp's threads. A failed call or a non-2xx
 * answer reports onFailure.
 */
public class HttpUtils {

    /**
     * A request ends in onSuccess with the whole body as text, or in onFailure, which carries no
     * reason.
     */
    public interface HttpResponseCallback<T> {
        void onSuccess(T result);

        void onFailure();
    }

    /**
     * onProcess runs while OkHttp writes the request body, so it can be called many times before
     * the final onSuccess or onFailure.
     */
    public interface HttpResponseFileCallback extends HttpResponseCallback<String> {
        void onProcess(long currentSize, long totalSize);
    }

    private static HttpUtils instance;
    /**
     * One client serves every call, so requests share its connection pool and dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized, so two first callers cannot each create an instance with its own client.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void requestGet(String url, HttpResponseCallback<String> callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    // Sends the file as the multipart form field "file", reporting the bytes sent as it goes.
    public void upLoadFile(String url, String path, final HttpResponseFileCallback callback) {
        final File file = new File(path);
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets the multipart body compute its total size rather than report
                // it as unknown.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = new FileInputStream(file)) {
                    // read gives -1 at end of file; with 8192-byte chunks, a 20000-byte file
                    // normally reports 8192, 16384 and then 20000 of 20000.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, n);
                        sent += n;
                        // sent counts bytes handed to the sink, which buffers them, so it can run
                        // ahead of what has reached the server.
                        callback.onProcess(sent, total);
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private void enqueue(Request request, final HttpResponseCallback<String> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response and its body on every path, including
                // when string() throws.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        // string() reads the entire body into memory, decoded with the charset
                        // from its Content-Type, or UTF-8 when none is given.
                        callback.onSuccess(r.body().string());
                    } else {
                        callback.onFailure();
                    }
                } catch (IOException e) {
                    // A failure part way through reading the body is reported like a network
                    // failure, so the caller never gets partial text.
                    callback.onFailure();
                }
            }
        });
    }
}
