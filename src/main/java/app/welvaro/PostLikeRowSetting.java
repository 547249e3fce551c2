/*
 * Holds the fixed style values for a row that shows a post like: two text sizes, horizontal and
 * vertical padding, avatar size, middle spacing and background color. The no-argument constructor
 * sets every field from constants and the app default color. equals, hashCode and toString each
 * cover all seven fields in the same order.
 */
package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;
import units.DpValue;
import w4.TextUnitType;
import w4.TextUnitValue;
import app.graphics.ColorAlpha;
import uc.HashUtils;
import d0.StringUtils;
import nc.ChatTextHelper;
import u.TextTemplates;
import jk.UnsignedCompanion;
import jk.UnsignedLong;

public final class PostLikeRowSetting {
   public final long primaryInfoFontSize;
   public final long secondaryInfoFontSize;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final float avatarSize;
   public final float middleSpacing;
   public final long backgroundColor;

   public PostLikeRowSetting() {
      // Primary info is 16 sp and secondary info is 14 sp. This row has no content text size,
      // unlike comment rows.
      long primaryInfoFontSize = TextUnitKt.sp(16);
      long secondaryInfoFontSize = TextUnitKt.sp(14);
      long backgroundColor = AppColors.defaultColor;
      this.primaryInfoFontSize = primaryInfoFontSize;
      this.secondaryInfoFontSize = secondaryInfoFontSize;
      // Vertical padding is 18, not the 15 that comment rows use. Horizontal padding is 15, the
      // avatar is 40 and the middle spacing is 10.
      this.horizontalPadding = 15;
      this.verticalPadding = 18;
      this.avatarSize = 40;
      this.middleSpacing = 10;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PostLikeRowSetting) {
            PostLikeRowSetting that = (PostLikeRowSetting)other;
            // Only another PostLikeRowSetting can be equal. A UserFollowCardSetting with identical
            // values still fails the instanceof check.
            if(!TextUnitValue.textUnitEquals(this.primaryInfoFontSize, that.primaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.secondaryInfoFontSize, that.secondaryInfoFontSize) || !DpValue.dpEquals(this.horizontalPadding, that.horizontalPadding) || !DpValue.dpEquals(this.verticalPadding, that.verticalPadding) || !DpValue.dpEquals(this.avatarSize, that.avatarSize) || !DpValue.dpEquals(this.middleSpacing, that.middleSpacing) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor)) {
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
      // The hash starts from the primary size's hash times 31 and folds in the later fields in
      // order. The background color's hash is added last without a multiply.
      int hash = HashUtils.hashLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize);
      hash = HashUtils.hashFloat(this.horizontalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.verticalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.avatarSize, hash, 31);
      hash = HashUtils.hashFloat(this.middleSpacing, hash, 31);
      int stableFlags = ColorAlpha.stableFlags;
      UnsignedCompanion unsignedCompanion = UnsignedLong.COMPANION;
      return Long.hashCode(this.backgroundColor) + hash;
   }

   @Override
   public String toString() {
      String primaryInfoFontSizeText = TextUnitValue.textUnitToString(this.primaryInfoFontSize);
      String secondaryInfoFontSizeText = TextUnitValue.textUnitToString(this.secondaryInfoFontSize);
      String horizontalPaddingText = DpValue.dpToString(this.horizontalPadding);
      String verticalPaddingText = DpValue.dpToString(this.verticalPadding);
      String avatarSizeText = DpValue.dpToString(this.avatarSize);
      String middleSpacingText = DpValue.dpToString(this.middleSpacing);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      // The unit-bearing fields are formatted first, then written in field order with the color
      // last.
      StringBuilder builder = TextTemplates.builderOf("PostLikeRowSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", horizontalPadding=");
      ChatTextHelper.appendAll(builder, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", avatarSize=");
      ChatTextHelper.appendAll(builder, avatarSizeText, ", middleSpacing=", middleSpacingText, ", backgroundColor=");
      return StringUtils.appendToString(builder, backgroundColorText, ")");
   }
}
