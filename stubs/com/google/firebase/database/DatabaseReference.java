package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for a Firebase Realtime Database reference, which is not served here: a path in the
 * JSON tree of the database at the base URL. setValue sends the value's JSON there as a REST PUT.
 */
public class DatabaseReference {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String baseUrl;
    private final String path;

    DatabaseReference(String baseUrl, String path) {
        this.baseUrl = baseUrl;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(baseUrl, path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * The task completes when the server has answered: with success on a 2xx answer, else (or
     * when it cannot be reached) with the failure.
     */
    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        Request request = new Request.Builder()
                .url(baseUrl + path + ".json")
                .put(RequestBody.create(JSON, GSON.toJson(value)))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    result.setResult(null);
                } else {
                    result.setException(new IOException("HTTP " + response.code()));
                }
            }
        });
        return result.getTask();
    }
}
