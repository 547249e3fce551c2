package app.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class SpanUtils {

    /**
     * Removes pre-existing spans of the same type that cover exactly the specified range with
     * {@link Spanned#SPAN_EXCLUSIVE_EXCLUSIVE} flags, and then adds the span with those flags.
     *
     * @param spannable The {@link SpannableStringBuilder} to add the span to.
     * @param span The span to add.
     * @param start The start of the span.
     * @param end The end of the span.
     */
    public static void setExclusiveSpan(
            SpannableStringBuilder spannable, Object span, int start, int end) {


        // Only spans of the new span's exact class within the range are candidates; spans that
        // only overlap, or that have other flags, are kept.
        for (Object existingSpan : spannable.getSpans(start, end, span.getClass())) {
            if (spannable.getSpanStart(existingSpan) == start
                    && spannable.getSpanEnd(existingSpan) == end
                    && spannable.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(existingSpan);
            }
        }
        // Exclusive on both ends, so text inserted at either boundary does not extend the span.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Resolve the resource ID for an attribute against the platform {@code Animation_Activity}
     * style.
     *
     * @param context The context used to obtain the styled attributes.
     * @param attrRes The attribute ID to resolve.
     * @return The corresponding resource ID, or {@code -1} if the attribute was not resolved.
     */
    public static int resolveAttributeResourceId(Context context, int attrRes) {

        
        // Attributes are read from the platform Animation_Activity style rather than the context
        // theme, so theme overrides do not affect the result.
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attrRes});
        
        // -1 stands for an unresolved attribute, so callers must check for it before using the ID.
        int resourceId = ta.getResourceId(/* index= */ 0, /* defValue= */ -1);
        // The TypedArray is recycled before returning, so it must not be used after this line.
        ta.recycle();
        return resourceId;
    }
}
