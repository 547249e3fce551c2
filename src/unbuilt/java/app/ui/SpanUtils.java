/*
 * Strips size information from a CaptionBuilder and turns a stored size plus type into a concrete
 * value, using -Float.MAX_VALUE as the shared no-size marker.
 */
package app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import captions.CaptionBuilder;

public abstract class SpanUtils {
   public static void clearSizeSpans(CaptionBuilder builder) {
      builder.textSize = -Float.MAX_VALUE;
      builder.textSizeType = Integer.MIN_VALUE;
      CharSequence text = builder.text;
      if(text instanceof Spanned) {
         // Spanned but not Spannable text is copied into a SpannableString so spans can be
         // removed; text with no spans is left as is.
         if(!(text instanceof Spannable)) {
            builder.text = SpannableString.valueOf(text);
         }

         Spannable spannable = (Spannable)builder.text;
         Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
         int count = spans.length;

         for(int index = 0; index < count; ++index) {
            Object span = spans[index];
            if(span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
               spannable.removeSpan(span);
            }
         }
      }

   }

   public static float resolveRelativeSize(int type, float size, int parentHeight, int boxHeight) {
      // Type 0 scales by boxHeight, 1 by parentHeight, 2 keeps size, any other type gives the
      // marker; e.g. type 0, size 0.05, boxHeight 400 returns 20.
      return size == -Float.MAX_VALUE?-Float.MAX_VALUE:(type != 0?(type != 1?(type != 2?-Float.MAX_VALUE:size):size * (float)parentHeight):size * (float)boxHeight);
   }
}
