/*
 * Renders one of several Compose content slots, chosen by an integer kind, each taking a scope,
 * the Composer and change flags as its three arguments and returning Unit. Two captured objects,
 * usually a view model paired with a State, are read at render time; the second constructor lets a
 * caller supply them in the opposite order. Each branch first asks the composer whether it must
 * run and otherwise skips to the group end, then emits layout nodes by pairing startReusableNode
 * with endNode and caches callbacks in remembered slots keyed on a captured object. Kind 16 is
 * delegated to a private helper; any other unhandled kind returns Unit and emits nothing.
 */
package app.tasks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.media.oe;
import app.poker.ui.b4;
import app.tournament.ui.TournamentCalendarAction;
import app.tournament.ui.TournamentEventViewModel;
import app.ui.profile.FullScreenImageKt;
import d0.w1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import sheet.SheetIndicatorKt;
import app.tournament.ui.TournamentDetailsViewModel;
import app.tournament.ui.TournamentShareActions;
import com.zalnemex.pokerx.R;
import app.settings.PrivacySettingsKt;
import app.ui.profile.ListController;
import app.profile.ProfileActionLambda;
import app.profile.ProfileViewModel;
import app.poker.ui.r8_2;
import app.media.lg_2;
import app.ui.i6_2;
import app.ui.q8_2;
import kotlin.jvm.functions.Function1;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionResetAction;
import app.sessiontracker2.StateEmitter;
import app.sessiontracker2.SessionTrackerScreens;

/** Built half of ComposeLambda: the kinds whose callee builds (2, the tournament details' full-screen image with its share button; 4, the tournament event's image sheet; 5, the tournament list's refresh indicator; 9, a profile's bio section under its title and edit icon; 10, the privacy page's who-may-chat menu, made as app.menu.MenuContentLambda; 15, the preflop chart's action chips; 16, the live session's add-notes sheet); the rest wait in src/unbuilt. */
public final class ComposeLambda implements Function3 {
   /**
    * Selects the branch taken in invoke; only 2, 4, 5, 9, 10, 15 and 16 produce output, and every
    * other value falls to the default case.
    */
   public final int kind;
   /**
    * Per kind: the details or event view model for 2 and 4, the sheet state for 5, the profile
    * view model for 9, a MutableState for 10, the action list for 15 and the session view model
    * for 16. A wrong type fails with ClassCastException only when invoke runs.
    */
   public final Object capturedFirst;
   /**
    * Per kind: a State holding a String for 2, 4, 9 and 16, a MutableState read as Boolean for 5,
    * a Function1 for 10 and an Android Context for 15.
    */
   public final Object capturedSecond;

   /**
    * Keeps the captured values in the order given, so capturedFirst is the second argument.
    */
   public ComposeLambda(int kind, Object capturedFirst, Object capturedSecond) {
      this.kind = kind;
      this.capturedFirst = capturedFirst;
      this.capturedSecond = capturedSecond;
   }

   // Stores the two captured values in swapped order.
   public ComposeLambda(int kind, Object capturedFirst, Object capturedSecond, boolean unused) {
      // The boolean only selects this overload and is never read; for example new ComposeLambda(k,
      // a, b, true) ends with capturedFirst == b and capturedSecond == a.
      this.kind = kind;
      this.capturedFirst = capturedSecond;
      this.capturedSecond = capturedFirst;
   }

