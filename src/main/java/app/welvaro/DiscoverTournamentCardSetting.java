/*
 * Holds the fixed layout values for a tournament card: width, cover ratio, name, venue and date
 * text sizes, name line limit and height, corner radius and background color. The constructor
 * takes some values from the caller and lets bits of a mask swap in built-in values, while the
 * venue size, radius and color are always fixed. equals, hashCode and toString each cover the same
 * nine fields, which keeps equality and hashing consistent.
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
import d0.StringUtils;
import nc.ChatTextHelper;
import jk.UnsignedCompanion;
import jk.UnsignedLong;

public final class DiscoverTournamentCardSetting {
   public final float availableWidth;
   public final float coverHeightRatio;
   public final long nameFontSize;
   public final int nameLineLimit;
   public final float nameHeight;
   public final long venueFontSize;
   public final long dateFontSize;
   public final float cornerRadius;
   public final long backgroundColor;

   // Bits of defaultsMask select the built-in value for the matching setting.
   public DiscoverTournamentCardSetting(float availableWidth, long nameFontSize, float nameHeight, long dateFontSize, int defaultsMask) {
      // Bit 4 replaces the passed name size with 14 sp. For example, mask 0x14 gives 14 sp and a
      // name height of 50, and both caller arguments are ignored.
      long resolvedNameFontSize = (defaultsMask & 4) != 0 ? TextUnitKt.sp(14) : nameFontSize;
      long venueFontSize = TextUnitKt.sp(13);
      // Bit 0x40 sets the date to 13 sp, the same size the venue text always gets.
      long resolvedDateFontSize = (defaultsMask & 0x40) != 0 ? TextUnitKt.sp(13) : dateFontSize;
      long backgroundColor = AppColors.defaultCardColor;
      // Bits 2 and 8 choose between two fixed values rather than a caller value. Bit 2 gives a
      // cover ratio of 0.45 instead of 0.42, and bit 8 gives two name lines instead of one.
      float coverHeightRatio = (defaultsMask & 2) != 0 ? 0.45F : 0.42F;
      int nameLineLimit = (defaultsMask & 8) != 0 ? 2 : 1;
      // Bit 0x10 uses a name height of 50 in place of the caller's. Mask bits not tested here,
      // such as 1 and 0x20, have no effect.
      float resolvedNameHeight = (defaultsMask & 0x10) != 0 ? 50 : nameHeight;
      float cornerRadius = 12;
      this.availableWidth = availableWidth;
      this.coverHeightRatio = coverHeightRatio;
      this.nameFontSize = resolvedNameFontSize;
      this.nameLineLimit = nameLineLimit;
      this.nameHeight = resolvedNameHeight;
      this.venueFontSize = venueFontSize;
      this.dateFontSize = resolvedDateFontSize;
      this.cornerRadius = cornerRadius;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DiscoverTournamentCardSetting) {
            DiscoverTournamentCardSetting that = (DiscoverTournamentCardSetting)other;
            // Each dimension, text size and color goes through its matching helper. The ratio uses
            // Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
            if(!DpValue.dpEquals(this.availableWidth, that.availableWidth) || Float.compare(this.coverHeightRatio, that.coverHeightRatio) != 0 || !TextUnitValue.textUnitEquals(this.nameFontSize, that.nameFontSize) || this.nameLineLimit != that.nameLineLimit || !DpValue.dpEquals(this.nameHeight, that.nameHeight) || !TextUnitValue.textUnitEquals(this.venueFontSize, that.venueFontSize) || !TextUnitValue.textUnitEquals(this.dateFontSize, that.dateFontSize) || !DpValue.dpEquals(this.cornerRadius, that.cornerRadius) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor)) {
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
      // Fields are folded in declaration order, with each helper taking the running hash and the
      // multiplier 31. The background color is added at the end without a further multiply.
      int hash = Float.hashCode(this.availableWidth) * 31;
      hash = HashUtils.hashFloat(this.coverHeightRatio, hash, 31);
      // Static reads make sure the helper classes are initialized before hashing.
      TextUnitType[] unitTypes = TextUnitValue.UNIT_TYPES;
      hash = HashUtils.hashLong(hash, 31, this.nameFontSize);
      hash = AnimationCleanup.hashInt(this.nameLineLimit, hash, 31);
      hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashFloat(this.nameHeight, hash, 31), 31, this.venueFontSize), 31, this.dateFontSize);
      hash = HashUtils.hashFloat(this.cornerRadius, hash, 31);
      int stableFlags = ColorAlpha.stableFlags;
      UnsignedCompanion unsignedCompanion = UnsignedLong.COMPANION;
      return Long.hashCode(this.backgroundColor) + hash;
   }

   @Override
   public String toString() {
      // Fields that carry a unit are formatted by their helpers first. The ratio and the line
      // limit are appended as plain numbers in field order.
      String availableWidthText = DpValue.dpToString(this.availableWidth);
      String nameFontSizeText = TextUnitValue.textUnitToString(this.nameFontSize);
      String nameHeightText = DpValue.dpToString(this.nameHeight);
      String venueFontSizeText = TextUnitValue.textUnitToString(this.venueFontSize);
      String dateFontSizeText = TextUnitValue.textUnitToString(this.dateFontSize);
      String cornerRadiusText = DpValue.dpToString(this.cornerRadius);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      StringBuilder builder = new StringBuilder("DiscoverTournamentCardSetting(availableWidth=");
      builder.append(availableWidthText);
      builder.append(", coverHeightRatio=");
      builder.append(this.coverHeightRatio);
      builder.append(", nameFontSize=");
      builder.append(nameFontSizeText);
      builder.append(", nameLineLimit=");
      builder.append(this.nameLineLimit);
      builder.append(", nameHeight=");
      ChatTextHelper.appendAll(builder, nameHeightText, ", venueFontSize=", venueFontSizeText, ", dateFontSize=");
      ChatTextHelper.appendAll(builder, dateFontSizeText, ", cornerRadius=", cornerRadiusText, ", backgroundColor=");
      return StringUtils.appendToString(builder, backgroundColorText, ")");
   }
}
