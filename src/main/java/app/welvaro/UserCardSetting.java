/*
 * Holds the fixed style values for a user card: three text sizes, a content line limit, horizontal
 * and vertical padding, avatar size, middle spacing, corner radius and background color. The
 * no-argument constructor sets every field from constants and the card color. equals, hashCode and
 * toString each cover all ten fields in the same order.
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
import app.support.ObjectUtils;
import nc.ChatTextHelper;
import u.TextTemplates;
import jk.UnsignedCompanion;
import jk.UnsignedLong;

public final class UserCardSetting {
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
      // Primary info is 16 sp, while secondary and content text both use 14 sp.
      long primaryInfoFontSize = TextUnitKt.sp(16);
      long secondaryInfoFontSize = TextUnitKt.sp(14);
      long contentFontSize = TextUnitKt.sp(14);
      // The card color is used here rather than the plain default color that the row settings use.
      long backgroundColor = AppColors.defaultCardColor;
      this.primaryInfoFontSize = primaryInfoFontSize;
      this.secondaryInfoFontSize = secondaryInfoFontSize;
      this.contentFontSize = contentFontSize;
      // Content text is limited to two lines. This is a plain int, compared with == and hashed
      // through the int helper.
      this.contentLineLimit = 2;
      // Paddings of 12 on both axes, an avatar of 40, a middle spacing of 10 and a corner radius
      // of 8 are all fixed.
      this.horizontalPadding = 12;
      this.verticalPadding = 12;
      this.avatarSize = 40;
      this.middleSpacing = 10;
      this.cornerRadius = 8;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UserCardSetting) {
            UserCardSetting that = (UserCardSetting)other;
            // The content line limit is the only field compared without a helper. Every other
            // field goes through its text-unit, dp or color helper.
            if(!TextUnitValue.textUnitEquals(this.primaryInfoFontSize, that.primaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.secondaryInfoFontSize, that.secondaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.contentFontSize, that.contentFontSize) || this.contentLineLimit != that.contentLineLimit || !DpValue.dpEquals(this.horizontalPadding, that.horizontalPadding) || !DpValue.dpEquals(this.verticalPadding, that.verticalPadding) || !DpValue.dpEquals(this.avatarSize, that.avatarSize) || !DpValue.dpEquals(this.middleSpacing, that.middleSpacing) || !DpValue.dpEquals(this.cornerRadius, that.cornerRadius) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor)) {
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
      // The hash starts from the primary size's hash times 31. The line limit, the dimensions and
      // the radius are folded in, in order, and the color is added last without a multiply.
      int hash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize);
      hash = AnimationCleanup.hashInt(this.contentLineLimit, hash, 31);
      hash = HashUtils.hashFloat(this.horizontalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.verticalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.avatarSize, hash, 31);
      hash = HashUtils.hashFloat(this.middleSpacing, hash, 31);
      hash = HashUtils.hashFloat(this.cornerRadius, hash, 31);
      int stableFlags = ColorAlpha.stableFlags;
      UnsignedCompanion unsignedCompanion = UnsignedLong.COMPANION;
      return Long.hashCode(this.backgroundColor) + hash;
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
      String cornerRadiusText = DpValue.dpToString(this.cornerRadius);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      // The builder opens with the two info sizes. The content size and the plain line limit
      // follow before the dp values.
      StringBuilder builder = TextTemplates.builderOf("UserCardSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
      builder.append(contentFontSizeText);
      builder.append(", contentLineLimit=");
      builder.append(this.contentLineLimit);
      builder.append(", horizontalPadding=");
      ChatTextHelper.appendAll(builder, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", avatarSize=");
      ChatTextHelper.appendAll(builder, avatarSizeText, ", middleSpacing=", middleSpacingText, ", cornerRadius=");
      // Closes with the radius, then the color, then a closing parenthesis.
      return ObjectUtils.appendToString(builder, cornerRadiusText, ", backgroundColor=", backgroundColorText, ")");
   }
}
