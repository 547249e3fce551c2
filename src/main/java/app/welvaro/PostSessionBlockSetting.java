/*
 * Holds the style values for a session block in a post: label, value and capsule text sizes,
 * horizontal and vertical padding, background color and corner radius. The caller passes three
 * sizes and a color, and mask bits can replace each of them with a built-in value. The paddings
 * and radius are always fixed. equals, hashCode and toString each cover all seven fields.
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

public final class PostSessionBlockSetting {
   public final long labelFontSize;
   public final long valueFontSize;
   public final long capsuleFontSize;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final long backgroundColor;
   public final float cornerRadius;

   // Bits of defaultsMask select the built-in default for the matching argument.
   public PostSessionBlockSetting(long labelFontSize, long valueFontSize, long capsuleFontSize, long backgroundColor, int defaultsMask) {
      // Bit 1 sets the label to 14 sp. For example, mask 0x05 makes both the label and the capsule
      // 14 sp, while the value keeps the caller's size.
      long resolvedLabelFontSize = (defaultsMask & 1) != 0 ? TextUnitKt.sp(14) : labelFontSize;
      // Bit 2 selects a fractional 16.5 sp, which is larger than the other two defaults.
      long resolvedValueFontSize = (defaultsMask & 2) != 0 ? TextUnitKt.sp(16.5) : valueFontSize;
      long resolvedCapsuleFontSize = (defaultsMask & 4) != 0 ? TextUnitKt.sp(14) : capsuleFontSize;
      // Bit 0x20 uses the card color rather than the plain default color. Bits 8 and 0x10 are not
      // tested here, so they have no effect.
      long resolvedBackgroundColor = (defaultsMask & 0x20) != 0 ? AppColors.defaultCardColor : backgroundColor;
      // Both paddings of 10 and the radius of 8 ignore the mask and any argument.
      float horizontalPadding = 10;
      float verticalPadding = 10;
      float cornerRadius = 8;
      this.labelFontSize = resolvedLabelFontSize;
      this.valueFontSize = resolvedValueFontSize;
      this.capsuleFontSize = resolvedCapsuleFontSize;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.backgroundColor = resolvedBackgroundColor;
      this.cornerRadius = cornerRadius;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PostSessionBlockSetting) {
            PostSessionBlockSetting that = (PostSessionBlockSetting)other;
            // Sizes, paddings, color and radius each go through their matching helpers. The first
            // mismatch returns false.
            if(!TextUnitValue.textUnitEquals(this.labelFontSize, that.labelFontSize) || !TextUnitValue.textUnitEquals(this.valueFontSize, that.valueFontSize) || !TextUnitValue.textUnitEquals(this.capsuleFontSize, that.capsuleFontSize) || !DpValue.dpEquals(this.horizontalPadding, that.horizontalPadding) || !DpValue.dpEquals(this.verticalPadding, that.verticalPadding) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor) || !DpValue.dpEquals(this.cornerRadius, that.cornerRadius)) {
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
      // The hash starts from the label size's hash times 31 and folds in each later field in
      // declaration order.
      int hash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.labelFontSize) * 31, 31, this.valueFontSize), 31, this.capsuleFontSize);
      hash = HashUtils.hashFloat(this.horizontalPadding, hash, 31);
      hash = HashUtils.hashFloat(this.verticalPadding, hash, 31);
      int stableFlags = ColorAlpha.stableFlags;
      UnsignedCompanion unsignedCompanion = UnsignedLong.COMPANION;
      hash = HashUtils.hashLong(hash, 31, this.backgroundColor);
      // The corner radius is the last declared field, so its hash is added without a further
      // multiply.
      return Float.hashCode(this.cornerRadius) + hash;
   }

   @Override
   public String toString() {
      String labelFontSizeText = TextUnitValue.textUnitToString(this.labelFontSize);
      String valueFontSizeText = TextUnitValue.textUnitToString(this.valueFontSize);
      String capsuleFontSizeText = TextUnitValue.textUnitToString(this.capsuleFontSize);
      String horizontalPaddingText = DpValue.dpToString(this.horizontalPadding);
      String verticalPaddingText = DpValue.dpToString(this.verticalPadding);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      String cornerRadiusText = DpValue.dpToString(this.cornerRadius);
      // The text follows field order, with the radius last.
      StringBuilder builder = TextTemplates.builderOf("PostSessionBlockSetting(labelFontSize=", labelFontSizeText, ", valueFontSize=", valueFontSizeText, ", capsuleFontSize=");
      ChatTextHelper.appendAll(builder, capsuleFontSizeText, ", horizontalPadding=", horizontalPaddingText, ", verticalPadding=");
      ChatTextHelper.appendAll(builder, verticalPaddingText, ", backgroundColor=", backgroundColorText, ", cornerRadius=");
      return StringUtils.appendToString(builder, cornerRadiusText, ")");
   }
}
