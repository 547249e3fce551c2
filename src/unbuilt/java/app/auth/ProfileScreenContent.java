/*
 * Holds many composable bodies and callbacks in one Function2, selected by index, all sharing a
 * single MutableState. Indexes 0 to 2 draw an icon chosen by the state's boolean value. Index 3
 * works out a menu transform origin from anchor and menu bounds and writes it into the state. The
 * remaining indexes draw a button whose click action is built around the same state and remembered
 * once per composition slot. Any index without its own case, including 5 to 7, falls to the
 * default button.
 */
package app.auth;

import android.content.Context;
import android.widget.NumberPicker;

import app.welrobex.ui.WelroBexComposables;
import app.main.HoursFormatter;
import app.main.PickerBindingListener;
import app.main.UpdateDialogKt;
import app.poker.ui2.HandDetailsKt;
import app.profile.ProfileScreenKt;
import app.settings.InfoScreensKt;
import app.settings.MutableStateLambda;
import app.theme.AppColors;
import app.ui.profile.StateSetterAction;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import h3.r0_2;

import app.poker.ui.a2_2;
import app.poker.ui.b4;
import app.poker.ui.n4_2;
import app.poker.ui.q6_2;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.ui.c6_2;
import app.ui.d6_2;
import app.ui.i6_2;
import androidx.compose.runtime.Composer;

/**
 * Each index is a separate composable or callback that reads or writes the one shared flag.
 */
public final class ProfileScreenContent implements Function2 {
    public final int index;
    public final MutableState flag;

    public ProfileScreenContent(MutableState mutableState, int i) {
        this.index = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // These are hoisted once for all branches; empty is the composer's sentinel for "nothing
        // remembered yet".
        androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
        Object empty = m2.p_2.a;
        MutableState flag = this.flag;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The icon is drawn only when the composer says this group must run; otherwise
                    // the previous output is kept through skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The flag picks between two icons. Cases 0 to 2 differ only in size: 20
                        // for case 0 and 18 for cases 1 and 2.
                        androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) flag.getValue()).booleanValue() ? d6_2.a() : c6_2.a();
                        long tint = AppColors.iconTint;
                        b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 20), tint, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) flag.getValue()).booleanValue() ? d6_2.a() : c6_2.a();
                        long tint = AppColors.iconTint;
                        b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 18), tint, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) flag.getValue()).booleanValue() ? d6_2.a() : c6_2.a();
                        long tint = AppColors.iconTint;
                        b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 18), tint, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Transform origin of the menu, taken from the centre of its overlap with the anchor.
                    w4.k_2 anchorBounds = (w4.k_2) obj;
                    w4.k_2 menuBounds = (w4.k_2) obj2;
                    float verticalMargin = n4_2.a;
                    int menuLeft = menuBounds.a;
                    int menuBottom = menuBounds.d;
                    int menuRight = menuBounds.c;
                    int menuTop = menuBounds.b;
                    int anchorRight = anchorBounds.c;
                    int anchorTop = anchorBounds.b;
                    int anchorBottom = anchorBounds.d;
                    int anchorLeft = anchorBounds.a;
                    // pivotY starts at 1, and no branch sets it to 1, so that default is what
                    // remains when the menu ends at or above the anchor's top.
                    float pivotY = 1.0F;
                    float pivotX;
                    // The horizontal pivot is 0 when the menu starts at or past the anchor's right
                    // edge. It is 1 when the menu ends at or before the anchor's left edge.
                    if (menuLeft < anchorRight) {
                        if (menuRight <= anchorLeft) {
                            pivotX = 1.0F;
                        } else if (menuBounds.d() != 0) {
                            int max = Math.max(anchorLeft, menuLeft);
                            // Integer midpoint of the overlap relative to the menu, as a fraction
                            // of its width. For example, menu 100..300 and anchor 150..250 give
                            // overlap midpoint 200, so pivotX = (200-100)/200 = 0.5.
                            pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / menuBounds.d();
                        } else {
                            pivotX = 0.0F;
                        }
                    } else {
                        pivotX = 0.0F;
                    }
                    // Vertically, the pivot stays 1 when the menu ends at or above the anchor's
                    // top, and it is 0 when the menu starts at or below the anchor's bottom.
                    if (menuTop < anchorBottom) {
                        if (menuBottom > anchorTop) {
                            // When menuBounds.b() is zero the division is skipped and pivotY is 0,
                            // just as for the horizontal case.
                            if (menuBounds.b() != 0) {
                                int max = Math.max(anchorTop, menuTop);
                                // Same rule as the horizontal case. For example, menu 0..40 and
                                // anchor 10..30 give midpoint 20, so pivotY = 20/40 = 0.5.
                                pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.b();
                            } else {
                                pivotY = 0.0F;
                            }
                        }
                    } else {
                        pivotY = 0.0F;
                    }
                    // The two fractions are packed together into one long before being wrapped for
                    // the state.
                    long origin = h3.y_2.h(pivotX, pivotY);
                    // The origin is written into the flag as a packed transform-origin value.
                    flag.setValue(new r0_2(origin));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        // Unlike FieldUpdater, this branch has no changed-key check. The action is
                        // built once per composition slot and reused while that slot lives.
                        if (rememberedValue == empty) {
                            rememberedValue = new a2_2(flag, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered object is passed as the click callback, paired with the
                        // dismiss content from the update dialog; the remaining arguments are left
                        // as null or false.
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, UpdateDialogKt.dismissButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 8 to 13 and the default repeat the same remember-and-show pattern. They differ
            // only in the action class, its int argument and the button content passed in.
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            // StateSetterAction takes the same flag here as in cases 9, 10 and 12;
                            // only its int argument differs between them.
                            rememberedValue = new StateSetterAction(flag, 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, ProfileScreenKt.dismissButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetterAction(flag, 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, InfoScreensKt.closeButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetterAction(flag, 27);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, InfoScreensKt.dismissButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            // Cases 11 and 13 and the default build MutableStateLambda instead of
                            // StateSetterAction, around the same flag.
                            rememberedValue = new MutableStateLambda(flag, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, InfoScreensKt.confirmButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetterAction(flag, 29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The content passed here is the OK button content from the info screens,
                        // while cases 9 to 11 use the close, dismiss and confirm contents.
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, InfoScreensKt.okButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new MutableStateLambda(flag, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, WelroBexComposables.dismissButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Any index without its own case ends here, such as 5, 6, 7 or anything above
                    // 13.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new MutableStateLambda(flag, 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // This default button uses the hand-details dismiss content, with the
                        // action built from argument 16.
                        q6_2.h((Function0) rememberedValue, null, false, null, null, null, HandDetailsKt.dismissButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
