// The lowered Java callers (SettingsItemLambda) name this file's class InfoScreensKt.
@file:JvmName("InfoScreensKt")

package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownTypography
import com.zalnemex.pokerx.R
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.BadgeIcons
import app.welvaro.LanguageCatalog

/** Static content screen showing the About Us text. */
@Composable
fun showAboutUs(viewModel: MainViewModel) {
    // The context is read here during composition because the loader call below runs inside a
    // coroutine, where composition locals such as LocalContext cannot be read.
    val context = LocalContext.current
    // produceState starts at null and assigns the loaded text once loadAboutUsText returns. The
    // producer has no keys, so it runs once each time this screen enters composition, and it is
    // cancelled if the screen leaves first.
    val html by produceState<String?>(initialValue = null) { value = loadAboutUsText(context) }
    // With a Unit key this effect runs once when the screen enters composition, not on every
    // recomposition. Leaving the screen and coming back fires it again.
    LaunchedEffect(Unit) { trackAboutUsOpened() }
    // The outer Column paints the background and stacks the top bar above the content. Only the
    // content area scrolls, so the bar stays pinned.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopNavigationBar(
            title = stringResource(R.string.AboutUs_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // While the text is still null, only the navigation bar is drawn. There is no placeholder,
        // so the body area stays empty until loading ends.
        html?.let {
            // All Markdown roles share this 16sp style. Headings differ only through the copies
            // below.
            val baseStyle = TextStyle(color = AppColors.primary, fontSize = 16.sp)
            // Heading sizes step down from 20sp (h1) to 17sp (h4), and h5 and h6 equal the 16sp
            // body but are bold. Line heights run 30, 28, 26, 25 and 24sp. In the modifier chain,
            // navigationBarsPadding comes before verticalScroll, so the inset stays outside the
            // scrolled area. The 16dp padding comes after verticalScroll, so it is part of the
            // scrolled content and moves with the text.
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    inlineCode = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            )
        }
    }
}

/**
 * Influencer-program signup screen. Renders the influencer text
 * above a call-to-action button.
 */
@Composable
fun showApplyInfluencer(viewModel: MainViewModel) {
    // The same load-and-track pattern as the About Us screen. The header and the button below do
    // not depend on the loaded text, so they appear at once while the text is still null.
    val context = LocalContext.current
    // The influencer text starts as null and fills in once loadApplyInfluencerText returns. Only
    // the Markdown block waits on it.
    val html by produceState<String?>(initialValue = null) { value = loadApplyInfluencerText(context) }
    // This view event fires once per entry into composition, independent of when the text finishes
    // loading.
    LaunchedEffect(Unit) { trackApplyInfluencerOpened() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopNavigationBar(
            title = stringResource(R.string.ApplyInfluencer_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // Unlike the plain content screens, this whole Column scrolls: the header row, the text
        // and the button move together. The 15dp horizontal padding is applied inside the scroll.
        Column(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp)) {
            // Header row: an optional badge icon followed by the title. There is 20dp above it and
            // 15dp between it and the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // BadgeIcons.icon can return null. In that case no icon is drawn, and the title's
                // 8dp start padding becomes its only indent.
                val badgeIcon = BadgeIcons.icon("influencer")
                if (badgeIcon != null) {
                    // The tint comes from the same "influencer" key as the vector, so the icon and
                    // its colour stay paired.
                    Icon(
                        imageVector = badgeIcon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = BadgeIcons.color("influencer"),
                    )
                }
                // weight(1f) gives the title all the width left after the optional icon, so long
                // titles wrap instead of pushing past the edge.
                Text(
                    text = stringResource(R.string.ApplyInfluencer_Title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    color = AppColors.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The Markdown here uses fillMaxWidth with no scroll of its own. Its parent Column
            // already scrolls vertically, and a nested vertical scroll inside it would be measured
            // with unbounded height, which Compose rejects.
            html?.let {
                // Same base style as the other content screens, so the influencer text matches
                // them visually.
                val baseStyle = TextStyle(color = AppColors.primary, fontSize = 16.sp)
                // The heading table is identical to the other screens. Only the modifier differs:
                // 20dp bottom padding separates the text from the apply button.
                Markdown(
                    content = it,
                    typography = markdownTypography(
                        h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 30.sp),
                        h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp),
                        h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp),
                        h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 25.sp),
                        h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                        h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                        text = baseStyle,
                        code = baseStyle,
                        inlineCode = baseStyle,
                        quote = baseStyle,
                        paragraph = baseStyle,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                )
            }
            // Modifier order matters for this button. The first padding is an outer margin. clip
            // comes before background so the fill gets rounded corners. clickable comes after clip
            // so the ripple stays inside the shape. The final vertical padding sits inside the
            // clickable, so the whole 15dp band is part of the touch target. A tap calls
            // applyAsInfluencer with the screen's context.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.surface)
                    .clickable { applyAsInfluencer(context) }
                    .padding(vertical = 15.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description. The button's meaning is carried by the text
                // next to it.
                Icon(
                    imageVector = ApplyIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.primary,
                )
                // The 8dp start padding spaces the label from the icon. The row's Center
                // arrangement keeps the icon-and-label pair centred.
                Text(
                    text = stringResource(R.string.ApplyInfluencer_ButtonApply),
                    modifier = Modifier.padding(start = 8.dp),
                    color = AppColors.primary,
                    fontSize = 16.sp,
                )
            }
        }
    }
}

