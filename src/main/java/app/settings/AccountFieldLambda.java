/*
 * Two composable bodies for account settings rows share one class, and kind selects which row
 * invoke draws. Kind 0 shows the birth date row, formatting the String held in state through
 * DateFormatting and passing value as the third text. Any other kind shows the password row, where
 * state holds a Boolean. Both kinds keep a ProfileNavAction for viewModel in the composition and
 * hand it with the texts to AccountSettingsContent.labeledValueRow.
 */
package app.settings;

import com.zalnemex.pokerx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.StringResources;
import app.ui.DateFormatting;

import app.main.MainViewModel;

import app.profile.ProfileNavAction;
import androidx.compose.runtime.Composer;

public final class AccountFieldLambda implements Function2 {

    public final MainViewModel viewModel;
    public final String value;
    public final State state;
    public final int kind;

    /**
     * state is stored as given; kind 0 needs it to hold a String and any other kind a Boolean,
     * because invoke casts its value to that type.
     */
    public AccountFieldLambda(String value, MainViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // empty is the sentinel compared with rememberedValue; a match means nothing has been
        // stored in this slot yet.
        Object empty = m2.p_2.a;
        boolean isFalse = false;
        State state = this.state;
        MainViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // obj2 carries the change flags; when its low two bits equal 2, e.g. i = 2, the
                // composer may skip and skipToGroupEnd runs, while i = 3 forces the body.
                if (composer.shouldExecute((i & 3) != 2 ? true : isFalse, i & 1)) {
                    String title = StringResources.stringResource(R.string.SettingsAccount_TitleBirthDate, composer);
                    String formatted = DateFormatting.formatDate((String) state.getValue());
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ProfileNavAction is built only on first composition or when viewModel
                    // is a different instance, so later recompositions pass the same callback
                    // object.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ProfileNavAction(viewModel, 29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AccountSettingsContent.labeledValueRow(title, formatted, this.value, (Function0<Unit>) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String title = StringResources.stringResource(R.string.SettingsAccount_TitlePassword, composer);
                    // With state true the second text is eight asterisks and the third is value;
                    // with false it is "-" and the not-set label.
                    String formatted = ((Boolean) state.getValue()).booleanValue() ? "********" : "-";
                    String passwordValue;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // The empty group with its own key stands for the true branch in the
                        // composition; the false branch passes a different key to h9.k0_2.m.
                        composer.startReplaceGroup(-1504819420);
                        composer.endReplaceGroup();
                        passwordValue = this.value;
                    } else {
                        passwordValue = h9.k0_2.m(composer, -1504818703, R.string.SettingsAccount_LabelPasswordNotSet, composer, false);
                    }
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ProfileNavAction(viewModel, 28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AccountSettingsContent.labeledValueRow(title, formatted, passwordValue, (Function0<Unit>) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
