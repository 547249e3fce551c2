/*
 * Packs the arguments of one of five composable calls into an object that can be invoked later as
 * a Function2 taking a Composer and an Integer. Each constructor copies one call's arguments into
 * shared untyped slots plus a boolean. invoke reads the slots back by kind, casts them to that
 * call's parameter types and forwards the Composer from its first argument. All fields are final
 * and set only in the constructors, so repeated invokes always replay the same argument values.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.data.model.UserResult;

import java.util.List;
import java.util.Map;

import app.welvaro.ScreenState;
import app.welvaro.UserFollowCardSetting;
import app.ui.profile.CardPicker;
import app.ui.profile.ComposeWidgets;
import app.welrobex.ui.WelroBexComposables;
import app.sessiontracker2.SessionTrackerScreens;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves five composable call sites; kind picks which one invoke forwards to, and
 * each constructor fixes kind and which slot holds which argument.
 */
public final class ListController implements Function2 {
    /**
     * Selects invoke's branch: 0 calls ImageDefaults.Content, 1 CardPicker.PickerContent, 2
     * ComposeWidgets.SelectableUserCard, 3 WelroBexComposables.StakePickerForm, and any other
     * value SessionTrackerScreens.TrackerContent; it is fixed by which constructor ran.
     */
    public final int kind;
    /**
     * The slots first to fourth have no fixed type; for example second holds a Modifier for kinds
     * 0, 1 and 4, a Function1 for kind 2 and a String for kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * fifth and sixth are declared only as Function, so invoke narrows them per kind: Function2
     * for kinds 0 and 2, Function1 or Function0 for the others.
     */
    public final Function fifth;
    public final Function sixth;
    /**
     * The single boolean argument of each target; it lands at a different parameter position per
     * target, seventh for Content, fourth for PickerContent and StakePickerForm, second for
     * SelectableUserCard, fifth for TrackerContent.
     */
    public final boolean flag;
    /**
     * Holds ThemeColors for kind 0, a Function1 for kind 2 and a Function0 for kinds 1, 3 and 4.
     */
    public final Object seventh;

    /**
     * The trailing int is accepted but never stored, so every case passes a fixed changed mask
     * instead.
     */
    public ListController(CardHolder cardHolder, Modifier modifier2, ComposeStateHolder composeStateHolder, ContentState contentState, Function2 function2, Function2 function22, boolean z, ThemeColors themeColors, int i) {
        this.kind = 0;
        this.first = cardHolder;
        this.second = modifier2;
        this.third = composeStateHolder;
        this.fourth = contentState;
        this.fifth = function2;
        this.sixth = function22;
        this.flag = z;
        this.seventh = themeColors;
    }

    /**
     * Here the Modifier2 goes into second and the map into third, so slot meaning differs per
     * kind; keep invoke's casts in step with this order.
     */
    public ListController(List list, Map map, Function1 function1, boolean z, Function1 function12, Function0 function0, Function0 function02, Modifier modifier2, int i) {
        this.kind = 1;
        this.first = list;
        this.third = map;
        this.fourth = function1;
        this.flag = z;
        this.fifth = function12;
        this.sixth = function0;
        this.seventh = function02;
        this.second = modifier2;
    }

    /**
     * Kind 2 puts a Function1 in second and a String in third, so second is not a Modifier here.
     * As in every constructor, the trailing int is dropped.
     */
    public ListController(UserResult userResult, boolean z, Function1 function1, String str, UserFollowCardSetting userFollowCardSetting, Function2 function2, Function2 function22, Function1 function12, int i) {
        this.kind = 2;
        this.first = userResult;
        this.flag = z;
        this.second = function1;
        this.third = str;
        this.fourth = userFollowCardSetting;
        this.fifth = function2;
        this.sixth = function22;
        this.seventh = function12;
    }

    /**
     * Kind 3 keeps its three strings in first to third in argument order and its three Function1
     * callbacks in fourth to sixth.
     */
    public ListController(String str, String str2, String str3, boolean z, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.kind = 3;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
        this.seventh = function0;
    }