/** Static content screen showing the community guidelines. */
@Composable
fun showCommunityGuidelines(viewModel: MainViewModel) {
    // Community guidelines follow the same structure as the About Us screen. The context is read
    // in composition for the loader coroutine.
    val context = LocalContext.current
    // null until loadCommunityGuidelinesText returns; the coroutine is cancelled if the screen
    // leaves before then.
    val html by produceState<String?>(initialValue = null) { value = loadCommunityGuidelinesText(context) }
    // This screen can also be reached from a help-centre link answer; each entry into composition
    // tracks one open.
    LaunchedEffect(Unit) { trackCommunityGuidelinesOpened() }
    // Background column with a fixed top bar. Only the Markdown below scrolls.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopNavigationBar(
            title = stringResource(R.string.CommunityGuidelines_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // Nothing is drawn below the bar until the text arrives.
        html?.let {
            // The base style is shared by body, code, quote and paragraph roles.
            val baseStyle = TextStyle(color = AppColors.primary, fontSize = 16.sp)
            // This rendering block is identical to About Us, including the modifier order:
            // navigation-bar inset outside the scroll, 16dp padding inside it.
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    inlineCode = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            )
        }
    }
}

/** Renders the "Contact Us" heading, contact options and tappable email addresses. */
@Composable
fun showContactSection(onContactClick: () -> Unit, onSecondaryEmailClick: () -> Unit) {
    // This composable is stateless. It only displays text and calls back, and the caller decides
    // what a tap on either address does.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Section heading, styled like the FAQ heading in showFaqList (18sp bold) so both sections
        // look alike.
        Text(
            text = stringResource(R.string.HelpCenter_LabelContactUs),
            modifier = Modifier.padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // Each explanatory paragraph carries 10dp bottom padding to space it from the next.
        Text(
            text = stringResource(R.string.HelpCenter_Text3),
            modifier = Modifier.padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 17.sp,
        )
        // Second explanatory paragraph, with the same spacing and size as the first.
        Text(
            text = stringResource(R.string.HelpCenter_Text4),
            modifier = Modifier.padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 17.sp,
        )
        // This label has no bottom padding, so it sits directly above the tappable address it
        // introduces.
        Text(text = stringResource(R.string.HelpCenter_Text5), color = AppColors.primary, fontSize = 17.sp)
        // The address shown here is a literal, not a parameter. showHelpCenter's onContactClick
        // sends to its own literal, so the two must be changed together. clickable comes before
        // padding, so the 10dp gap below is also tappable.
        Text(
            text = "contact@mail.example",
            modifier = Modifier
                .clickable { onContactClick() }
                .padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 17.sp,
            textDecoration = TextDecoration.Underline,
        )
        // Label for the second address. Like the first label, it has no bottom padding.
        Text(text = stringResource(R.string.HelpCenter_Text6), color = AppColors.primary, fontSize = 17.sp)
        // Second tappable address. It invokes onSecondaryEmailClick and follows the same
        // literal-pairing rule with showHelpCenter.
        Text(
            text = "partners@mail.example",
            modifier = Modifier
                .clickable { onSecondaryEmailClick() }
                .padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 17.sp,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/** An expandable group of FAQs; its items are shown while expanded. */
@Composable
fun showFaqGroup(
    group: FaqGroup,
    expanded: Boolean,
    onClick: () -> Unit,
    selectedItemId: String?,
    onItemSelect: (String?) -> Unit,
) {
    // The chevron animates between 0° and 90° over 200ms whenever expanded flips.
    // animateFloatAsState starts from the current angle, so a quick second tap reverses it
    // mid-turn rather than jumping.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(200),
        label = "group-chevron",
    )
    // The header row and the animated item list are stacked. The list is placed only while
    // expanded.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole header row toggles the group through onClick. Clip before background gives a
        // rounded surface, and clickable after clip keeps the ripple rounded. The 12dp padding is
        // inside the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.surface)
                .clickable { onClick() }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // width(24.dp) comes first, so the incoming constraint fixes the width at 24dp. The
            // following size(16.dp) can then only set the 16dp height.
            Icon(
                imageVector = group.icon,
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .size(16.dp),
                tint = AppColors.primary,
            )
            // A 4dp gap separates the icon slot from the group title.
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) lets the title take the remaining width, which pushes the chevron to the
            // trailing edge.
            Text(
                text = stringResource(group.titleResId),
                modifier = Modifier.weight(1f),
                color = AppColors.primary,
                fontSize = 16.sp,
            )
            // Same chevron vector as the items, rotated by the animated angle above. It points
            // right when collapsed and down at 90°.
            Icon(
                imageVector = ChevronRightIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(chevronRotation),
                tint = AppColors.primary,
            )
        }
        // AnimatedVisibility uses its default enter and exit transitions. The item composables are
        // removed once the exit animation finishes, and their own chevron animations restart from
        // their targets when shown again.
        AnimatedVisibility(visible = expanded) {
            // Items are listed in the order of group.items.
            Column {
                // Each item is open only when its id equals selectedItemId. Tapping the open item
                // sends null, and tapping another sends that item's id, so at most one item per
                // group is open. Example: with "a" open, tapping "a" gives null, and tapping "b"
                // gives "b". Duplicate ids within one group would open together.
                group.items.forEach { item ->
                    showFaqItem(
                        item = item,
                        expanded = selectedItemId == item.id,
                        onClick = { onItemSelect(if (selectedItemId == item.id) null else item.id) },
                    )
                }
            }
        }
    }
}

