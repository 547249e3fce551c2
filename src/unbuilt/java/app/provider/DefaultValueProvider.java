/*
 * A single switch in invoke maps a kind, fixed at construction, to one object. Kinds 0 to 4 build
 * descriptors that pair a screen's qualified name with its singleton instance. Kinds 18 to 24
 * build enum descriptors with custom serial names. Kinds 14 and 15 build disk and memory caches,
 * and the rest return a static field, a small new object or null. Nothing is stored between calls,
 * so the constructing kinds return a new object each time.
 */
package app.provider;

import android.os.StatFs;

import application.PokerXApplicationCompanion;

import com.zalnemex.pokerx.PokerXApplication;
import com.zalnemex.pokerx.data.model.ActivityResult;
import com.zalnemex.pokerx.ui.navigation.AuthScreen$ForgotPassword;
import com.zalnemex.pokerx.ui.navigation.MainScreen$Games;
import com.zalnemex.pokerx.ui.navigation.MainScreen$Home;
import com.zalnemex.pokerx.ui.navigation.MainScreen$Posts;
import com.zalnemex.pokerx.ui.navigation.MainScreen$Profile;

import constants.MediaType;
import constants.PreflopChartActionKind;
import constants.PreflopChartFreeAccess;
import constants.PreflopChartGameFormat;
import constants.PreflopChartPayoutType;
import constants.PreflopChartPlayersCount;
import constants.PreflopChartPosition;

import errors.ProviderException;

import h3.p0_2;

import java.io.File;
import java.lang.annotation.Annotation;

import kl.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions.a3_2;

import math.MathUtils;

import app.posts.CommentState;

import requests.RequestSignedUrlsContinuation;

import app.sessiontracker.DatabaseConnection;

import yl.m1_2;
import yl.y0_2;
import yl.y_2;

/**
 * Supplies default values and descriptors chosen by kind; several kinds return Unit, and kind 5
 * deliberately throws.
 */
public final class DefaultValueProvider implements Function0 {
    /**
     * Read on every invoke, so one provider instance always produces the same kind of value.
     */
    public final int kind;

    /**
     * The connection is accepted but not stored; only kind is kept.
     */
    public DefaultValueProvider(DatabaseConnection connection, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                // Object-style descriptor made of the serial name, the singleton instance and an
                // empty annotation array. Kinds 1 to 4 repeat this shape for other screens.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AuthScreen.ForgotPassword", AuthScreen$ForgotPassword.INSTANCE, new Annotation[]{});
            }
            case 1:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.MainScreen.Games", MainScreen$Games.INSTANCE, new Annotation[]{});
            }
            case 2:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.MainScreen.Home", MainScreen$Home.INSTANCE, new Annotation[]{});
            }
            case 3:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.MainScreen.Posts", MainScreen$Posts.INSTANCE, new Annotation[]{});
            }
            case 4:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.MainScreen.Profile", MainScreen$Profile.INSTANCE, new Annotation[]{});
            }
            case 5:
            {
                // Kind 5 is a provider that must be supplied by the caller; reaching it reports
                // the message and throws.
                m2.v_2.b("Unexpected call to default provider");
                // The throw follows the report, so kind 5 never yields a return value.
                throw new ProviderException(0);
            }
            case 6:
            {
                a3_2 local = ma.l.a;
                // Returns whatever object the static field ma.b.a holds rather than building one.
                return ma.b.a;
            }
            case 7:
            {
                return ma.h_2.a;
            }
            case 10:
            {
                // Reads the value held by CommentState.defaults at the time of each call.
                return CommentState.defaults.get();
            }
            case 14:
            {
                pm.r_2 fileSystem = pm.l.a;
                rl.e_2 dispatcherHandle = m0_2.a;
                rl.d_2 scheduler = rl.d_2.i;
                // Disk cache directory for the image loader, sized from the free volume below.
                pm.v_2 cachePath = pm.l.b_2.e("coil3_disk_cache");
                // Starting value of 10 MB, kept when the directory or volume query throws.
                long maxSize = 10485760;
                try {
                    // The directory is created first so StatFs has a path to query. If mkdir fails
                    // and StatFs throws, the catch keeps the 10 MB default.
                    File file = cachePath.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Volume size is block size times block count. For example, a 64 GB volume
                    // gives about 1.28 GB at 2%, which is cut to 250 MB. A 256 MB volume gives
                    // about 5 MB, which is raised to 10 MB.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume size, kept between 10 MB and 250 MB
                    maxSize = MathUtils.clamp((long) (((statFs.getBlockSizeLong() * blockCount) * 0.02d)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // The cache gets whichever size survived: the clamped value, or 10485760 bytes if
                // any step threw.
                return new pa.g_2(maxSize, scheduler, fileSystem, cachePath);
            }
            case 15:
            {
                PokerXApplicationCompanion companion = PokerXApplication.Companion;
                // The same continuation object goes into the size-capped map and into the cache
                // wrapper, so both hold one instance.
                RequestSignedUrlsContinuation requestSignedUrlsContinuation = new RequestSignedUrlsContinuation('\0', 15);
                // The memory cache is capped at 31457280 bytes, which is 30 MB.
                return new wa.c_2(new v.l(31457280L, requestSignedUrlsContinuation), requestSignedUrlsContinuation);
            }
            case 18:
            {
                // Enum descriptors list serial names in the same order as values(); the name and
                // annotation arrays must stay the same length as the enum.
                return y0_2.e("com.zalnemex.pokerx.constants.MediaType", MediaType.values(), new String[]{"photo", "video", "gif", "text"}, new Annotation[][]{null, null, null, null});
            }
            case 19:
            {
                // Serial names such as 3bet and allin differ from Java identifiers, so only these
                // strings are written and read.
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartActionKind", PreflopChartActionKind.values(), new String[]{"fold", "check", "call", "open", "3bet", "4bet", "5bet", "6bet", "7bet", "8bet", "9bet", "allin"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            }
            case 20:
            {
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartFreeAccess", PreflopChartFreeAccess.values(), new String[]{"full", "open_only", "none"}, new Annotation[][]{null, null, null});
            }
            case 21:
            {
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartGameFormat", PreflopChartGameFormat.values(), new String[]{"cash", "mtt"}, new Annotation[][]{null, null});
            }
            case 22:
            {
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartPayoutType", PreflopChartPayoutType.values(), new String[]{"chip_ev", "icm", "rake"}, new Annotation[][]{null, null, null});
            }
            case 23:
            {
                // Names such as 6handed begin with a digit, which no Java enum constant can, so
                // only these strings appear in serialized form.
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartPlayersCount", PreflopChartPlayersCount.values(), new String[]{"headsup", "6handed", "9handed"}, new Annotation[][]{null, null, null});
            }
            case 24:
            {
                // Names such as UTG+1 are spelled here because no Java identifier can contain
                // them.
                return y0_2.e("com.zalnemex.pokerx.constants.PreflopChartPosition", PreflopChartPosition.values(), new String[]{"SB", "BB", "UTG", "UTG+1", "MP", "LJ", "HJ", "CO", "BTN"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            }
            case 26:
            {
                a3_2 local = r1.p_2.a;
                return null;
            }
            case 27:
            {
                // Kinds 27 and 28 each build a new object with a zero argument on every call.
                return new w4.j_2(0L);
            }
            case 28:
            {
                return new w4.j_2(0L);
            }
            default:
            {
                ActivityResult.Companion companion = ActivityResult.Companion;
                // The default covers kind 29 and any unlisted kind.
                return new yl.d_2(m1_2.a, 0);
            }
        }
    }
}
