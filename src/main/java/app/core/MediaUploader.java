/*
 * Holds what an upload needs: an Android context, a Json instance and an OkHttpClient.
 */
package app.core;

import android.content.Context;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class MediaUploader {

    @NotNull
    public static final ChipType Companion = new ChipType();

    public final Context context;
    public final Json client;
    public final OkHttpClient uploadQueue;

    public MediaUploader(Context context, Json client) {

        this.context = context;
        this.client = client;
        // Each uploader builds its own client, and the constructor does no null checks.
        this.uploadQueue = new OkHttpClient();
    }
}