/**
 * A single FAQ question row with an animated chevron; its answers appear below while expanded.
 * Expansion is owned by the caller, which passes expanded and a toggle callback.
 */
@Composable
fun showFaqItem(item: FaqItem, expanded: Boolean, onClick: () -> Unit) {
    // Same 200ms 0°–90° rotation as the group chevron. The distinct label only tells the two
    // animations apart in tooling.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(200),
        label = "item-chevron",
    )
    // Items are inset 12dp at the start and end from the group surface. There is 10dp above and
    // below each one.
    Column(modifier = Modifier.padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)) {
        // Only the question row is clickable, not the answers. There is no clip here, so the
        // ripple fills the row's rectangle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets long questions wrap while keeping the chevron at the end.
            Text(
                text = stringResource(item.questionResId),
                modifier = Modifier.weight(1f),
                color = AppColors.primary,
                fontSize = 16.sp,
            )
            // The chevron rotates with the item's own expanded state, not the group's.
            Icon(
                imageVector = ChevronRightIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(chevronRotation),
                tint = AppColors.primary,
            )
        }
        // Answers are rendered by FaqAnswers. They are composed only while expanded or during the
        // exit animation.
        AnimatedVisibility(visible = expanded) {
            FaqAnswers(answers = item.answers)
        }
    }
}

