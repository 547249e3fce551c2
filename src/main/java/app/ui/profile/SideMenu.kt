/*
 * Draws the side menu's entry rows, count badges, section cards and header, and holds the static
 * entry points that callers with a Composer use for these and other cards. Most ComposeWidgets
 * functions take the caller's composer and changed flags and hand a composable body to compose or
 * restartComposable. Many of them only forward their arguments to a readable composable such as
 * TrendingUserCard, UserCard, QrScannerScreen or SendOtpButton. SideMenuItems stacks two
 * SectionCards, each filled by a SideMenuItemsLambda built from the same close callback and view
 * model. Entry taps go through SideMenuAction, which hands its three values to
 * RouteNavigationAction. The UserResult extension properties give the model's fields the names the
 * header reads.
 */
@file:JvmName("SideMenuKt")

package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.provider.compose
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.stringResource
import app.poker.ui2.restartComposable
import app.welvaro.SessionTrackerSessionCardSetting
import com.zalnemex.pokerx.R

// The side menu's pieces that its composition (SideMenuContent variant 0, SideMenuItemsLambda) names
// and no file holds, written from their calls.

/** One side-menu entry: icon, title and an optional badge after it. */
@Composable
fun SideMenuItem(icon: ImageVector, title: String, onClick: () -> Unit, badge: (@Composable () -> Unit)? = null) {
    // The whole row is the tap target, because clickable comes before padding: a tap on the icon,
    // the title, the badge or the 12/14 dp padding runs onClick.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the title text beside it names the entry.
        Icon(icon, null, Modifier.size(20.dp), tint = AppColors.textPrimary)
        Spacer(Modifier.width(12.dp))
        Text(title, color = AppColors.textPrimary, fontSize = 15.sp)
        // The spacer depends only on whether a badge lambda was passed, not on whether that badge
        // draws anything.
        if (badge != null) {
            Spacer(Modifier.width(8.dp))
            badge()
        }
    }
}