   /**
    * Kind 16: reads the session view model and the notes State, then builds an outer node holding
    * a section header, an inner node with the label and text field, and a confirm button. The view
    * model is the key for all three remembered callbacks, so they are rebuilt together when its
    * instance changes.
    */
   private final Object renderAddNotesSection(Object scope, Object composer, Object changed) {
      SessionDetailsViewModel viewModel = (SessionDetailsViewModel) this.capturedFirst;
      State notesState = (State) this.capturedSecond;
      androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
      Composer composer1 = (Composer) composer;
      int flags = (Integer) changed;
      // getClass on a null scope throws NullPointerException before anything is emitted, so a null
      // receiver fails fast.
      columnScope.getClass();
      // Masking with 0x11 (17) keeps bits 0 and 4: flags 16 gives 16, so the composer is told
      // nothing changed and may skip, while flags 0 or 17 give a value other than 16 and force
      // execution. The low bit is passed on as the second argument.
      if (composer1.shouldExecute((flags & 0x11) != 16, flags & 1)) {
         androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
         androidx.compose.ui.Modifier fillMod = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
         float pad = 20;
         androidx.compose.ui.Modifier outerMod = i1.d_2.F(i1.d_2.D(fillMod, pad, 0.0F, 2), 0.0F, 0.0F, 0.0F, pad, 7);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = i1.j_2.h(pad);
         androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.m0;
         androidx.compose.ui.layout.MeasurePolicy measure = i1.x_2.a(arrangement, alignment, composer1, 6);
         // Long.hashCode folds the 64-bit composite key into an int by XOR of its high and low
         // halves; the result is stored on the node through setHash.
         int hashCode = Long.hashCode(composer1.getCompositeKeyHashCode());
         CompositionLocalMap context = composer1.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier modifier = a3.a_2.c(outerMod, composer1);
         z3.h_2.h0.getClass();
         z3.f_2 factory = z3.g_2.b;
         // Each startReusableNode must be matched by one endNode: this outer node closes last,
         // after the confirm button, and the inner node opened below closes first.
         composer1.startReusableNode();
         // getInserting is true on first composition, so a new node is created from factory; on
         // later passes the existing node is reused with useNode.
         if (composer1.getInserting()) {
            composer1.createNode(factory);
         } else {
            composer1.useNode();
         }
         // The measure policy, composition locals, hash, default setter and modifier are applied
         // before any child is emitted, so children attach to a fully configured node.
         z3.e_2 setMeasure = z3.g_2.f;
         m2.k_2.D(measure, setMeasure, composer1);
         z3.e_2 setContext = z3.g_2.e;
         m2.k_2.D(context, setContext, composer1);
         Integer integer = hashCode;
         z3.e_2 setHash = z3.g_2.g;
         m2.k_2.u(composer1, integer, setHash);
         z3.d_2 defaultSetter = z3.g_2.h;
         m2.k_2.z(composer1, defaultSetter);
         z3.e_2 setModifier = z3.g_2.d;
         m2.k_2.D(modifier, setModifier, composer1);
         String title = i6_2.a(R.string.SessionTrackerSessionDetails_LiveAddNotesTitle, composer1);
         // The header action is rebuilt only when the view model instance differs or the slot
         // still holds the marker value; otherwise the stored SessionResetAction is reused across
         // recompositions.
         boolean changedVm = composer1.changedInstance(viewModel);
         Object rememberedA = composer1.rememberedValue();
         Object marker = m2.p_2.a;
         if (changedVm || rememberedA == marker) {
            rememberedA = new SessionResetAction(viewModel, 9);
            composer1.updateRememberedValue(rememberedA);
         }
         SessionTrackerScreens.SectionHeader(title, (Function0)rememberedA, composer1, 0);
         // The inner node uses 8 instead of 20 for its arrangement but the same horizontal
         // alignment, and is nested inside the outer node until its endNode below.
         androidx.compose.ui.layout.MeasurePolicy measure2 = i1.x_2.a(i1.j_2.h(8), alignment, composer1, 6);
         int hashCode1 = Long.hashCode(composer1.getCompositeKeyHashCode());
         CompositionLocalMap context1 = composer1.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier modifier2 = a3.a_2.c(modifierCompanion, composer1);
         composer1.startReusableNode();
         if (composer1.getInserting()) {
            composer1.createNode(factory);
         } else {
            composer1.useNode();
         }
         m2.k_2.D(measure2, setMeasure, composer1);
         m2.k_2.D(context1, setContext, composer1);
         // Receives the same hash setter and default setter that the outer node passed to its two
         // separate calls.
         w1_2.t(hashCode1, composer1, setHash, composer1, defaultSetter);
         m2.k_2.D(modifier2, setModifier, composer1);
         String label = i6_2.a(R.string.SessionTrackerSessionDetails_LiveAddNotesLabel, composer1);
         long labelSize = lg_2.e(14);
         androidx.compose.ui.text.font.FontWeight regular = o4.j_2.v;
         r8_2.b(label, null, AppColors.labelText, labelSize, null, regular, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597824, 0, 262058);
         // Reading the State during composition subscribes this scope, so a new notes value
         // triggers a recomposition; the value must be a String or null, or the cast throws.
         String value = (String)notesState.getValue();
         boolean changedVm2 = composer1.changedInstance(viewModel);
         Object rememberedB = composer1.rememberedValue();
         if (changedVm2 || rememberedB == marker) {
            // The emitter is built from the view model, its class, the method name
            // setLiveNotesText and the JVM descriptor for a method taking one String and returning
            // void, and becomes the text field's change callback.
            StateEmitter emitter = new StateEmitter(1, viewModel, SessionDetailsViewModel.class, "setLiveNotesText", "setLiveNotesText(Ljava/lang/String;)V", 0, 5);
            composer1.updateRememberedValue(emitter);
            rememberedB = emitter;
         }
         // The remembered object is cast twice, so it must implement both cl.d_2 and Function1;
         // the emitter stored above is the only value placed in this slot.
         Function1 function = (Function1)(cl.d_2)rememberedB;
         long textSize = lg_2.e(16);
         String placeholder = i6_2.a(R.string.SessionTrackerSessionDetails_LiveAddNotesPlaceholder, composer1);
         androidx.compose.ui.Modifier fieldMod = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 160);
         float innerPad = 10;
         // The field gets the current notes, the change callback, text size 16, the placeholder,
         // and a modifier chain built from fieldMod, innerPad (used twice),
         // AppColors.inputBackground and the shared shape.
         q8_2.a(value, function, textSize, placeholder, 0L, 0L, 0, null, null, null, i1.d_2.B(c1.s_2.g(e3.f_2.b(fieldMod, q1.f_2.b(innerPad)), AppColors.inputBackground, h3.y_2.b_2), innerPad), composer1, 384, 0, 1008);
         // Closes the inner node, so only the label and the field are its children; the confirm
         // button below becomes a child of the outer node.
         composer1.endNode();
         String confirm = i6_2.a(R.string.SessionTrackerSessionDetails_LiveAddNotesConfirm, composer1);
         boolean changedVm3 = composer1.changedInstance(viewModel);
         Object rememberedC = composer1.rememberedValue();
         // Uses its own remembered slot, third after the header and emitter slots; slots are
         // matched by position, so reordering these calls would hand each site another site's
         // stored object.
         if (changedVm3 || rememberedC == marker) {
            rememberedC = new SessionResetAction(viewModel, 10);
            composer1.updateRememberedValue(rememberedC);
         }
         SessionTrackerScreens.ConfirmButton(confirm, true, (Function0)rememberedC, composer1, 48);
         // Closes the outer node opened at the start of this method.
         composer1.endNode();
      } else {
         // When the composer reports no change, the previous output for this group is kept as it
         // is and none of the code above runs.
         composer1.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      Object capturedSecondValue = this.capturedSecond;
      Object capturedFirstValue = this.capturedFirst;
      // boxScope.a is combined with alignment values from a3.d_2 when building the share, calendar
      // and profile button modifiers and the bio title's modifier.
      i1.v_2 boxScope = i1.v_2.a;
      androidx.compose.ui.graphics.Shape backgroundShape = h3.y_2.b_2;
      // Compared by identity against rememberedValue results to find slots that have never held a
      // value.
      Object marker = m2.p_2.a;
      // Used only in kind 10's execute condition.
      int zero = 0;
      switch (this.kind) {
         case 2: {
            TournamentDetailsViewModel viewModel = (TournamentDetailsViewModel)capturedFirstValue;
            State state = (State)capturedSecondValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            // Same 0x11 test as in renderAddNotesSection: masked flags of 16 let the composer
            // skip, any other value forces execution.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier fill = androidx.compose.foundation.layout.b.c;
               androidx.compose.ui.layout.MeasurePolicy info = i1.q_2.d(a3.d_2.d, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(fill, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               // Opens the outer node that holds both the optional image and the share button; its
               // endNode is the second of the two at the end of this branch.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               z3.e_2 setInfo = z3.g_2.f;
               m2.k_2.D(info, setInfo, composer);
               z3.e_2 setContext = z3.g_2.e;
               m2.k_2.D(context, setContext, composer);
               Integer integer = hashCode;
               z3.e_2 setHash = z3.g_2.g;
               m2.k_2.u(composer, integer, setHash);
               z3.d_2 defaultSetter = z3.g_2.h;
               m2.k_2.z(composer, defaultSetter);
               z3.e_2 setModifier = z3.g_2.d;
               m2.k_2.D(modifier, setModifier, composer);
               // The State is read during composition, so a change of image value recomposes this
               // content.
               String value = (String)state.getValue();
               // Null and non-null use replace groups whose keys differ by one, so switching
               // between having and lacking an image replaces the group's contents instead of
               // reusing slots laid out for the other shape.
               if (value == null) {
                  composer.startReplaceGroup(-1197558522);
               } else {
                  composer.startReplaceGroup(-1197558521);
                  FullScreenImageKt.FullScreenImage(value, fill, composer, 48);
               }
               composer.endReplaceGroup();
               float padding;
               // Inside the chain, padding is assigned 15 in the argument list and read as the
               // next argument, so both receive 15; the result is then passed with 36, the
               // q1.f_2.a shape, a colour built from 0.55F and backgroundShape.
               androidx.compose.ui.Modifier buttonModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(i1.d_2.F(boxScope.a(modifierCompanion, a3.d_2.i), 0.0F, padding = 15, padding, 0.0F, 9), 36), q1.f_2.a), h3.s_2.b(0.55F, h3.s_2.b), backgroundShape);
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object rememberedClick = composer.rememberedValue();
               // The share action is kept in its slot until the view model instance changes;
               // selector 4 is passed to TournamentShareActions with that view model.
               if (viewModelChanged || rememberedClick == marker) {
                  rememberedClick = new TournamentShareActions(viewModel, 4);
                  composer.updateRememberedValue(rememberedClick);
               }
               androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(buttonModifier, false, null, (Function0)rememberedClick, 15);
               // The icon node is opened while the outer node is still open, so it is a child
               // placed after the image.
               androidx.compose.ui.layout.MeasurePolicy info1 = i1.q_2.d(a3.d_2.w, false);
               int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier iconBoxModifier = a3.a_2.c(clickableModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info1, setInfo, composer);
               m2.k_2.D(context1, setContext, composer);
               w1_2.t(hashCode1, composer, setHash, composer, defaultSetter);
               m2.k_2.D(iconBoxModifier, setModifier, composer);
               androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
               long iconColor = AppColors.textPrimary;
               b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 18), iconColor, composer, 3504, 0);
               // The first endNode closes the icon node and the second closes the outer node;
               // removing either would leave the composer's node stack unbalanced.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            // Matches kind 2 step for step except for the view model type, the replace-group keys
            // and the click action, so structural edits must be made in both branches.
            TournamentEventViewModel eventViewModel = (TournamentEventViewModel)capturedFirstValue;
            State state = (State)capturedSecondValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier fill = androidx.compose.foundation.layout.b.c;
               androidx.compose.ui.layout.MeasurePolicy info = i1.q_2.d(a3.d_2.d, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(fill, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               z3.e_2 setInfo = z3.g_2.f;
               m2.k_2.D(info, setInfo, composer);
               z3.e_2 setContext = z3.g_2.e;
               m2.k_2.D(context, setContext, composer);
               Integer integer = hashCode;
               z3.e_2 setHash = z3.g_2.g;
               m2.k_2.u(composer, integer, setHash);
               z3.d_2 defaultSetter = z3.g_2.h;
               m2.k_2.z(composer, defaultSetter);
               z3.e_2 setModifier = z3.g_2.d;
               m2.k_2.D(modifier, setModifier, composer);
               String value = (String)state.getValue();
               // Group keys -137886925 and -137886924 separate the no-image and image layouts in
               // the same way as in kind 2.
               if (value == null) {
                  composer.startReplaceGroup(-137886925);
               } else {
                  composer.startReplaceGroup(-137886924);
                  FullScreenImageKt.FullScreenImage(value, fill, composer, 48);
               }
               composer.endReplaceGroup();
               float padding;
               androidx.compose.ui.Modifier buttonModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(i1.d_2.F(boxScope.a(modifierCompanion, a3.d_2.i), 0.0F, padding = 15, padding, 0.0F, 9), 36), q1.f_2.a), h3.s_2.b(0.55F, h3.s_2.b), backgroundShape);
               boolean viewModelChanged = composer.changedInstance(eventViewModel);
               Object rememberedClick = composer.rememberedValue();
               if (viewModelChanged || rememberedClick == marker) {
                  // Selector 1 is passed to TournamentCalendarAction; the action is rebuilt only
                  // when the event view model instance changes.
                  rememberedClick = new TournamentCalendarAction(eventViewModel, 1);
                  composer.updateRememberedValue(rememberedClick);
               }
               androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(buttonModifier, false, null, (Function0)rememberedClick, 15);
               androidx.compose.ui.layout.MeasurePolicy info1 = i1.q_2.d(a3.d_2.w, false);
               int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier iconBoxModifier = a3.a_2.c(clickableModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info1, setInfo, composer);
               m2.k_2.D(context1, setContext, composer);
               w1_2.t(hashCode1, composer, setHash, composer, defaultSetter);
               m2.k_2.D(iconBoxModifier, setModifier, composer);
               androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
               long iconColor = AppColors.textPrimary;
               b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 18), iconColor, composer, 3504, 0);
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            // Written into flags when the composer reports the scope unchanged; 4 is used when it
            // changed.
            int unchangedFlags = 2;
            sheet.SheetState indicatorState = (sheet.SheetState)capturedFirstValue;
            State state = (MutableState)capturedSecondValue;
            BoxScope scope = (BoxScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            // Bits 1 and 2 (mask 6) being zero means the caller supplied no information about the
            // scope, so the composer's own change check fills them in.
            if ((flags & 6) == 0) {
               flags |= composer.changed(scope) ? 4 : unchangedFlags;
            }
            // Mask 0x13 is 19; for example incoming flags 16 with an unchanged scope become 18,
            // and 18 & 19 = 18 lets the composer skip, while a changed scope gives 20 & 19 = 16,
            // which forces execution.
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
               // The MutableState value is cast to Boolean and read during composition, so
               // toggling it recomposes the indicator, which is aligned to the top centre of the
               // box with the accent colour.
               SheetIndicatorKt.SheetIndicator(indicatorState, (Boolean)state.getValue(), scope.align(modifierCompanion, Alignment.Companion.getTopCenter()), AppColors.accent, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            ProfileViewModel profileViewModel = (ProfileViewModel)capturedFirstValue;
            State state = (State)capturedSecondValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            // Same 0x11 execute test as kinds 2 and 4.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier fill = androidx.compose.foundation.layout.b.c;
               float spacing = 20;
               // spacing (20) is reused for this modifier, the header's padding argument, the edit
               // icon's size and the body text's padding argument.
               androidx.compose.ui.Modifier columnModifier = i1.d_2.F(fill, 0.0F, 0.0F, 0.0F, spacing, 7);
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = i1.j_2.h(16);
               androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.m0;
               androidx.compose.ui.layout.MeasurePolicy measure = i1.x_2.a(arrangement, alignment, composer, 6);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(columnModifier, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               // Opens the outer node; the header node and the body node opened below are both its
               // children and close before it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               z3.e_2 setMeasure = z3.g_2.f;
               m2.k_2.D(measure, setMeasure, composer);
               z3.e_2 setContext = z3.g_2.e;
               m2.k_2.D(context, setContext, composer);
               Integer integer = hashCode;
               z3.e_2 setHash = z3.g_2.g;
               m2.k_2.u(composer, integer, setHash);
               z3.d_2 defaultSetter = z3.g_2.h;
               m2.k_2.z(composer, defaultSetter);
               z3.e_2 setModifier = z3.g_2.d;
               m2.k_2.D(modifier, setModifier, composer);
               // Built from a full-width modifier, then spacing with mask 2, then 12 with mask 7;
               // this header node closes after the edit icon node.
               androidx.compose.ui.Modifier headerModifier = i1.d_2.F(i1.d_2.D(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12, 7);
               androidx.compose.ui.layout.MeasurePolicy info = i1.q_2.d(a3.d_2.d, false);
               int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier headerBoxModifier = a3.a_2.c(headerModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info, setMeasure, composer);
               m2.k_2.D(context1, setContext, composer);
               w1_2.t(hashCode1, composer, setHash, composer, defaultSetter);
               m2.k_2.D(headerBoxModifier, setModifier, composer);
               String s = i6_2.a(R.string.Profile_TitleBio, composer);
               long textColor = h3.s_2.d;
               long titleSize = lg_2.e(18);
               androidx.compose.ui.text.font.FontWeight w = o4.j_2.w;
               r8_2.b(s, boxScope.a(modifierCompanion, a3.d_2.w), textColor, titleSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
               androidx.compose.ui.Alignment v1 = a3.d_2.v;
               // v1 positions the icon box through boxScope.a and also sets the alignment of the
               // icon node's own measure policy.
               androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.b.o(boxScope.a(modifierCompanion, v1), 35);
               boolean viewModelChanged = composer.changedInstance(profileViewModel);
               Object rememberedClick = composer.rememberedValue();
               // ProfileActionLambda with selector 0 is rebuilt only when the profile view model
               // instance changes.
               if (viewModelChanged || rememberedClick == marker) {
                  rememberedClick = new ProfileActionLambda(profileViewModel, 0);
                  composer.updateRememberedValue(rememberedClick);
               }
               androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(buttonModifier, false, null, (Function0)rememberedClick, 15);
               androidx.compose.ui.layout.MeasurePolicy info1 = i1.q_2.d(v1, false);
               int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier iconBoxModifier = a3.a_2.c(clickableModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info1, setMeasure, composer);
               m2.k_2.D(context2, setContext, composer);
               w1_2.t(hashCode2, composer, setHash, composer, defaultSetter);
               m2.k_2.D(iconBoxModifier, setModifier, composer);
               // The icon reuses textColor from the title and spacing (20) as its size argument.
               b4.b(oe.a(), null, androidx.compose.foundation.layout.b.o(modifierCompanion, spacing), textColor, composer, 3504, 0);
               // Closes the icon node, then the header node, so the body below is a sibling of the
               // header.
               composer.endNode();
               composer.endNode();
               androidx.compose.ui.Modifier bodyFill = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
               if (!(1.0F > 0.0)) {
                  j1.a_2.a("invalid weight; must be greater than zero");
               }
               // Modifier.then appends the i1.o1_2 element after bodyFill, and the result is
               // passed with c1.s_2.s(composer) and true to c1.s_2.t.
               androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(bodyFill.then(new i1.o1_2(1.0F, true)), c1.s_2.s(composer), true);
               androidx.compose.ui.layout.MeasurePolicy measure2 = i1.x_2.a(i1.j_2.c, alignment, composer, 0);
               int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier bodyModifier = a3.a_2.c(scrollModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(measure2, setMeasure, composer);
               m2.k_2.D(context3, setContext, composer);
               w1_2.t(hashCode3, composer, setHash, composer, defaultSetter);
               m2.k_2.D(bodyModifier, setModifier, composer);
               // The bio is read from the State during composition, so edits recompose this text.
               String value = (String)state.getValue();
               long bodySize = lg_2.e(16);
               long lineHeight = lg_2.e(21);
               // Body text uses size 16 and line height 21 and is passed spacing as its padding
               // argument.
               r8_2.b(value, i1.d_2.D(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), spacing, 0.0F, 2), textColor, bodySize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 25008, 48, 260072);
               // Closes the body node and then the outer node.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            // The Function1 comes from capturedSecond and the MutableState from capturedFirst, the
            // opposite order to the other branches' view model and State pairs.
            Function1 function = (Function1)capturedSecondValue;
            MutableState mutableState = (MutableState)capturedFirstValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            // When the masked flags equal 16 the condition becomes zero != 0, which is false, so
            // the test has the same result as in the other kinds.
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               // changed compares by equality rather than identity, so the cached controller is
               // dropped when the function compares unequal; mutableState is not checked and stays
               // as captured when the controller was built.
               boolean functionChanged = composer.changed(function);
               Object rememberedEveryone = composer.rememberedValue();
               if (functionChanged || rememberedEveryone == marker) {
                  rememberedEveryone = new ListController(function, mutableState, 1);
                  composer.updateRememberedValue(rememberedEveryone);
               }
               // Each option pairs an id with a string resource and a ListController selector:
               // everyone with 1, followers with 2 and followings with 3. The three remembered
               // slots are positional, so their order must stay fixed.
               PrivacySettingsKt.PrivacyOption("everyone", R.string.SettingsPrivacy_PickerAllowChatEveryone, (Function1)rememberedEveryone, composer, 6);
               boolean functionChanged2 = composer.changed(function);
               Object rememberedFollowers = composer.rememberedValue();
               if (functionChanged2 || rememberedFollowers == marker) {
                  rememberedFollowers = new ListController(function, mutableState, 2);
                  composer.updateRememberedValue(rememberedFollowers);
               }
               PrivacySettingsKt.PrivacyOption("followers", R.string.SettingsPrivacy_PickerAllowChatFollowers, (Function1)rememberedFollowers, composer, 6);
               boolean functionChanged3 = composer.changed(function);
               Object rememberedFollowings = composer.rememberedValue();
               if (functionChanged3 || rememberedFollowings == marker) {
                  rememberedFollowings = new ListController(function, mutableState, 3);
                  composer.updateRememberedValue(rememberedFollowings);
               }
               PrivacySettingsKt.PrivacyOption("followings", R.string.SettingsPrivacy_PickerAllowChatFollowings, (Function1)rememberedFollowings, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            // The preflop chart's action chips, one a summary, in a flow row.
            Iterable iterable = (java.util.List)capturedFirstValue;
            android.content.Context context = (android.content.Context)capturedSecondValue;
            // The scope argument is never read or checked here, unlike in the other branches.
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Each element must be a PreflopChartActionSummaryResult or the cast throws; an
               // empty list still runs and emits no chips. Chips are emitted in list order without
               // keys, so reordering the list shifts which slots each chip reuses.
               for (Object result : iterable) {
                  app.preflop.chart.ChartActionChipKt.ActionChip((com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult)result, context, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            // The raw arguments are passed on unchanged; the helper does its own casts and execute
            // check.
            return this.renderAddNotesSection(first, second, third);
         }
         // Any other kind returns Unit without starting or skipping a group, so the composer sees
         // no content for it.
         default:
            return Unit.INSTANCE;
      }
   }
}
