/*
 * Provides many small two-argument callbacks from one class, with the branch chosen by an integer
 * fixed at construction. Kinds 0 to 7 take a SaveScope and a data object and return a plain value.
 * That value is either a single field or a list built from an Object array, with nested fields
 * first run through savers held as statics on FetchMessagesBlock and ButtonKeys. The remaining
 * kinds take a Composer and an Integer change mask, emit one localized button label through
 * TextKt.b, and return Unit. Each instance holds only its kind; everything else is read from
 * statics.
 */
package app.ui.lambdas;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import app.brush.CommentData;
import app.brush.CommentIdData;
import app.brush.PostData;
import fonts.TextWeight;
import app.graphics.ColorAlpha;
import app.graphics.ShadowStyle;
import app.locale.LocaleInfo;
import app.poker.ui.TextKt;
import app.saver.ValueSaver;
import app.state.SaveScope;
import app.theme.AppColors;
import app.ui.StringResources;
import app.units.DensityExtKt;

import com.zalnemex.pokerx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callers must pair each kind with the argument types its branch casts to. Passing a Composer to
 * kinds 0 to 7, or a data object to a label kind, fails with ClassCastException.
 */
public final class RowContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case; any other value,
     * negative ones included, falls to default and draws the session-view label.
     */
    public final int kind;

    /**
     * No range check is made here, so an unexpected kind shows up only as the default label when
     * invoked.
     */
    public RowContentLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0-7 turn a value into its saveable form; the others draw a button label.
        switch (this.kind) {
            // Returns the wrapped value of a CommentItemUpdate as is, with no saver applied.
            case 0:
                SaveScope scope = (SaveScope) obj;
                CommentItemUpdate it = (CommentItemUpdate) obj2;
                return it.value;
            // Flattens one text-style record into a fourteen-slot array, and each slot index is
            // the contract with whatever rebuilds the record: 0 color, 1 size, 2 weight, 3 style,
            // 4 synthesis, 5 fixed -1, 6 featureSettings, 7 spacing, 8 shift, 9 transform, 10
            // locale, 11 background, 12 decoration, 13 shadow. Inserting or moving a slot shifts
            // every later index.
            case 1:
                Object[] values = new Object[14];
                SaveScope scope2 = (SaveScope) obj;
                HandRecordData it2 = (HandRecordData) obj2;
                // The color is kept as a raw long and wrapped in ColorAlpha so it can go through
                // colorSaver; the same saver is reused for the background in slot 11.
                long colorValue = it2.color.value();
                ColorAlpha color = new ColorAlpha(colorValue);
                TypedSaver colorSaver = FetchMessagesBlock.colorSaver;
                values[0] = FetchMessagesBlock.save(color, colorSaver, scope2);
                // Size and spacing are both raw longs wrapped in DensityExtKt and saved with the
                // same sizeSaver, so slots 1 and 7 share one encoding.
                long size = it2.size;
                DensityExtKt sizeValue = new DensityExtKt(size);
                TypedSaver sizeSaver = FetchMessagesBlock.sizeSaver;
                values[1] = FetchMessagesBlock.save(sizeValue, sizeSaver, scope2);
                FontWeight weight = it2.weight;
                FontWeight normalWeight = TextWeight.normal;
                values[2] = FetchMessagesBlock.save(weight, FetchMessagesBlock.weightSaver, scope2);
                values[3] = FetchMessagesBlock.save(it2.style, FetchMessagesBlock.styleSaver, scope2);
                values[4] = FetchMessagesBlock.save(it2.synthesis, FetchMessagesBlock.synthesisSaver, scope2);
                // Slot 5 is always the constant -1 rather than a saved field. It carries nothing
                // from the record but keeps the later slots at their indices.
                values[5] = -1;
                // featureSettings is stored directly, without a saver, unlike its neighbours.
                values[6] = it2.featureSettings;
                long spacing = it2.spacing;
                values[7] = FetchMessagesBlock.save(new DensityExtKt(spacing), sizeSaver, scope2);
                values[8] = FetchMessagesBlock.save(it2.shift, FetchMessagesBlock.shiftSaver, scope2);
                values[9] = FetchMessagesBlock.save(it2.transform, FetchMessagesBlock.transformSaver, scope2);
                LocaleInfo locale = it2.locale;
                LocaleInfo currentLocale = LocaleInfo.current;
                values[10] = FetchMessagesBlock.save(locale, FetchMessagesBlock.localeSaver, scope2);
                long background = it2.background;
                values[11] = FetchMessagesBlock.save(new ColorAlpha(background), colorSaver, scope2);
                values[12] = FetchMessagesBlock.save(it2.decoration, FetchMessagesBlock.decorationSaver, scope2);
                ShadowStyle shadow = it2.shadow;
                ShadowStyle noShadow = ShadowStyle.none;
                values[13] = FetchMessagesBlock.save(shadow, FetchMessagesBlock.shadowSaver, scope2);
                return kotlin.collections.x_2.d(values);
            // Saves the four interaction states through the same recordSaver in the fixed order
            // normal, focused, hovered, pressed. Only that order tells the states apart in the
            // resulting list.
            case 2:
                Object[] values2 = new Object[4];
                SaveScope scope3 = (SaveScope) obj;
                HandCardsData it3 = (HandCardsData) obj2;
                HandRecordData normal = it3.normal;
                ValueSaver recordSaver = FetchMessagesBlock.recordSaver;
                values2[0] = FetchMessagesBlock.save(normal, recordSaver, scope3);
                values2[1] = FetchMessagesBlock.save(it3.focused, recordSaver, scope3);
                values2[2] = FetchMessagesBlock.save(it3.hovered, recordSaver, scope3);
                values2[3] = FetchMessagesBlock.save(it3.pressed, recordSaver, scope3);
                return kotlin.collections.x_2.d(values2);
            // Slot 0 holds the name raw and slot 1 the saved card id.
            case 3:
                Object[] values3 = new Object[2];
                SaveScope scope4 = (SaveScope) obj;
                CardItemData it4 = (CardItemData) obj2;
                values3[0] = it4.name;
                ValueSaver baseSaver = FetchMessagesBlock.baseSaver;
                int cardId = it4.cardId;
                // The int id is boxed in CardIdData before saving; kind 4 unwraps that same
                // wrapper back to its id.
                values3[1] = FetchMessagesBlock.save(new CardIdData(cardId), ButtonKeys.cardIdSaver, scope4);
                return kotlin.collections.x_2.d(values3);
            // Yields the plain id held by a CardIdData, the wrapper that kind 3 builds before
            // saving.
            case 4:
                SaveScope scope5 = (SaveScope) obj;
                CardIdData it5 = (CardIdData) obj2;
                return it5.id;
            // Returns the PostData value unchanged; no nested saver is involved.
            case 5:
                SaveScope scope6 = (SaveScope) obj;
                PostData it6 = (PostData) obj2;
                return it6.value;
            // Mirrors kind 3 with the order swapped: the saved id comes first in slot 0 and the
            // raw text second in slot 1.
            case 6:
                Object[] values6 = new Object[2];
                SaveScope scope7 = (SaveScope) obj;
                CommentData it7 = (CommentData) obj2;
                int commentId = it7.commentId;
                // The comment id is wrapped in CommentIdData, the same wrapper kind 7 unwraps.
                values6[0] = FetchMessagesBlock.save(new CommentIdData(commentId), ButtonKeys.commentIdSaver, scope7);
                values6[1] = it7.text;
                return kotlin.collections.x_2.d(values6);
            case 7:
                SaveScope scope8 = (SaveScope) obj;
                CommentIdData it8 = (CommentIdData) obj2;
                return it8.id;
            // Every label kind follows one pattern, in which the Integer is the change mask and
            // its low two bits feed shouldExecute. For mask 2, (2 & 3) equals 2, so the first
            // argument is false and the composer may skip. For masks 0, 1 or 3 it is true,
            // signalling changed input. Bit 0 is passed separately as the second argument.
            case 8:
                Composer composer9 = (Composer) obj;
                // Unboxing the Integer means a null mask throws NullPointerException before any
                // drawing.
                int iIntValue = (Integer) obj2;
                if (composer9.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Here the third argument is 0L, the int before the last is 0 and the final
                    // mask is 262142. Compare the colored delete labels, which differ in exactly
                    // those three places.
                    TextKt.b(StringResources.getString(R.string.WelroBexHandCard_ButtonViewHand, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    // When skipped, skipToGroupEnd moves the composer past this group so the label
                    // emitted earlier is kept rather than redrawn.
                    composer9.skipToGroupEnd();
                }
                // Label kinds return Unit whether or not they drew.
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer10.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // This label passes AppColors.deleteColor as the third argument. 262138 equals
                    // 262142 minus 4, clearing bit 2 alongside that real color, and 384, which is
                    // 3 shifted left by 7, appears only with the color as well. Change these
                    // values together if the argument list changes.
                    TextKt.b(StringResources.getString(R.string.WelroBexHandCard_ButtonDeleteHand, composer10), null, AppColors.deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 384, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer11.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Same layout as kind 8 with a different string id. The label kinds differ
                    // only in the string resource and, for some delete labels, the color.
                    TextKt.b(StringResources.getString(R.string.PokerAIHandCard_ButtonViewHand, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer12.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // Same colored form as kind 9, with the same deleteColor, 384 and 262138.
                    TextKt.b(StringResources.getString(R.string.PokerAIHandCard_ButtonDeleteHand, composer12), null, AppColors.deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 384, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                if (composer13.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    // Post-card labels in kinds 12 and 13 use the plain form with the default
                    // color.
                    TextKt.b(StringResources.getString(R.string.PostCard_ButtonViewPost, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer14.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCard_ButtonReport, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int iIntValue7 = (Integer) obj2;
                if (composer15.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCommentReplyRow_ButtonViewComment, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int iIntValue8 = (Integer) obj2;
                if (composer16.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    // This delete label passes 0L with 384 replaced by 0 and the 262142 mask, so
                    // it draws in the default color, unlike kinds 9, 11, 23 and 27.
                    TextKt.b(StringResources.getString(R.string.PostCommentReplyRow_ButtonDeleteComment, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                if (composer17.shouldExecute((iIntValue9 & 3) != 2, iIntValue9 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCommentReplyRow_ButtonReport, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue10 = (Integer) obj2;
                if (composer18.shouldExecute((iIntValue10 & 3) != 2, iIntValue10 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCommentRow_ButtonViewComment, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                if (composer19.shouldExecute((iIntValue11 & 3) != 2, iIntValue11 & 1)) {
                    // Pin and unpin are separate kinds, so the caller picks the label by choosing
                    // which instance to create rather than by passing a flag.
                    TextKt.b(StringResources.getString(R.string.PostCommentRow_ButtonPinComment, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int iIntValue12 = (Integer) obj2;
                if (composer20.shouldExecute((iIntValue12 & 3) != 2, iIntValue12 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCommentRow_ButtonUnpinComment, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int iIntValue13 = (Integer) obj2;
                if (composer21.shouldExecute((iIntValue13 & 3) != 2, iIntValue13 & 1)) {
                    // Like kind 15, this delete label uses the plain form and the default color.
                    TextKt.b(StringResources.getString(R.string.PostCommentRow_ButtonDeleteComment, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int iIntValue14 = (Integer) obj2;
                if (composer22.shouldExecute((iIntValue14 & 3) != 2, iIntValue14 & 1)) {
                    TextKt.b(StringResources.getString(R.string.PostCommentRow_ButtonReport, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int iIntValue15 = (Integer) obj2;
                if (composer23.shouldExecute((iIntValue15 & 3) != 2, iIntValue15 & 1)) {
                    TextKt.b(StringResources.getString(R.string.ProfileCommentCard_ButtonViewComment, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int iIntValue16 = (Integer) obj2;
                if (composer24.shouldExecute((iIntValue16 & 3) != 2, iIntValue16 & 1)) {
                    // Profile cards use AppColors.profileDeleteColor instead of deleteColor, with
                    // the same 384 and 262138 as kinds 9 and 11.
                    TextKt.b(StringResources.getString(R.string.ProfileCommentCard_ButtonDeleteComment, composer24), null, AppColors.profileDeleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 384, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int iIntValue17 = (Integer) obj2;
                if (composer25.shouldExecute((iIntValue17 & 3) != 2, iIntValue17 & 1)) {
                    TextKt.b(StringResources.getString(R.string.ProfileCommentCard_ButtonReport, composer25), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int iIntValue18 = (Integer) obj2;
                if (composer26.shouldExecute((iIntValue18 & 3) != 2, iIntValue18 & 1)) {
                    TextKt.b(StringResources.getString(R.string.ProfilePostCard_ButtonViewPost, composer26), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int iIntValue19 = (Integer) obj2;
                if (composer27.shouldExecute((iIntValue19 & 3) != 2, iIntValue19 & 1)) {
                    TextKt.b(StringResources.getString(R.string.ProfilePostCard_ButtonEditPost, composer27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int iIntValue20 = (Integer) obj2;
                if (composer28.shouldExecute((iIntValue20 & 3) != 2, iIntValue20 & 1)) {
                    // Second profile delete label, using the same profileDeleteColor and colored
                    // form as kind 23.
                    TextKt.b(StringResources.getString(R.string.ProfilePostCard_ButtonDeletePost, composer28), null, AppColors.profileDeleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 384, 0, 262138);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int iIntValue21 = (Integer) obj2;
                if (composer29.shouldExecute((iIntValue21 & 3) != 2, iIntValue21 & 1)) {
                    TextKt.b(StringResources.getString(R.string.ProfilePostCard_ButtonReport, composer29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 29 and by every value without its own case, including negatives and
            // anything above 29.
            default:
                Composer composer30 = (Composer) obj;
                int iIntValue22 = (Integer) obj2;
                if (composer30.shouldExecute((iIntValue22 & 3) != 2, iIntValue22 & 1)) {
                    TextKt.b(StringResources.getString(R.string.SessionTrackerSessionCard_ButtonViewSession, composer30), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