    /**
     * Same slot layout as kind 1: modifier in second, string in third.
     */
    public ListController(ScreenState screenState, String str, Function1 function1, Function1 function12, boolean z, Function0 function0, Function0 function02, Modifier modifier2, int i) {
        this.kind = 4;
        this.first = screenState;
        this.third = str;
        this.fourth = function1;
        this.fifth = function12;
        this.flag = z;
        this.sixth = function0;
        this.seventh = function02;
        this.second = modifier2;
    }

    /**
     * The first argument is cast to Composer in every branch. The Integer second argument is
     * unboxed, which throws if it is null, but its value is never used. Each branch returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 3 falls to the default branch, which expects the kind 4 layout; a
        // wrong kind fails with a ClassCastException there.
        switch (this.kind) {
            case 0:
                CardHolder cardHolder = (CardHolder) this.first;
                Modifier modifier2 = (Modifier) this.second;
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.third;
                ContentState contentState = (ContentState) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                Function2 function22 = (Function2) this.sixth;
                boolean z = this.flag;
                ThemeColors themeColors = (ThemeColors) this.seventh;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) sets only the force bit, so the callee recomposes without
                // trusting any earlier changed state.
                ImageDefaults.Content(cardHolder, modifier2, composeStateHolder, contentState, function2, function22, z, themeColors, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Slots are read out of field order (third before fifth, second last) so that the
                // locals line up with PickerContent's parameter order.
                List list = (List) this.first;
                Map map = (Map) this.third;
                Function1 function1 = (Function1) this.fourth;
                boolean z2 = this.flag;
                Function1 function12 = (Function1) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                Function0 function02 = (Function0) this.seventh;
                Modifier modifier22 = (Modifier) this.second;
                ((Integer) obj2).intValue();
                CardPicker.PickerContent(list, map, function1, z2, function12, function0, function02, modifier22, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // flag is read second here because SelectableUserCard takes the boolean right
                // after the UserResult.
                UserResult userResult = (UserResult) this.first;
                boolean z3 = this.flag;
                Function1 function13 = (Function1) this.second;
                String str = (String) this.third;
                UserFollowCardSetting userFollowCardSetting = (UserFollowCardSetting) this.fourth;
                Function2 function23 = (Function2) this.fifth;
                Function2 function24 = (Function2) this.sixth;
                Function1 function14 = (Function1) this.seventh;
                ((Integer) obj2).intValue();
                ComposeWidgets.SelectableUserCard(userResult, z3, function13, str, userFollowCardSetting, function23, function24, function14, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // The casts accept null, so a null string slot reaches StakePickerForm as null
                // rather than failing here.
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                boolean z4 = this.flag;
                Function1 function15 = (Function1) this.fourth;
                Function1 function16 = (Function1) this.fifth;
                Function1 function17 = (Function1) this.sixth;
                Function0 function03 = (Function0) this.seventh;
                ((Integer) obj2).intValue();
                WelroBexComposables.StakePickerForm(str2, str3, str4, z4, function15, function16, function17, function03, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // This reads the kind 4 layout: ScreenState in first, the string in third, two
                // Function1s, two Function0s, and the modifier in second. flag is passed straight
                // from the field.
                ScreenState screenState = (ScreenState) this.first;
                String str5 = (String) this.third;
                Function1 function18 = (Function1) this.fourth;
                Function1 function19 = (Function1) this.fifth;
                Function0 function04 = (Function0) this.sixth;
                Function0 function05 = (Function0) this.seventh;
                Modifier modifier23 = (Modifier) this.second;
                ((Integer) obj2).intValue();
                // This branch passes a wider fixed mask than the others, so its flags differ from
                // the plain force bit used elsewhere.
                SessionTrackerScreens.TrackerContent(screenState, str5, function18, function19, this.flag, function04, function05, modifier23, (Composer) obj, ComposeUpdater.updateChangedFlags(12582913));
                return Unit.INSTANCE;
        }
    }
}
