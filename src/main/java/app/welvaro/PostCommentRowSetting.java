/*
 * Holds the fixed style values for a comment row under a post: three text sizes, horizontal and
 * vertical padding, avatar size, middle spacing, background color and a replies load limit. The
 * no-argument constructor sets every field from constants and the app default color, so no value
 * can be chosen per instance. equals, hashCode and toString each cover all nine fields in
 * declaration order.
 */
package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;
import units.DpValue;
import w4.TextUnitType;
import w4.TextUnitValue;
import app.graphics.ColorAlpha;
import uc.HashUtils;
import app.viewmodel.AnimationCleanup;
import nc.ChatTextHelper;
import u.TextTemplates;
import jk.UnsignedCompanion;
import jk.UnsignedLong;

public final class PostCommentRowSetting {
   public final long primaryInfoFontSize;
   public final long secondaryInfoFontSize;
   public final long contentFontSize;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final float avatarSize;
   public final float middleSpacing;
   public final long backgroundColor;
   public final int repliesLoadLimit;

   public PostCommentRowSetting() {
      // Primary info is 16 sp and secondary info is 14 sp, with content text between them at 15
      // sp.
      long primaryInfoFontSize = TextUnitKt.sp(16);
      long secondaryInfoFontSize = TextUnitKt.sp(14);
      long contentFontSize = TextUnitKt.sp(15);
      // The color is read from AppColors once, at construction, and stored. A later change to that
      // field does not reach instances that already exist.
      long backgroundColor = AppColors.defaultColor;
      this.primaryInfoFontSize = primaryInfoFontSize;
      this.secondaryInfoFontSize = secondaryInfoFontSize;
      this.contentFontSize = contentFontSize;
      // Both paddings are 15, the avatar is 40 and the middle spacing is 10. These values are kept
      // as plain floats and compared with the dp helper.
      this.horizontalPadding = 15;
      this.verticalPadding = 15;
      this.avatarSize = 40;
      this.middleSpacing = 10;
      this.backgroundColor = backgroundColor;
      // The replies load limit is a plain count of 10, the same limit that reply rows use.
      this.repliesLoadLimit = 10;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PostCommentRowSetting) {
            PostCommentRowSetting that = (PostCommentRowSetting)other;
            // Every text size, dimension and the color go through their matching helpers, and the
            // limit is compared with ==. The first mismatch ends the check with false.
            if(!TextUnitValue.textUnitEquals(this.primaryInfoFontSize, that.primaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.secondaryInfoFontSize, that.secondaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.contentFontSize, that.contentFontSize) || !DpValue.dpEquals(this.horizontalPadding, that.horizontalPadding) || !DpValue.dpEquals(this.verticalPadding, that.verticalPadding) || !DpValue.dpEquals(this.avatarSize, that.avatarSize) || !DpValue.dpEquals(this.middleSpacing, that.middleSpacing) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor) || this.repliesLoadLimit != that.repliesLoadLimit) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Static reads make sure the helper classes are initialized before hashing.
      TextUnitType[] unitTypes = TextUnitValue.UNIT_TYPES;
      // The hash starts from the primary size's hash times 31 and folds in each later field with
      // multiplier 31. The load limit's hash is added last without a multiply.
      int hash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize);
      hash = HashUtils.hashFloat(this.horizontalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.verticalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.avatarSize, hash, 31);
      hash = HashUtils.hashFloat(this.middleSpacing, hash, 31);
      int stableFlags = ColorAlpha.stableFlags;
      UnsignedCompanion unsignedCompanion = UnsignedLong.COMPANION;
      hash = HashUtils.hashLong(hash, 31, this.backgroundColor);
      return Integer.hashCode(this.repliesLoadLimit) + hash;
   }

   @Override
   public String toString() {
      String primaryInfoFontSizeText = TextUnitValue.textUnitToString(this.primaryInfoFontSize);
      String secondaryInfoFontSizeText = TextUnitValue.textUnitToString(this.secondaryInfoFontSize);
      String contentFontSizeText = TextUnitValue.textUnitToString(this.contentFontSize);
      String horizontalPaddingText = DpValue.dpToString(this.horizontalPadding);
      String verticalPaddingText = DpValue.dpToString(this.verticalPadding);
      String avatarSizeText = DpValue.dpToString(this.avatarSize);
      String middleSpacingText = DpValue.dpToString(this.middleSpacing);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      // The builder starts with the three sizes. Each appendAll adds a value, the next label, a
      // further value and the next label, so the labels stay in field order.
      StringBuilder builder = TextTemplates.builderOf("PostCommentRowSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
      ChatTextHelper.appendAll(builder, contentFontSizeText, ", horizontalPadding=", horizontalPaddingText, ", verticalPadding=");
      ChatTextHelper.appendAll(builder, verticalPaddingText, ", avatarSize=", avatarSizeText, ", middleSpacing=");
      ChatTextHelper.appendAll(builder, middleSpacingText, ", backgroundColor=", backgroundColorText, ", repliesLoadLimit=");
      // Ends with the plain limit and a closing parenthesis.
      return AnimationCleanup.appendIntToString(builder, this.repliesLoadLimit, ")");
   }
}
