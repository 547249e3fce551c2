package app.text.layout;

/** Stand-in for the shrunk holder app.text.layout.LayoutThreadLocals: Compose ui-text's TextLayout_androidKt statics. */
public final class LayoutThreadLocals {
    private LayoutThreadLocals() {
    }

    /** TextLayout_androidKt.SharedTextAndroidCanvas, the thread's shared text canvas. */
    public static final ThreadLocal threadLocal = androidx.compose.ui.text.android.TextLayout_androidKt.getSharedTextAndroidCanvas();
}
