/*
 * Copies the five parts of a StreamCallbackState into typed final fields by casting each part. A
 * non-null part of another type fails with ClassCastException at construction.
 */
package app.media;

import streams.StreamCallbackState;

public final class LayoutConfig {
    public final LayoutSettings settings;
    public final FormatData renderer;
    public final ChatLaunchBlock startPoint;
    public final ChatLaunchBlock endPoint;
    public final StyleSpec styleSpec;

    public LayoutConfig(StreamCallbackState streamCallbackState) {
        this.settings = (LayoutSettings) streamCallbackState.settings;
        this.renderer = (FormatData) streamCallbackState.renderer;
        this.startPoint = (ChatLaunchBlock) streamCallbackState.startPoint;
        this.endPoint = (ChatLaunchBlock) streamCallbackState.endPoint;
        this.styleSpec = (StyleSpec) streamCallbackState.styleSpec;
    }
}
