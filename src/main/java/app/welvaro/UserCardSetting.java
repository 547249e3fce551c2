package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;

/**
 * Layout values for a user card; the constructor takes no arguments, so every instance is equal to
 * every other.
 */
public final class UserCardSetting {
   // The built half: the values and the constructor; equals, hashCode and toString wait in src/unbuilt/java (their helpers are in no file).
   public final long primaryInfoFontSize;
   public final long secondaryInfoFontSize;
   public final long contentFontSize;
   public final int contentLineLimit;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final float avatarSize;
   public final float middleSpacing;
   public final float cornerRadius;
   public final long backgroundColor;

   public UserCardSetting() {
      long primaryInfoFontSize = TextUnitKt.sp(16);
      long secondaryInfoFontSize = TextUnitKt.sp(14);
      long contentFontSize = TextUnitKt.sp(14);
      long backgroundColor = AppColors.defaultCardColor;
      this.primaryInfoFontSize = primaryInfoFontSize;
      this.secondaryInfoFontSize = secondaryInfoFontSize;
      this.contentFontSize = contentFontSize;
      // Content text is capped at two lines.
      this.contentLineLimit = 2;
      this.horizontalPadding = 12;
      this.verticalPadding = 12;
      this.avatarSize = 40;
      this.middleSpacing = 10;
      this.cornerRadius = 8;
      this.backgroundColor = backgroundColor;
   }
}
