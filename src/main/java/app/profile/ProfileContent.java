/*
 * Lazy-list item content for a profile page: one column that may show a publish-post button and a
 * blocking description. The button appears only when showHeader and showDetails are both set, a
 * label exists for the current post count, and the first post has no date or is more than a day
 * old. The description appears whenever showDescription is set. All inputs are fixed at
 * construction, so changing what is shown takes a new instance.
 */
package app.profile;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.PostResult;

import d0.w1_2;

import app.format.FormatUtil;

import app.poker.ui.r8_2;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.main.MainViewModel;

import app.media.lg_2;

import app.ui.i6_2;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProfileContent implements kotlin.jvm.functions.Function3 {
    public final boolean showHeader;
    public final boolean showDetails;
    /**
     * Only the first element is read, as a PostResult; an empty list counts as having no date.
     */
    public final List posts;
    public final String emptyText;
    public final String nonEmptyText;
    /**
     * Passed to ProfileNavAction with 13 when the button is built; a different instance rebuilds
     * that action.
     */
    public final MainViewModel onEdit;
    public final boolean showDescription;
    public final String username;

    public ProfileContent(boolean showHeader, boolean showDetails, List posts, String emptyText, String nonEmptyText, MainViewModel onEdit, boolean showDescription, String username) {
        this.showHeader = showHeader;
        this.showDetails = showDetails;
        this.posts = posts;
        this.emptyText = emptyText;
        this.nonEmptyText = nonEmptyText;
        this.onEdit = onEdit;
        this.showDescription = showDescription;
        this.username = username;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        columnScope.getClass();
        // The item may skip only when bit 4 is set and bit 0 is clear. For example, flags 0x10 may
        // skip, while 0x11 or 0 always runs.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier modifier = a3.a_2.c(companion, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, intValue, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(modifier, z3.g_2.d, composer);
            if (this.showHeader && this.showDetails) {
                composer.startReplaceGroup(-742938469);
                List list = this.posts;
                Date date = !list.isEmpty() ? FormatUtil.parseDate(((PostResult) CollectionsKt.first(list)).getCreatedAt()) : null;
                // The button is offered unless the newest post is less than a day old
                boolean z = date == null || System.currentTimeMillis() - date.getTime() > 86400000L;
                // emptyText labels the button when there are no posts and nonEmptyText otherwise;
                // a null label hides the button.
                String str = list.isEmpty() ? this.emptyText : this.nonEmptyText;
                if (str == null || !z) {
                    // Hidden branches still open a group, keyed -787867668, so the same start and
                    // end pairs run whichever branch is taken.
                    composer.startReplaceGroup(-787867668);
                } else {
                    composer.startReplaceGroup(-742348849);
                    MainViewModel onEdit = this.onEdit;
                    boolean changed = composer.changedInstance(onEdit);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == m2.p_2.a) {
                        rememberedValue = new ProfileNavAction(onEdit, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Changed flags of 0 are sent; the remembered action is rebuilt only when
                    // onEdit is a different instance.
                    ProfileComposablesKt.PublishPostButton(str, (Function0) rememberedValue, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-787867668);
            }
            composer.endReplaceGroup();
            if (this.showDescription) {
                composer.startReplaceGroup(-742172056);
                Object[] objArr = new Object[2];
                String str2 = this.username;
                // Both format arguments prefix the username with @; a null username makes the
                // first one read "@null".
                objArr[0] = "@" + str2;
                objArr[1] = w1_2.j("@", str2);
                String stringResource = i6_2.b(R.string.Profile_DescriptionBlocking, objArr, composer);
                long j = AppColors.primaryText;
                long fontSize = lg_2.e(16);
                // The description fills the width on cardBackground, in primaryText at size 16.
                r8_2.b(stringResource,
                        i1.d_2.B(c1.s_2.g(androidx.compose.foundation.layout.b.e(companion, 1.0F), AppColors.cardBackground, h3.y_2.b_2), 15),
                        j, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            } else {
                composer.startReplaceGroup(-787867668);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the top, after both optional sections.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
