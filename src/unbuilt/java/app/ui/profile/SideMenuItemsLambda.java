package app.ui.profile;

import graphics.Colors;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import kotlin.collections.g0_2;
import paths.PathHelpers;
import runtime.ComposeRuntime;
import app.vector.ImageVectorBuilder;
import app.vector.VectorPaths;
import widgets.PersonAddIcon;

// The waiting half of SideMenuItemsLambda (src/main/java/app/ui/profile/SideMenuItemsLambda.java holds
// its default kind, the tool entries).
public final class SideMenuItemsLambda implements Function2 {
    /**
     * This constructor always sets kind to 0, so the instance recomposes the whole item list. The
     * flags argument is not read.
     */
    public SideMenuItemsLambda(Navigator state, Function0 onClose, int flags) {
        this.kind = 0;
        this.state = state;
        this.onClose = onClose;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The incoming change bits are read but ignored. updateChangedFlags(1) always
                    // asks SideMenuItems to recompose against its own inputs.
                    SideMenuKt.SideMenuItems(this.state, this.onClose, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Bit 0 of the change flags and whether bits 0-1 equal 2 decide whether this
                    // body runs. When it does not run, skipToGroupEnd keeps the composer's slot
                    // position in step.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // The icon vector is built once and cached.
                        ImageVector icon = PersonAddIcon.cached;
                        // The vector is null only on first use in the process. After that the
                        // static copy is reused, so edits to the path below only show up after a
                        // restart.
                        if (icon == null) {
                            // The path is drawn on a 24 by 24 viewport at a 24 by 24 size.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            g0_2 emptyPath = VectorPaths.EMPTY;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            j6_2 path = PathHelpers.pathFrom(15.0F, 12.0F);
                            path.i(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.q(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.q(-4.0F, 1.79F, -4.0F, 4.0F);
                            path.q(1.79F, 4.0F, 4.0F, 4.0F);
                            PathHelpers.addSegment(path, 6.0F, 10.0F, 6.0F, 7.0F);
                            path.m(4.0F, 7.0F);
                            path.s(3.0F);
                            path.m(1.0F, 10.0F);
                            path.s(2.0F);
                            path.l(3.0F);
                            path.s(3.0F);
                            path.l(2.0F);
                            path.s(-3.0F);
                            path.l(3.0F);
                            path.s(-2.0F);
                            path.m(6.0F, 10.0F);
                            path.g();
                            path.o(15.0F, 14.0F);
                            path.i(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                            path.s(2.0F);
                            path.l(16.0F);
                            path.s(-2.0F);
                            path.i(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                            path.g();
                            ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                            icon = builder.build();
                            PersonAddIcon.cached = icon;
                        }
                        String title = Strings.stringResource(R.string.SideMenu_DiscoverFriends, composer);
                        // Both change checks use | rather than ||, so each one always runs. The
                        // composer's slot reads stay in the same order whether or not the first
                        // check reports a change.
                        boolean changed = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt only when onClose or state changed, or when
                        // nothing has been remembered yet.
                        if (changed || onClick == empty) {
                            // 10 is the action id SideMenuAction is given for this entry.
                            onClick = new SideMenuAction(this.onClose, this.state, 10);
                            composer.updateRememberedValue(onClick);
                        }
                        SideMenuKt.SideMenuItem(icon, title, (Function0) onClick, null, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
