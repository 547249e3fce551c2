/*
 * Holds the fixed style values for a reply row under a comment: three text sizes, leading and top
 * padding, avatar size, background color and a replies load limit. Only the background color comes
 * from the caller, and one mask bit can replace it with the app default, while every other field
 * is a constant. equals, hashCode and toString each cover all eight fields in the same order.
 */
package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;
import units.DpValue;
import w4.TextUnitType;
import w4.TextUnitValue;
import app.graphics.ColorAlpha;
import uc.HashUtils;
import nc.ChatTextHelper;
import u.TextTemplates;
import jk.UnsignedCompanion;
import jk.UnsignedLong;

public final class PostCommentReplyRowSetting {
   public final long primaryInfoFontSize;
   public final long secondaryInfoFontSize;
   public final long contentFontSize;
   public final float leadingPadding;
   public final float topPadding;
   public final float avatarSize;
   public final long backgroundColor;
   public final int repliesLoadLimit;

   // Bit 0x40 of defaultsMask selects the built-in background color.
   public PostCommentReplyRowSetting(long backgroundColor, int defaultsMask) {
      // Both info lines use 14 sp and content text uses 15 sp. None of the three sizes depends on
      // the mask.
      long primaryInfoFontSize = TextUnitKt.sp(14);
      long secondaryInfoFontSize = TextUnitKt.sp(14);
      long contentFontSize = TextUnitKt.sp(15);
      // Only bit 0x40 is tested. Mask 0x41 still picks the default color, while mask 0x01 keeps
      // the caller's color.
      long resolvedBackgroundColor = (defaultsMask & 0x40) != 0 ? AppColors.defaultColor : backgroundColor;
      // Paddings of 10 and an avatar size of 25 are fixed. These are smaller than the 15 padding
      // and 40 avatar that top-level comment rows use.
      float leadingPadding = 10;
      float topPadding = 10;
      float avatarSize = 25;
      this.primaryInfoFontSize = primaryInfoFontSize;
      this.secondaryInfoFontSize = secondaryInfoFontSize;
      this.contentFontSize = contentFontSize;
      this.leadingPadding = leadingPadding;
      this.topPadding = topPadding;
      this.avatarSize = avatarSize;
      this.backgroundColor = resolvedBackgroundColor;
      // The load limit is a plain count of 10 with no unit, and it is the one field that equals
      // compares with ==.
      this.repliesLoadLimit = 10;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PostCommentReplyRowSetting) {
            PostCommentReplyRowSetting that = (PostCommentReplyRowSetting)other;
            // Text sizes go through the text-unit helper, paddings and the avatar through the dp
            // helper, and the color through its own helper. Any single mismatch makes the result
            // false.
            if(!TextUnitValue.textUnitEquals(this.primaryInfoFontSize, that.primaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.secondaryInfoFontSize, that.secondaryInfoFontSize) || !TextUnitValue.textUnitEquals(this.contentFontSize, that.contentFontSize) || !DpValue.dpEquals(this.leadingPadding, that.leadingPadding) || !DpValue.dpEquals(this.topPadding, that.topPadding) || !DpValue.dpEquals(this.avatarSize, that.avatarSize) || !ColorAlpha.colorEquals(this.backgroundColor, that.backgroundColor) || this.repliesLoadLimit != that.repliesLoadLimit) {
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
      // The hash starts from the primary size's hash times 31 and folds in each later field in
      // declaration order. The load limit is added last without a multiply.
      int hash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize);
      hash = HashUtils.hashFloat(this.leadingPadding, hash, 31);
      hash = HashUtils.hashFloat(this.topPadding, hash, 31);
      hash = HashUtils.hashFloat(this.avatarSize, hash, 31);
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
      String leadingPaddingText = DpValue.dpToString(this.leadingPadding);
      String topPaddingText = DpValue.dpToString(this.topPadding);
      String avatarSizeText = DpValue.dpToString(this.avatarSize);
      String backgroundColorText = ColorAlpha.colorToString(this.backgroundColor);
      // The text follows field order, starting with the three sizes and ending with the plain
      // limit and a closing parenthesis.
      StringBuilder builder = TextTemplates.builderOf("PostCommentReplyRowSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
      ChatTextHelper.appendAll(builder, contentFontSizeText, ", leadingPadding=", leadingPaddingText, ", topPadding=");
      ChatTextHelper.appendAll(builder, topPaddingText, ", avatarSize=", avatarSizeText, ", backgroundColor=");
      return builder.append(backgroundColorText).append(", repliesLoadLimit=").append(this.repliesLoadLimit).append(")").toString();
   }
}