/** Displays the Frequently Asked Questions section with expandable groups. */
@Composable
fun showFaqList(
    groups: List<FaqGroup>,
    selectedGroupId: String?,
    onGroupSelect: (String?) -> Unit,
    selectedItemId: String?,
    onItemSelect: (String?) -> Unit
) {
    // This list is stateless: the open group and item are passed in, and changes go out through
    // the two callbacks.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Section heading, matching the contact heading's 18sp bold style.
        Text(
            text = stringResource(R.string.HelpCenter_LabelFAQ),
            modifier = Modifier.padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // Intro text with 10dp below it.
        Text(
            text = stringResource(R.string.HelpCenter_Text1),
            modifier = Modifier.padding(bottom = 10.dp),
            color = AppColors.primary,
            fontSize = 17.sp
        )
        // The last intro paragraph has 15dp below it, matching the gap between groups.
        Text(
            text = stringResource(R.string.HelpCenter_Text2),
            modifier = Modifier.padding(bottom = 15.dp),
            color = AppColors.primary,
            fontSize = 17.sp
        )

        // A group is expanded exactly when its groupId equals selectedGroupId. If the selection is
        // null or matches no id, every group is collapsed. Tapping the open group sends null, and
        // tapping another sends its id, so only one group is open at a time.
        groups.forEach { group ->
            val expanded = selectedGroupId == group.groupId
            showFaqGroup(
                group = group,
                expanded = expanded,
                onClick = { onGroupSelect(if (selectedGroupId == group.groupId) null else group.groupId) },
                selectedItemId = selectedItemId,
                onItemSelect = onItemSelect
            )
            // The spacer follows every group, including the last. Together with showHelpCenter's
            // 20dp spacer, that leaves 35dp before the contact section.
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

/** Help center screen with the FAQ and the contact options. */
@Composable
fun showHelpCenter(viewModel: MainViewModel, helpCenterViewModel: HelpCenterViewModel = hiltViewModel()) {
    // The context is captured for reportBug and sendEmail, which run later from click lambdas.
    val context = LocalContext.current
    // user feeds both the remember key below and the log-upload lambda.
    val user by viewModel.currentUser.collectAsState()
    // The toast text is resolved during composition because stringResource cannot be called from
    // the click lambda that later uses it.
    val logUploadedMessage = stringResource(R.string.HelpCenter_ToastAppLogUploaded)
    // The selection lives in plain remember, so it resets to all-collapsed whenever the screen
    // leaves composition or the activity is recreated.
    var selectedGroupId by remember { mutableStateOf<String?>(null) }
    // The open item is tracked separately from the group. onGroupSelect below clears it.
    var selectedItemId by remember { mutableStateOf<String?>(null) }
    // Tracks one help-centre view per entry into composition.
    LaunchedEffect(Unit) { trackHelpCenterOpened() }
    // The FAQ list is rebuilt only when the user id changes. The lambdas inside capture user,
    // context, the view models and logUploadedMessage as they were at that build. Changes to other
    // user fields without an id change keep the earlier captured values.
    val groups = remember(user?.id) {
        // These are wrapped as () -> Unit values so they can be handed to FaqLinkAnswer entries.
        val openAboutUs = { viewModel.openAboutUs() }
        val openCommunityGuidelines = { viewModel.openCommunityGuidelines() }
        // The local reportBug lambda shadows the top-level reportBug function. Inside its body,
        // the call with context still resolves to that function.
        val reportBug = { reportBug(context) }
        // The log upload receives the main view model, the captured user and the pre-resolved
        // toast text.
        val uploadAppLog = { helpCenterViewModel.uploadAppLog(viewModel, user, logUploadedMessage) }
        // Seven groups in display order. Group ids feed selectedGroupId, and item ids feed
        // selectedItemId, so they must stay distinct within a group. Multi-paragraph answers list
        // FaqTextAnswer entries explicitly, with any FaqLinkAnswer placed last.
        listOf(
            FaqGroup(
                "general",
                GeneralIcon,
                R.string.FAQ_General,
                listOf(
                    FaqItem(
                        "general_what_is_pokerx",
                        R.string.FAQ_General_WhatIsPokerX_Q,
                        listOf(
                            FaqTextAnswer(R.string.FAQ_General_WhatIsPokerX_A1),
                            FaqTextAnswer(R.string.FAQ_General_WhatIsPokerX_A2),
                            FaqLinkAnswer(R.string.FAQ_General_WhatIsPokerX_A3, openAboutUs),
                        ),
                    ),
                    FaqItem("general_real_money", R.string.FAQ_General_RealMoney_Q, answerOf(R.string.FAQ_General_RealMoney_A)),
                    FaqItem("general_is_free", R.string.FAQ_General_IsFree_Q, answerOf(R.string.FAQ_General_IsFree_A)),
                    FaqItem(
                        "general_report_bug",
                        R.string.FAQ_General_ReportBug_Q,
                        listOf(
                            FaqTextAnswer(R.string.FAQ_General_ReportBug_A1),
                            FaqTextAnswer(R.string.FAQ_General_ReportBug_A2),
                            FaqTextAnswer(R.string.FAQ_General_ReportBug_A3),
                            FaqTextAnswer(R.string.FAQ_General_ReportBug_A4),
                            FaqLinkAnswer(R.string.FAQ_General_ReportBug_A5, reportBug),
                            FaqLinkAnswer(R.string.FAQ_General_ReportBug_A6, uploadAppLog),
                        ),
                    ),
                    FaqItem(
                        "general_features",
                        R.string.FAQ_General_Features_Q,
                        listOf(
                            FaqTextAnswer(R.string.FAQ_General_Features_A1),
                            FaqTextAnswer(R.string.FAQ_General_Features_A2),
                            FaqTextAnswer(R.string.FAQ_General_Features_A3),
                            FaqTextAnswer(R.string.FAQ_General_Features_A4),
                        ),
                    ),
                ),
            ),
            FaqGroup(
                "account",
                AccountIcon,
                R.string.FAQ_Account,
                listOf(
                    FaqItem("account_update_password", R.string.FAQ_Account_UpdatePassword_Q, answerOf(R.string.FAQ_Account_UpdatePassword_A)),
                    FaqItem("account_update_phone", R.string.FAQ_Account_UpdatePhone_Q, answerOf(R.string.FAQ_Account_UpdatePhone_A)),
                    FaqItem("account_update_pokerx_id", R.string.FAQ_Account_UpdatePokerXID_Q, answerOf(R.string.FAQ_Account_UpdatePokerXID_A)),
                    FaqItem("account_update_profile", R.string.FAQ_Account_UpdateProfile_Q, answerOf(R.string.FAQ_Account_UpdateProfile_A)),
                    FaqItem("account_delete", R.string.FAQ_Account_DeleteAccount_Q, answerOf(R.string.FAQ_Account_DeleteAccount_A)),
                    FaqItem("account_suspension_reason", R.string.FAQ_Account_SuspensionReason_Q, answerOf(R.string.FAQ_Account_SuspensionReason_A)),
                    FaqItem("account_suspension_check", R.string.FAQ_Account_SuspensionCheck_Q, answerOf(R.string.FAQ_Account_SuspensionCheck_A)),
                    FaqItem("account_suspension_appeal", R.string.FAQ_Account_SuspensionAppeal_Q, answerOf(R.string.FAQ_Account_SuspensionAppeal_A)),
                    FaqItem("account_suspension_data", R.string.FAQ_Account_SuspensionData_Q, answerOf(R.string.FAQ_Account_SuspensionData_A)),
                ),
            ),
            FaqGroup(
                "session_tracker",
                SessionTrackerIcon,
                R.string.FAQ_SessionTracker,
                listOf(
                    FaqItem("st_what_is", R.string.FAQ_SessionTracker_WhatIs_Q, answerOf(R.string.FAQ_SessionTracker_WhatIs_A)),
                    FaqItem("st_add_session", R.string.FAQ_SessionTracker_AddSession_Q, answerOf(R.string.FAQ_SessionTracker_AddSession_A)),
                    FaqItem("st_what_tracks", R.string.FAQ_SessionTracker_WhatTracks_Q, answerOf(R.string.FAQ_SessionTracker_WhatTracks_A)),
                    FaqItem("st_edit_delete", R.string.FAQ_SessionTracker_EditDelete_Q, answerOf(R.string.FAQ_SessionTracker_EditDelete_A)),
                    FaqItem("st_import", R.string.FAQ_SessionTracker_Import_Q, answerOf(R.string.FAQ_SessionTracker_Import_A)),
                    FaqItem("st_ai_insights", R.string.FAQ_SessionTracker_AIInsights_Q, answerOf(R.string.FAQ_SessionTracker_AIInsights_A)),
                ),
            ),
            FaqGroup(
                "preflop_chart",
                PreflopChartIcon,
                R.string.FAQ_PreflopChart,
                listOf(
                    FaqItem("pc_what_is", R.string.FAQ_PreflopChart_WhatIs_Q, answerOf(R.string.FAQ_PreflopChart_WhatIs_A)),
                    FaqItem("pc_why_gto", R.string.FAQ_PreflopChart_WhyGTO_Q, answerOf(R.string.FAQ_PreflopChart_WhyGTO_A)),
                    FaqItem("pc_read_cell", R.string.FAQ_PreflopChart_ReadCell_Q, answerOf(R.string.FAQ_PreflopChart_ReadCell_A)),
                    FaqItem("pc_walk_lines", R.string.FAQ_PreflopChart_WalkLines_Q, answerOf(R.string.FAQ_PreflopChart_WalkLines_A)),
                    FaqItem("pc_setups", R.string.FAQ_PreflopChart_Setups_Q, answerOf(R.string.FAQ_PreflopChart_Setups_A)),
                    FaqItem("pc_beginners", R.string.FAQ_PreflopChart_Beginners_Q, answerOf(R.string.FAQ_PreflopChart_Beginners_A)),
                ),
            ),
            FaqGroup(
                "poker_ai",
                PokerAiIcon,
                R.string.FAQ_PokerAI,
                listOf(
                    FaqItem("ai_what_is", R.string.FAQ_PokerAI_WhatIs_Q, answerOf(R.string.FAQ_PokerAI_WhatIs_A)),
                    FaqItem("ai_how_analyze", R.string.FAQ_PokerAI_HowAnalyze_Q, answerOf(R.string.FAQ_PokerAI_HowAnalyze_A)),
                    FaqItem("ai_vs_solvers", R.string.FAQ_PokerAI_VsSolvers_Q, answerOf(R.string.FAQ_PokerAI_VsSolvers_A)),
                    FaqItem("ai_tournament", R.string.FAQ_PokerAI_Tournament_Q, answerOf(R.string.FAQ_PokerAI_Tournament_A)),
                    FaqItem("ai_multiway", R.string.FAQ_PokerAI_Multiway_Q, answerOf(R.string.FAQ_PokerAI_Multiway_A)),
                ),
            ),
            FaqGroup(
                "posts",
                PostsIcon,
                R.string.FAQ_Posts,
                listOf(
                    FaqItem(
                        "posts_what_to_post",
                        R.string.FAQ_Posts_WhatToPost_Q,
                        listOf(
                            FaqTextAnswer(R.string.FAQ_Posts_WhatToPost_A1),
                            FaqTextAnswer(R.string.FAQ_Posts_WhatToPost_A2),
                            FaqTextAnswer(R.string.FAQ_Posts_WhatToPost_A3),
                            FaqTextAnswer(R.string.FAQ_Posts_WhatToPost_A4),
                            FaqLinkAnswer(R.string.FAQ_Posts_WhatToPost_A5, openCommunityGuidelines),
                        ),
                    ),
                    FaqItem("posts_edit", R.string.FAQ_Posts_EditPost_Q, answerOf(R.string.FAQ_Posts_EditPost_A)),
                    FaqItem("posts_delete", R.string.FAQ_Posts_DeletePost_Q, answerOf(R.string.FAQ_Posts_DeletePost_A)),
                    FaqItem("posts_pin_comment", R.string.FAQ_Posts_PinComment_Q, answerOf(R.string.FAQ_Posts_PinComment_A)),
                    FaqItem("posts_share", R.string.FAQ_Posts_SharePost_Q, answerOf(R.string.FAQ_Posts_SharePost_A)),
                    FaqItem("posts_report", R.string.FAQ_Posts_ReportContent_Q, answerOf(R.string.FAQ_Posts_ReportContent_A)),
                ),
            ),
            FaqGroup(
                "privacy",
                PrivacyIcon,
                R.string.FAQ_Privacy,
                listOf(
                    FaqItem("privacy_posts", R.string.FAQ_Privacy_PostsVisibility_Q, answerOf(R.string.FAQ_Privacy_PostsVisibility_A)),
                    FaqItem("privacy_likes_comments", R.string.FAQ_Privacy_LikesCommentsVisibility_Q, answerOf(R.string.FAQ_Privacy_LikesCommentsVisibility_A)),
                    FaqItem("privacy_bookmarks", R.string.FAQ_Privacy_BookmarksVisibility_Q, answerOf(R.string.FAQ_Privacy_BookmarksVisibility_A)),
                    FaqItem("privacy_messages", R.string.FAQ_Privacy_MessagesAccess_Q, answerOf(R.string.FAQ_Privacy_MessagesAccess_A)),
                ),
            ),
        )
    }
    // Background column with a pinned top bar above a scrolling body.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        // Title and back button, as on the other settings screens.
        TopNavigationBar(
            title = stringResource(R.string.HelpCenter_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // The body scrolls as one unit. Inset padding sits outside the scroll, and the 15/20dp
        // padding sits inside it.
        Column(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp, vertical = 20.dp)){
            // onGroupSelect always clears the open item, so switching or collapsing groups never
            // leaves an answer open. Example: with the group "general" and its item
            // "general_is_free" open, tapping "account" sets the group to "account" and the item
            // to null.
            showFaqList(
                groups = groups,
                selectedGroupId = selectedGroupId,
                onGroupSelect = { groupId ->
                    selectedGroupId = groupId
                    selectedItemId = null
                },
                selectedItemId = selectedItemId,
                onItemSelect = { itemId -> selectedItemId = itemId }
            )
            // A 20dp gap is added on top of the last group's 15dp spacer.
            Spacer(modifier = Modifier.height(20.dp))
            // Each callback passes the same literal address that showContactSection displays for
            // that link.
            showContactSection(
                onContactClick = { sendEmail(context, "contact@mail.example") },
                onSecondaryEmailClick = { sendEmail(context, "partners@mail.example") },
            )
        }
    }
}

/** A single tappable row in the language picker. */
@Composable
fun showLanguageOption(
    displayName: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The first padding is an outer margin, so adjacent rows are 8dp apart (4dp each). clip,
    // background and clickable follow in that order for a rounded fill and ripple. The inner
    // padding enlarges the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp, horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name the remaining width, and the check mark takes its fixed 20dp
        // at the end.
        Text(text = displayName, modifier = Modifier.weight(1f), color = AppColors.primary, fontSize = 16.sp)
        // The check mark is added only for the selected row. With no reserved slot, unselected
        // rows give that space to the text.
        if (selected) {
            Icon(
                imageVector = CheckIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.accent,
            )
        }
    }
}

/** Static content screen showing the privacy policy. */
@Composable
fun showPrivacyPolicy(viewModel: MainViewModel) {
    // Privacy policy follows the same structure as About Us, reading the context for the loader
    // coroutine.
    val context = LocalContext.current
    // The text stays null until loadPrivacyPolicyText returns. Until then only the bar is shown.
    val html by produceState<String?>(initialValue = null) { value = loadPrivacyPolicyText(context) }
    // One tracked open per entry into composition.
    LaunchedEffect(Unit) { trackPrivacyPolicyOpened() }
    // Background column with a pinned bar. Only the Markdown scrolls.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopNavigationBar(
            title = stringResource(R.string.PrivacyPolicy_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // The Markdown block is composed only after the text has loaded.
        html?.let {
            // Shared 16sp base style.
            val baseStyle = TextStyle(color = AppColors.primary, fontSize = 16.sp)
            // Same heading table and modifier order as the other content screens.
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    inlineCode = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            )
        }
    }
}

/** Language picker screen. */
@Composable
fun showLanguageSettings(viewModel: MainViewModel, settingsViewModel: SettingsViewModel = hiltViewModel()) {
    // current holds the selected language id. Each row compares it with its own id, so if it
    // matches no entry, no row shows a check.
    val current by settingsViewModel.languageFlow.collectAsState()
    // languageChanged drives the effect below that notifies the main view model.
    val languageChanged by settingsViewModel.languageChanged.collectAsState()
    // Tracks one view per entry into composition.
    LaunchedEffect(Unit) { trackLanguageSettingsOpened() }
    // These collectors run for as long as the screen is composed. They forward each toast and
    // error from the settings view model to the main view model for display.
    LaunchedEffect(Unit) { settingsViewModel.toastMessages.collect { viewModel.showToast(it) } }
    // Error messages are forwarded the same way, through showError.
    LaunchedEffect(Unit) { settingsViewModel.errorMessages.collect { viewModel.showError(it) } }
    // Keyed on the flag, so this reruns only when the value changes or the screen re-enters
    // composition. Only a true value calls onLanguageChanged. A true to false change runs the
    // effect but does nothing.
    LaunchedEffect(languageChanged) {
        if (languageChanged) viewModel.onLanguageChanged()
    }
    // Background column with a pinned bar and a scrolling list of options.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        // Unlike the other screens, this bar also hosts LanguageActions, bound to the same
        // settings view model.
        TopNavigationBar(
            title = stringResource(R.string.SettingsLanguage_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
            actions = { LanguageActions(settingsViewModel) },
        )
        // The list scrolls inside the bar inset. Each row adds its own horizontal margins.
        Column(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp)) {
            // Rows appear in LanguageCatalog order.
            for (lang in LanguageCatalog.supportedLanguages) {
                // A tap only asks setLanguage to switch. The check mark moves once languageFlow
                // emits the new id.
                showLanguageOption(
                    displayName = lang.displayName,
                    selected = current == lang.languageId,
                    onClick = { settingsViewModel.setLanguage(lang.languageId) },
                )
            }
        }
    }
}

