package app.core;

import android.content.Context;

import api.ApiClient;

import http.HttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the context, API client and its own HTTP client; a new HTTP client is created per
 * uploader.
 */
public final class MediaUploader {

    @NotNull
    public static final ChipType Companion = new ChipType();

    public final Context context;
    public final ApiClient client;
    public final HttpClient uploadQueue;

    public MediaUploader(Context context, ApiClient client) {

        this.context = context;
        this.client = client;
        this.uploadQueue = new HttpClient();
    }
}
