/*
 * Builds a date text-entry field. DateInputContent reduces the calendar locale's short date style
 * to a numeric pattern and a delimiter, builds a validator, label and placeholder, then hands
 * everything to DateInputFields. DateInputFields keeps the typed text in saveable state and
 * derives an error message from it. It rebuilds its change handler and semantics whenever their
 * inputs change, renders the text field, and starts two effects: one built with the focus handle
 * and one keyed on selectedMillis. Both functions follow the restart-group protocol: compute
 * change flags, skip when nothing changed, and register a restart lambda at the end.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;

import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.viewmodel.TaskContinuation;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.graphics.ModifierCompanion;
import app.lambdas.CalendarModel;
import app.lambdas.DateFormatState;
import app.lambdas.PokerScaffold;
import callbacks.PruneFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import focus.FocusHandle;
import focus.FocusModifiers;
import input.KeyboardSettings;
import layout.AlignmentCombo;
import app.layout.LayoutModifiers;
import panels.PanelLambda;
import saveable.SaveableState;
import savers.LambdaSaver;
import semantics.SemanticsModifiers;
import sheets.SheetLambda;
import tasks.SyncSelectionTask;
import textinput.TextLayout;
import transforms.DateVisualTransformation;

public abstract class DateInputKt {

    /**
     * Padding around the full-width field in DateInputContent, built in the static block with 24
     * as its first and third values and 10 as its second.
     */
    public static final AlignmentCombo contentPadding;
    /**
     * Base gap below the text field. DateInputFields starts from this 16 and may subtract the
     * default field padding from it.
     */
    public static final float verticalSpacing;

    static {
        float horizontal = 24;
        verticalSpacing = 16;
        contentPadding = LayoutModifiers.paddingValues(horizontal, 10, horizontal, 0.0F, 8);
    }

    /**
     * selectedMillis may be null. The remembered DateFormatState is rebuilt only when the locale
     * changes, and the validator only when the format state or formatter changes.
     */
    public static final void DateInputContent(Long selectedMillis, Function1 onDateSelected, CalendarModel config, IntRange yearRange, DateFormatter formatter, TournamentsFiltersViewModel modalMode, ContentState colors, FocusHandle modifier, Composer composer, int changed) {
        composer.startRestartGroup(-432341251);
        // Each argument adds one of two flag values to the caller's bits, the larger one when the
        // composer reports a change. Later checks test these bits instead of comparing arguments
        // again.
        int dirty = changed | (composer.changed(selectedMillis) ? 4 : 2) | (composer.changedInstance(onDateSelected) ? 32 : 16) | (composer.changedInstance(config) ? 256 : 128) | (composer.changedInstance(yearRange) ? 2048 : 1024) | (composer.changed(formatter) ? 16384 : 8192) | (composer.changed(modalMode) ? 131072 : 65536) | (composer.changed(colors) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // The body runs only if some flag reports a change; otherwise the previous output is kept.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            boolean localeChanged = composer.changed(config.locale);
            Object it$iv = composer.rememberedValue();
            Object close$iv = ComposerCompanion.Empty;
            // The pattern is recomputed when the locale differs from the last composition, or when
            // nothing is remembered yet (the Empty marker).
            if (localeChanged || it$iv == close$iv) {
                // Reduce the locale's short date format to a numeric pattern and find its delimiter
                Locale locale = config.locale;
                FormatStyle style = FormatStyle.SHORT;
                Chronology chronology = Chronology.ofLocale(locale);
                kotlin.text.g_2 delimiterMatch = null;
                String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, chronology, locale);
                // Keeps only d, M, y and the delimiters / - . so words and spaces vanish; a short
                // pattern such as "M/d/yy" stays "M/d/yy".
                String string = new Regex("[^dMy/\\-.]").replace(localizedDateTimePattern, "");
                // Widens the day run to two letters: "M/d/yy" becomes "M/dd/yy".
                String string2 = new Regex("d{1,2}").replace(string, "dd");
                // Widens the month run the same way, so the example becomes "MM/dd/yy".
                String string3 = new Regex("M{1,2}").replace(string2, "MM");
                // Any year run becomes yyyy, so the example reaches "MM/dd/yyyy" before the
                // further string calls that yield styleString.
                String styleString = StringsKt.L(kotlin.text.u_2.n(new Regex("y{1,4}").replace(string3, "yyyy"), "My", "M/y"), ".");
                // The first /, - or . found in styleString is the delimiter, and its first
                // character is stored with the pattern.
                Matcher matcher = new Regex("[/\\-.]").d.matcher(styleString);
                if (matcher.find(0)) {
                    delimiterMatch = new kotlin.text.g_2(matcher, styleString);
                }
                MatchGroup group = delimiterMatch.c.c(0);
                String delimiter = group.a;
                it$iv = new DateFormatState(styleString, delimiter.charAt(0));
                composer.updateRememberedValue(it$iv);
            }
            DateFormatState dateFormatState = (DateFormatState) it$iv;
            // The three error messages are read from resources on each run of the body and handed
            // to the validator.
            String invalidPatternMessage = PokerScaffold.getString(R.string.m3c_date_input_invalid_for_pattern, composer);
            String invalidYearRangeMessage = PokerScaffold.getString(R.string.m3c_date_input_invalid_year_range, composer);
            String invalidNotAllowedMessage = PokerScaffold.getString(R.string.m3c_date_input_invalid_not_allowed, composer);
            // Besides the format state, the formatter's flag bits from the dirty mask decide
            // whether the caller saw it change.
            boolean validatorChanged = composer.changed(dateFormatState) | (dirty & 57344) == 16384;
            Object objRR$iv$iv = composer.rememberedValue();
            if (validatorChanged || objRR$iv$iv == close$iv) {
                CommentDetailsViewModel commentDetailsViewModel = new CommentDetailsViewModel(yearRange, modalMode, dateFormatState, formatter, invalidPatternMessage, invalidYearRangeMessage, invalidNotAllowedMessage);
                composer.updateRememberedValue(commentDetailsViewModel);
                objRR$iv$iv = commentDetailsViewModel;
            }
            CommentDetailsViewModel validator = (CommentDetailsViewModel) objRR$iv$iv;
            // The upper-cased pattern, e.g. "MM/DD/YYYY", is shown in both the label and the
            // placeholder.
            String str2 = dateFormatState.pattern.toUpperCase(Locale.ROOT);
            String string$iv = PokerScaffold.getString(R.string.m3c_date_input_label, composer);
            // Fills the available width, then applies contentPadding.
            Modifier modifier$iv = LayoutModifiers.padding(androidx.compose.foundation.layout.b.e(ModifierCompanion.instance, 1.0F), DateInputKt.contentPadding);
            Locale locale = config.locale;
            ComposableLambda labelLambda = ComposableLambdas.composableLambda(-752164549, new ChatLaunchBlock(1, string$iv, str2), composer);
            ComposableLambda placeholderLambda = ComposableLambdas.composableLambda(-1179434278, new LazyItemRenderer(str2, 0), composer);
            // Shifting by three moves each flag one argument slot over, because DateInputFields
            // takes the modifier first; selectedMillis's 4 becomes 32, which matches its slot
            // there.
            int shifted = dirty << 3;
            DateInputKt.DateInputFields(modifier$iv, selectedMillis, onDateSelected, config, labelLambda, placeholderLambda, validator, dateFormatState, locale, colors, modifier, composer, shifted & 0x70 | 0x1b6006 | shifted & 0x380 | shifted & 0x1c00, dirty >> 18 & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        // The runtime gets a lambda holding every argument and the original changed value, so it
        // can run this function again for this group.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartLabelFormatter(selectedMillis, onDateSelected, config, yearRange, formatter, modalMode, colors, modifier, changed, 0));
        }
    }

    /**
     * Works through the text state rather than directly on selectedMillis. $default carries the
     * flags for colors and modifier, which do not fit in $changed.
     */
    public static final void DateInputFields(Modifier fill, Long selectedMillis, Function1 onDateSelected, CalendarModel calendar, ComposableLambda labelContent, ComposableLambda placeholderContent, CommentDetailsViewModel dateArgumentValidator, DateFormatState dateFormatState, Locale locale, ContentState colors, FocusHandle modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1456309913);
        int $dirty = $changed;
        // A flag already set by the caller is trusted; the composer is asked only about slots the
        // caller left at zero.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(fill) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(selectedMillis) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onDateSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(calendar) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(labelContent) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(placeholderContent) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(0) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(dateArgumentValidator) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(dateFormatState) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(locale) ? 536870912 : 268435456;
        }
        int $dirty2 = $default;
        if (($default & 6) == 0) {
            $dirty2 |= $composer.changed(colors) ? 4 : 2;
        }
        if (($default & 48) == 0) {
            $dirty2 |= $composer.changed(modifier) ? 32 : 16;
        }
        // Skips only when every slot in both masks reports unchanged.
        if ($composer.shouldExecute((306783379 & $dirty) != 306783378 || ($dirty2 & 19) != 18, $dirty & 1)) {
            Object[] noInputs = new Object[0];
            Object initialValue = $composer.rememberedValue();
            Object $composer2 = ComposerCompanion.Empty;
            // The initial-value factory is created once and kept for the life of this group.
            if (initialValue == $composer2) {
                initialValue = new UserProfileNavigation(0);
                $composer.updateRememberedValue(initialValue);
            }
            Object[] errorInputs = new Object[1];
            Function0 initialValueFactory = (Function0) initialValue;
            // With an empty input array, no key change ever resets the text state; its value is
            // saved and restored through the LambdaSaver pair.
            Object[] inputs = Arrays.copyOf(noInputs, 0);
            PanelLambda saveLambda = new PanelLambda(25);
            SheetLambda restoreLambda = new SheetLambda(25);
            MutableState textFieldValueState = (MutableState) SaveableState.rememberWithSaver(inputs, new LambdaSaver(10, saveLambda, restoreLambda), initialValueFactory, $composer, 3456, 0);
            // The current text value is the key for errorText, so the error is recomputed whenever
            // the text changes.
            errorInputs[0] = (TextLayout) textFieldValueState.getValue();
            boolean stateChanged = $composer.changed(textFieldValueState);
            int validatorBits = $dirty & 29360128;
            // The error factory is rebuilt when the validator, text state, calendar, format state
            // or locale changes; each bit test reads the caller's changed flag for that argument.
            boolean cacheKey = validatorBits == 8388608 | stateChanged | $composer.changedInstance(calendar);
            int formatBits = 234881024 & $dirty;
            boolean cacheKey2 = cacheKey | formatBits == 67108864 | $composer.changedInstance(locale);
            int constantBits = $dirty & 3670016;
            boolean $this$cache$iv = cacheKey2 | constantBits == 1048576;
            Object objRR$iv$iv = $composer.rememberedValue();
            if ($this$cache$iv || objRR$iv$iv == $composer2) {
                objRR$iv$iv = new CommentPageTask(dateArgumentValidator, calendar, dateFormatState, locale, textFieldValueState, 0);
                $composer.updateRememberedValue(objRR$iv$iv);
            }
            MutableState errorText = (MutableState) SaveableState.remember(errorInputs, (Function0) objRR$iv$iv, $composer, 0);
            float topPadding = verticalSpacing;
            // Only in this branch does the gap shrink by the default field padding's top plus
            // bottom. The same test on the error text is passed to textField, so the spacing and
            // that flag follow the error together.
            if (!StringsKt.F((CharSequence) errorText.getValue())) {
                AlignmentCombo fieldPadding = FieldPaddings.defaultPadding();
                topPadding -= fieldPadding.top + fieldPadding.bottom;
            }
            TextLayout textFieldValue = (TextLayout) textFieldValueState.getValue();
            boolean formatUnchanged = formatBits == 67108864;
            // The change handler captures the callback, validator, calendar, locale, format and
            // both states, so a change in any of them rebuilds it.
            boolean $this$cache$iv2 = $composer.changed(textFieldValueState) | formatUnchanged | $composer.changed(errorText) | ($dirty & 896) == 256 | $composer.changedInstance(calendar) | $composer.changedInstance(locale) | validatorBits == 8388608 | constantBits == 1048576;
            Object objRR$iv$iv2 = $composer.rememberedValue();
            if ($this$cache$iv2 || objRR$iv$iv2 == $composer2) {
                objRR$iv$iv2 = new DateTextChangeHandler(dateFormatState, errorText, onDateSelected, calendar, locale, dateArgumentValidator, textFieldValueState);
                $composer.updateRememberedValue(objRR$iv$iv2);
            }
            Function1 function1 = (Function1) objRR$iv$iv2;
            // The computed spacing is applied through paddingEdges on the caller's modifier.
            Modifier modifier2 = LayoutModifiers.paddingEdges(fill, 0.0F, 0.0F, 0.0F, topPadding, 7);
            boolean errorChanged = $composer.changed(errorText);
            Object objRR$iv$iv3 = $composer.rememberedValue();
            if (errorChanged || objRR$iv$iv3 == $composer2) {
                // The semantics are built from errorText and rebuilt only when that state object
                // changes.
                objRR$iv$iv3 = new PruneFunction(errorText, 2);
                $composer.updateRememberedValue(objRR$iv$iv3);
            }
            Modifier modifier3 = SemanticsModifiers.semantics(modifier2, false, (Function1) objRR$iv$iv3);
            Modifier emptyModifier = ModifierCompanion.instance;
            // A focus requester is chained only when a focus handle was given;
            // DateVisualTransformation receives dateFormatState.
            RecoilModalSheet.textField(textFieldValue, function1, modifier3.then(modifier != null ? FocusModifiers.requester(emptyModifier, modifier) : emptyModifier), false, null, labelContent, placeholderContent, ComposableLambdas.composableLambda(-357881838, new ItemContentProvider(errorText, 0), $composer), !StringsKt.F((CharSequence) errorText.getValue()), new DateVisualTransformation(dateFormatState), new KeyboardSettings(3, 7, 113), null, true, 0, 0, null, colors.textFieldColors, $composer, $dirty << 6 & 0x1f80000);
            Unit unit = Unit.INSTANCE;
            // The focus task is rebuilt only when the modifier argument's flag reports a change,
            // while the effect itself is keyed on Unit.
            int $dirty$iv2 = ($dirty2 & 112) == 32 ? 1 : 0;
            Object value3 = $composer.rememberedValue();
            if ($dirty$iv2 != 0 || value3 == $composer2) {
                value3 = new TaskContinuation(modifier, null, 11);
                $composer.updateRememberedValue(value3);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) value3, $composer);
            // The sync task is rebuilt when selectedMillis, calendar, format, locale or the text
            // state changes.
            boolean selectionChanged = ($dirty & 112) == 32 | $composer.changedInstance(calendar) | formatBits == 67108864 | $composer.changedInstance(locale) | $composer.changed(textFieldValueState);
            Object objRR$iv$iv4 = $composer.rememberedValue();
            if (selectionChanged || objRR$iv$iv4 == $composer2) {
                objRR$iv$iv4 = new SyncSelectionTask(selectedMillis, calendar, dateFormatState, locale, textFieldValueState, null, 2);
                $composer.updateRememberedValue(objRR$iv$iv4);
            }
            // Passes selectedMillis as the effect key, together with the task that works on the
            // text state.
            ComposeUpdater.launchedEffect(selectedMillis, (Function2) objRR$iv$iv4, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        // Same restart registration as in DateInputContent, passing both flag words.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RowClickAction(fill, selectedMillis, onDateSelected, calendar, labelContent, placeholderContent, dateArgumentValidator, dateFormatState, locale, colors, modifier, $changed, $default));
        }
    }
}
