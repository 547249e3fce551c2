/*
 * Holds the arguments of one of five composable rows in untyped fields and redraws that row when
 * invoked with a composer. Kind 0 is a tournament event row, 1 a labeled chip, 2 a calendar day, 3
 * an option list, and other values a setting row. content, extra and callback are cast to the
 * types that row needs, so values given at construction must match the kind or the cast throws
 * ClassCastException.
 */
package app.ui.profile;

import calendar.CalendarKt;

import chips.ChipKt;

import com.zalnemex.pokerx.data.model.TournamentEventResult;

import handlers.EventHandler;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.CalendarEntry;
import model.Option;
import model.Setting;
import model.TournamentEventState;

import options.OptionsKt;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import settings.SettingsKt;

import androidx.compose.ui.Modifier;

public final class AnimationConfig implements Function2 {
    /**
     * Set once at construction; decides both which composable runs and how content, extra and
     * callback are cast.
     */
    public final int kind;
    public final Object content;
    /**
     * Forwarded unchanged to every row as a boolean parameter, whatever the kind.
     */
    public final boolean flag;
    public final Object extra;
    public final Object callback;

    /**
     * Takes extra before flag and types callback as Function1; the flags argument is not kept.
     */
    public AnimationConfig(Object content, Object extra, boolean flag, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: content is the event result, extra its state, callback an
                    // EventHandler.
                    TournamentEventResult eventResult = (TournamentEventResult) this.content;
                    TournamentEventState eventState = (TournamentEventState) this.extra;
                    EventHandler handler = (EventHandler) this.callback;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    SideMenuKt.TournamentEventRow(eventResult, eventState, this.flag, handler, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1: content is the label text, extra the click action, callback a
                    // Modifier.
                    String label = (String) this.content;
                    Function0 onClick = (Function0) this.extra;
                    Modifier modifier = (Modifier) this.callback;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ChipKt.LabeledChip(label, this.flag, onClick, modifier, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2: content is the calendar entry, extra a Date, callback the click
                    // action.
                    CalendarEntry entry = (CalendarEntry) this.content;
                    Date date = (Date) this.extra;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    CalendarKt.CalendarDay(entry, this.flag, date, onClick, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3: content is the option list, extra the selected Option, callback the
                    // selection callback.
                    List options = (List) this.content;
                    Option selected = (Option) this.extra;
                    Function1 onSelect = (Function1) this.callback;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    OptionsKt.OptionList(options, selected, this.flag, onSelect, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other kind: content is a Setting, extra its change callback, callback a
                    // Modifier.
                    Setting setting = (Setting) this.content;
                    Function1 onChange = (Function1) this.extra;
                    Modifier modifier = (Modifier) this.callback;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    SettingsKt.SettingRow(setting, this.flag, onChange, modifier, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor, with flag before extra and callback accepted as any
     * Object rather than a Function1.
     */
    public AnimationConfig(Object content, boolean flag, Object extra, Object callback, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
    }
}
