// Stand-in for a request queue: off the main thread, answered on it.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestQueue {
    static final RequestQueue queue = new RequestQueue();
    final Executor executor = Executors.newCachedThreadPool();
    final Handler main = new Handler(Looper.getMainLooper());

    public static RequestQueue getInstance(Context context) {
        return queue;
    }

    public void add(final Request request) {
        executor.execute(() -> {
            try (InputStream in = new URL(request.url).openStream()) {
                Object response = request.parse(in.readAllBytes());
                main.post(() -> request.onResponse.onResponse(response));
            } catch (Exception e) {
                main.post(() -> request.onError.onErrorResponse(e));
            }
        });
    }

    public static class Request {
        public final String url;
        final Listener onResponse;
        final ErrorListener onError;

        public Request(String url, Listener onResponse, ErrorListener onError) {
            this.url = url;
            this.onResponse = onResponse;
            this.onError = onError;
        }

        protected Object parse(byte[] body) throws Exception {
            return body;
        }
    }

    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
