// Stands in for Fast Android Networking's ANRequest and its builders: the request runs on OkHttp's
// own threads and its JSON reply, or the error, comes back on the main thread. Null values are left out.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private final Builder<?> builder;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(Builder<?> builder) {
        this.builder = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = toRequest(main);
        } catch (RuntimeException e) {
            main.post(() -> listener.onError(new ANError(e)));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    JSONObject json = new JSONObject(body.string());
                    main.post(() -> listener.onResponse(json));
                } catch (IOException | JSONException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    private Request toRequest(Handler main) {
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        builder.queryParameters.forEach(url::addQueryParameter);
        Request.Builder request = new Request.Builder().url(url.build());
        builder.headers.forEach(request::addHeader);
        if (builder.method.equals("UPLOAD")) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.multipartFiles.forEach((key, file) -> {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(key, file.getName(),
                        RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
            });
            request.post(withProgress(multipart.build(), main));
        } else if (builder.method.equals("POST")) {
            FormBody.Builder form = new FormBody.Builder();
            builder.bodyParameters.forEach(form::add);
            request.post(form.build());
        }
        return request.build();
    }

    private RequestBody withProgress(RequestBody body, Handler main) {
        UploadProgressListener progress = uploadProgressListener;
        if (progress == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        long done = written += byteCount;
                        main.post(() -> progress.onProgress(done, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }
    }

    /** A multipart POST. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super("UPLOAD", url);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, File> multipartFiles = new LinkedHashMap<>();

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        private <V> T put(Map<String, V> map, String key, V value) {
            if (value != null) {
                map.put(key, value);
            }
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            return put(headers, key, value);
        }

        public T addQueryParameter(String key, String value) {
            return put(queryParameters, key, value);
        }

        public T addBodyParameter(String key, String value) {
            return put(bodyParameters, key, value);
        }

        public T addMultipartFile(String key, File file) {
            return put(multipartFiles, key, file);
        }

        /**
         * The tag is dropped, so nothing here can be cancelled by tag, unlike the library, where
         * AndroidNetworking cancels requests by their tag.
         */
        public T setTag(Object tag) {
            return (T) this;
        }

        // OkHttp runs calls in the order they come; it has no priorities.
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
