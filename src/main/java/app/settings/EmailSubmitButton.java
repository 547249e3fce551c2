/*
 * Renders the submit action of the account title row as a Function2 body. When the enabled state
 * reads true it shows the submit text with a remembered click handler; otherwise it emits an empty
 * group. AccountEmailScreen builds variant 0 with its otpSent state, so the action appears only
 * after an OTP is sent.
 */
package app.settings;

import app.theme.AppColors;
import app.ui.StringResources;

import com.zalnemex.pokerx.R;

import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.media.lg_2;
import androidx.compose.runtime.Composer;

public final class EmailSubmitButton implements Function2 {
    // Both variants show the same submit text; they differ only in group keys and the click action id.
    public final int classId;
    /**
     * Captured by each remembered AccountActionHandler; a different instance causes that handler
     * to be rebuilt.
     */
    public final SettingsViewModel viewModel;
    /**
     * Read inside the body, so when the state changes, recomposition shows or hides the action.
     */
    public final State enabled;

    public EmailSubmitButton(SettingsViewModel settingsViewModel, MutableState mutableState, int classId) {
        this.classId = classId;
        this.viewModel = settingsViewModel;
        this.enabled = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int flags;
        Object emptyMarker = m2.p_2.a;
        // classId 0 selects the first body; any other value falls through to the default body.
        switch (this.classId) {
            case 0:
                composer = (Composer) obj;
                flags = (Integer) obj2;
                // Example: flags 2 makes the first argument false, letting the composer skip;
                // flags 0 makes it true and the body runs.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    if ((Boolean) this.enabled.getValue()) {
                        composer.startReplaceGroup(-834712518);
                        String stringResource = StringResources.stringResource(R.string.SettingsAccount_ButtonSubmit, composer);
                        long textColor = AppColors.textPrimary;
                        long fontSize = lg_2.e(16);
                        androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.X;
                        boolean changed = composer.changedInstance(this.viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            // Variant 0 clicks run AccountActionHandler mode 2, created once per
                            // view model and stored in the slot table.
                            rememberedValue = new AccountActionHandler(this.viewModel, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        r8_2.b(stringResource, c1.s_2.m(a3.q_2.b, false, null, (Function0) rememberedValue, 15), textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    } else {
                        // The disabled path opens an empty group under its own key, so the enabled
                        // branch's remembered handler is not reused by position when enabled
                        // flips.
                        composer.startReplaceGroup(-837819307);
                    }
                    // This closes whichever of the two groups was opened, keeping the group
                    // structure balanced in both cases.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    if ((Boolean) this.enabled.getValue()) {
                        composer.startReplaceGroup(-1132517154);
                        String stringResource2 = StringResources.stringResource(R.string.SettingsAccount_ButtonSubmit, composer);
                        long textColor2 = AppColors.textPrimary;
                        long fontSize2 = lg_2.e(16);
                        androidx.compose.ui.text.font.FontWeight fontWeight2 = o4.j_2.X;
                        boolean changed2 = composer.changedInstance(this.viewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            // Variant 1 uses mode 6; otherwise this body matches variant 0, with
                            // its own group keys.
                            rememberedValue2 = new AccountActionHandler(this.viewModel, 6);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        r8_2.b(stringResource2, c1.s_2.m(a3.q_2.b, false, null, (Function0) rememberedValue2, 15), textColor2, fontSize2, null, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    } else {
                        composer.startReplaceGroup(-1136955207);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