/** Static content screen showing the terms of use. */
@Composable
fun showTermsOfUse(viewModel: MainViewModel) {
    // Terms of use follows the same structure as About Us, with the context read for the loader.
    val context = LocalContext.current
    // The text stays null until loadTermsOfUseText returns. Leaving early cancels the load.
    val html by produceState<String?>(initialValue = null) { value = loadTermsOfUseText(context) }
    // One tracked open per entry into composition.
    LaunchedEffect(Unit) { trackTermsOfUseOpened() }
    // Background column with a pinned top bar.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopNavigationBar(
            title = stringResource(R.string.TermsOfUse_NavTitle),
            navigationIcon = { NavBackButton(viewModel) },
        )
        // The Markdown block is composed only after the text has loaded.
        html?.let {
            // Shared 16sp base style.
            val baseStyle = TextStyle(color = AppColors.primary, fontSize = 16.sp)
            // Same heading table and modifier order as the other content screens.
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    inlineCode = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            )
        }
    }
}

/**
 * Opens a compose-email screen addressed to the given address. The help centre uses it for both
 * contact links.
 */
fun sendEmail(context: Context, email: String) {
    // ACTION_SENDTO with a mailto URI is matched only by activities that handle the mailto scheme,
    // so it does not offer general share targets.
    val intent = Intent(Intent.ACTION_SENDTO)
    // The address is appended as-is after "mailto:", without encoding.
    intent.data = Uri.parse("mailto:" + email)
    // Launched with the given context, as passed in from LocalContext in showHelpCenter.
    context.startActivity(intent)
}
