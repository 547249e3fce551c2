/*
 * Packs one of three deferred composable calls into a single Function2. Each constructor fixes id
 * and fills the shared slots first, second and third with its own argument types. invoke switches
 * on id, casts the slots back and calls FormComponents.formField for id 0, ListComponents.scoreRow
 * for id 1 or ComposeWidgets.iconButton for id 2. The casts hold only because each id is set
 * together with the constructor that filled the slots to match. The caller's int argument is read
 * and dropped in every branch.
 */
package app.ui.composables;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.FormComponents;
import app.ui.ListComponents;
import app.ui.profile.ComposeWidgets;
import app.ui.lambdas.TextFieldState;

import content.ContentModifier;

import functions.CommentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import markdown.MarkdownComponents;

import score.ScoreSource;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableCallback implements Function2 {
    public final int id;
    public final String label;
    /**
     * The type depends on id: ContentModifier for ids 0 and 1 and ImageVector for id 2. The fields
     * second and third vary in the same way.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For ids 0 and 2 this is the changed word that gets bit 0 set in invoke. For id 1 it holds
     * the plain int value passed to scoreRow.
     */
    public final int firstFlags;
    /**
     * For ids 0 and 2 this passes through untouched. For id 1 it is the changed word instead, so
     * in that case it is the one that gets bit 0 set.
     */
    public final int secondFlags;

    public ComposableCallback(ImageVector icon, String contentDescription, Function0 onClick, Function2 content, int changed, int defaultFlags) {
        this.id = 2;
        this.first = icon;
        this.label = contentDescription;
        this.second = onClick;
        this.third = content;
        this.firstFlags = changed;
        this.secondFlags = defaultFlags;
    }

    public ComposableCallback(ContentModifier contentModifier, String contentDescription, int value, MarkdownComponents emptyComponents, ScoreSource text, int changed) {
        this.id = 1;
        this.first = contentModifier;
        this.label = contentDescription;
        this.firstFlags = value;
        this.second = emptyComponents;
        this.third = text;
        this.secondFlags = changed;
    }

    public ComposableCallback(String title, ContentModifier contentModifier, TextFieldState caretWeight, CommentRepository textColor, int changed, int defaultFlags) {
        this.id = 0;
        this.label = title;
        this.first = contentModifier;
        this.second = caretWeight;
        this.third = textColor;
        this.firstFlags = changed;
        this.secondFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                FormComponents.formField(this.label, (ContentModifier) this.first, (TextFieldState) this.second, (CommentRepository) this.third, composer, ComposeUpdater.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ListComponents.scoreRow((ContentModifier) this.first, this.label, this.firstFlags, (MarkdownComponents) this.second, (ScoreSource) this.third, composer2, ComposeUpdater.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
            // Reached for id 2, the only value besides 0 and 1 that the constructors set.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeWidgets.iconButton((ImageVector) this.first, this.label, (Function0) this.second, (Function2) this.third, composer3, ComposeUpdater.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
        }
    }
}