/** A count after an entry (unread activities or messages); none while it is zero. */
@Composable
fun CountBadge(count: Int) {
    // Zero and negative counts draw nothing. A SideMenuItem given this badge still keeps its 8 dp
    // spacer, because it checks only that a badge lambda exists.
    if (count > 0) {
        // Clip comes before background, so the accent fill is a circle that widens into a pill
        // once the number is wider than it is tall, for example "128". The padding sits inside the
        // fill.
        Box(Modifier.clip(CircleShape).background(AppColors.accent).padding(horizontal = 7.dp, vertical = 1.dp)) {
            Text(count.toString(), color = AppColors.background, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The drawer's entry list (SideMenuItemsLambda kind 0 recomposes it; no file holds it): the discover-friends entry and
 * the tool entries, each in its section card, as the drawer (SideMenuContent) lays these two sections out.
 */
@Composable
fun SideMenuItems(navigator: MainViewModel, onClose: () -> Unit) {
    // The two section cards stand 12 dp apart. Both get the current composer and changed flags of
    // 0.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Kinds 1 and 2 of SideMenuItemsLambda fill the first and second card, and both share
        // onClose and the navigator.
        ComposeWidgets.SectionCard(SideMenuItemsLambda(onClose, navigator, 1), currentComposer, 0)
        ComposeWidgets.SectionCard(SideMenuItemsLambda(onClose, navigator, 2), currentComposer, 0)
    }
}

/** The side menu's widgets (SideMenuContent calls them with the composer in hand). */
object ComposeWidgets {
    /** The Posts tab's suggested user card (PostsComposablesKt.SuggestedUsersSection): TrendingUserCard. */
    @JvmStatic
    fun B(
        user: com.zalnemex.pokerx.data.model.UserResult, isFollowing: Boolean, onFollowChange: (Any?) -> Any?, recommendationType: String,
        score: Long, onFollow: (Any?, Any?) -> Any?, onUnfollow: (Any?, Any?) -> Any?, onProfile: (Any?) -> Any?,
        setting: app.welvaro.TrendingUserCardSetting, composer: Composer, changed: Int,
    ) = compose(composer) { TrendingUserCard(user, isFollowing, onFollowChange, onFollow, onUnfollow, onProfile, setting) }

    /** The same card under its readable name, as its restart lambda (UserDialogLambda) calls it. */
    @JvmStatic
    fun UserRecommendationItem(
        user: com.zalnemex.pokerx.data.model.UserResult, isFollowing: Boolean, onFollowChange: (Any?) -> Any?, recommendationType: String,
        score: Long, onFollow: (Any?, Any?) -> Any?, onUnfollow: (Any?, Any?) -> Any?, onProfile: (Any?) -> Any?,
        setting: app.welvaro.TrendingUserCardSetting, composer: Composer, changed: Int,
    ) = B(user, isFollowing, onFollowChange, recommendationType, score, onFollow, onUnfollow, onProfile, setting, composer, changed)

    /** The signed-in user's header: name and ID (a tap opens the profile tab), then the follower and following counts. */
    @JvmStatic
    fun SectionHeader(
        pokerXId: String, name: String, photo: String, followers: Long, following: Long,
        onHeaderClick: Function0<*>, onFollowersClick: Function0<*>, onFollowingClick: Function0<*>, composer: Composer, changed: Int,
    ) = compose(composer) {
        // 24 dp above the header separates it from the drawer's top edge, and 8 dp below separates
        // it from the entries.
        Column(Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp)) {
            // Only the name-and-ID column reaches onHeaderClick; taps on the counts below go to
            // their own callbacks.
            Column(Modifier.clickable { onHeaderClick() }) {
                Text(name, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("@$pokerXId", color = AppColors.textSecondary, fontSize = 13.sp)
            }
            // Each count is its own tap target: the first runs onFollowersClick and the second
            // runs onFollowingClick.
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The counts are shown as bare numbers with no label, so 1200 followers reads
                // "1200".
                Text(followers.toString(), color = AppColors.textPrimary, modifier = Modifier.clickable { onFollowersClick() })
                Text(following.toString(), color = AppColors.textPrimary, modifier = Modifier.clickable { onFollowingClick() })
            }
        }
    }

    /** The first commit's restart `app.tournament.ui.ButtonActionLambda` 2 (in no file; written from that call): a banner of [text]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun infoBanner(text: String, onClick: () -> Unit) =
        Text(text, Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.cardBackground).clickable { onClick() }
            .padding(12.dp), color = AppColors.textPrimary, fontSize = 14.sp)

    /** A rounded card holding one section of entries. */
    @JvmStatic
    fun SectionCard(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = compose(composer) {
        // Clip comes before background, so the card's fill has 12 dp rounded corners and any child
        // drawn past them is clipped as well.
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.cardBackground)) {
            // The section content is called with the current composer and changed flags of 0, and
            // its return value is ignored.
            content(currentComposer, 0)
        }
    }

    /** A footer entry (help center, settings). */
    @JvmStatic
    fun FooterItem(changed: Int, text: String, onClick: Function0<*>, composer: Composer, icon: ImageVector) = compose(composer) {
        // Clickable comes before padding, so the 8 dp around the icon and text also takes the tap.
        Row(Modifier.clickable { onClick() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Footer entries use 18 dp icons in the secondary colour, against a menu entry's 20 dp
            // icon in the primary colour.
            Icon(icon, null, Modifier.size(18.dp), tint = AppColors.textSecondary)
            Spacer(Modifier.width(6.dp))
            Text(text, color = AppColors.textSecondary, fontSize = 13.sp)
        }
    }

    /** An icon chip with its count (ActionInvoker's other kind, which it restarts with the chip's arguments): WelroBexComposables.SelectableChip. */
    @JvmStatic
    @Composable
    fun showUnreadBadge(icon: ImageVector, selected: Boolean, count: Long, onClick: () -> Unit) =
        WelroBexComposables.SelectableChip(icon, selected, count, onClick)

    /**
     * The user card as its restart lambda (UserActionLambda) calls it: the built UserCard (app.ui.profile), whose
     * tap on the name hands the card's user to onClick.
     */
    @JvmStatic
    fun UserCard(
        user: UserResult, isFollowing: Boolean, onClick: (Any?) -> Any?, isSelf: Boolean, onFollow: (Any?, Any?) -> Any?,
        onUnfollow: (Any?, Any?) -> Any?, onMore: (Any?) -> Any?, setting: app.welvaro.UserCardSetting, composer: Composer, changed: Int,
    ) = compose(composer) {
        // The typed callbacks of the readable UserCard are adapted to untyped ones. A tap on the
        // name hands this card's user to onClick, and the follow, unfollow and more callbacks pass
        // their arguments straight through.
        app.ui.profile.UserCard(user, isFollowing, { onClick(user) }, isSelf, { u, t -> onFollow(u, t) }, { u, t -> onUnfollow(u, t) }, { onMore(it) }, setting)
    }

    /**
     * Discover friends' QR scanner overlay as its restart lambda (StringArgsHandler) calls it, with the same five texts and
     * two callbacks: the built scanner.QrScannerScreen.
     */
    @JvmStatic
    fun barcodeScanner(
        caption: String, photoAlbumLabel: String, noQrTitle: String, noQrMessage: String, okLabel: String,
        onResult: (String) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int,
    ) = compose(composer) { scanner.QrScannerScreen(caption, photoAlbumLabel, noQrTitle, noQrMessage, okLabel, onResult, onClose) }

    /**
     * A button with its icon and label (ButtonRowLambda kind 2, its restart), in no file: drawn as the send buttons of the
     * auth pages (AuthScreensKt.SendOtpButton), which take the same icon, label and click.
     */
    @JvmStatic
    fun LabeledIconButton(changed: Int, label: String, onClick: () -> Unit, composer: Composer, icon: ImageVector) =
        app.auth.SendOtpButton(changed, label, onClick, composer, icon)

    // The cards' small pieces the first commit's restarts call (ComposeLambda 5 / 6, NavigationLambda 8, the tournament
    // page's ScreenActionLambda 4), in no file: written from their calls and names.

    /** A live session's red dot, called as (changed, composer), the lowered order. */
    @JvmStatic
    fun liveDot(changed: Int, composer: Composer) = restartComposable(changed, composer) {
        // An 8 dp red circle; the caller's changed flags go to restartComposable with it.
        Box(Modifier.size(8.dp).clip(CircleShape).background(Color.Red))
    }

    /** A thin horizontal rule, called as (changed, composer). */
    @JvmStatic
    fun Divider(changed: Int, composer: Composer) = restartComposable(changed, composer) {
        // A 1 dp rule in the theme's divider colour.
        HorizontalDivider(thickness = 1.dp, color = AppColors.dividerColor)
    }

    /** A hashtag: the tag after a #, in the accent colour. */
    @JvmStatic
    @Composable
    fun Hashtag(tag: String) = Text("#" + tag.removePrefix("#"), color = AppColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)

    /** A tracked session's LIVE label on its card: the red dot and the word, at the card's meta size. */
    @JvmStatic
    @Composable
    fun LiveLabel(setting: SessionTrackerSessionCardSetting) =
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The same 8 dp red dot as liveDot, drawn here so that it sits 4 dp from the word.
            Box(Modifier.size(8.dp).clip(CircleShape).background(Color.Red))
            // Float.fromBits reads the low 32 bits of metaFontSize as a float, and toInt drops the
            // upper bits. A setting that holds the bits of 12f gives a 12 sp label.
            Text(stringResource(R.string.PostSessionBlock_LabelLive), color = Color.Red,
                fontSize = Float.fromBits(setting.metaFontSize.toInt()).sp, fontWeight = FontWeight.Bold)
        }
}

/**
 * A side-menu entry's tap (SideMenuItemsLambda, SideMenuContent's footer) under the name the drawer's
 * lines give it: the first commit's RouteNavigationAction (the drawer closes, then the entry's route
 * opens; 10, like any id past 9, is Discover friends).
 */
class SideMenuAction(private val onClose: Function0<*>, private val navigator: MainViewModel, private val id: Int) : () -> Unit {
    /**
     * A new RouteNavigationAction with the same close callback, view model and id is built and run
     * on every tap, so what each id does is decided there.
     */
    override fun invoke() {
        RouteNavigationAction(onClose, navigator, id).invoke()
    }
}

/** The name SideMenuContent gives its footer's taps. */
typealias SideMenuNavAction = SideMenuAction

// The user's fields under the names the side menu's header reads.
val UserResult.photo get() = avatar
val UserResult.followers get() = followersCount
val UserResult.following get() = followingsCount
