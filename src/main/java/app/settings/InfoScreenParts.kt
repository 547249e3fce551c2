/*
 * Supplies the info and help screens with FAQ answer drawing, a top bar and back button, icons,
 * bundled document loading, screen-view events, mail actions, navigation shortcuts and a log
 * upload. Document text is read on Dispatchers.IO by DocumentLoadLambda, with a fixed kind per
 * document. Each screen-view call logs a screen_view event whose name and class are the same
 * string. The log upload writes a small text file to the cache directory and uploads it from the
 * view model's scope. It then reports the result either with a toast or through
 * MainViewModel.showError.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.format.FormatUtil
import app.welvaro.MediaType
import java.io.File
import kotlinx.coroutines.launch
import app.main.MainViewModel
import app.media.AnalyticsHolder
import app.theme.AppColors
import app.ui.BadgeIcons
import app.auth.DocumentLoadLambda
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.ui.navigation.AboutUs
import com.zalnemex.pokerx.ui.navigation.CommunityGuidelines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names InfoScreensKt calls and no file holds, written from its calls: the FAQ model under the
// names it reads, the top bar, icons, document loaders and screen-view events.

typealias FaqGroup = FAQGroup
typealias FaqItem = FAQItem

/**
 * Reads id on every access; there is no separate key.
 */
val FAQGroup.groupId get() = id

/** An FAQ answer paragraph (TextContent or LinkContent, the first commit's pager items). */
interface PagerHelper

/** An FAQ answer paragraph: the first commit's TextContent. */
typealias FaqTextAnswer = TextContent

/** An FAQ answer paragraph that runs its onClick when tapped: the first commit's LinkContent. */
typealias FaqLinkAnswer = LinkContent

/**
 * A plain answer is a list holding exactly one text paragraph.
 */
fun answerOf(@StringRes textResId: Int): List<Any> = listOf(FaqTextAnswer(textResId))

@Composable
fun FaqAnswers(answers: List<Any>) {
    // Paragraphs stack in list order. An item of any other type draws nothing, because the when
    // has no else branch.
    Column(Modifier.padding(top = 6.dp)) {
        answers.forEach { answer ->
            when (answer) {
                is FaqTextAnswer -> Text(stringResource(answer.resId), color = AppColors.primary, fontSize = 15.sp)
                is FaqLinkAnswer -> Text(
                    stringResource(answer.resId), Modifier.clickable { answer.onClick() }, color = AppColors.accent,
                    fontSize = 15.sp, textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

@Composable
fun TopNavigationBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable () -> Unit = {}) {
    // The icon and actions are measured first, and the weighted title takes only the width left,
    // so a long title can't push the actions off the row.
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        Text(title, Modifier.weight(1f), color = AppColors.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        actions()
    }
}

/** Back: MainViewModel's HomeNavigationEvent pops the screen. */
@Composable
fun NavBackButton(viewModel: MainViewModel) {
    // The tap calls openHome on the view model.
    IconButton(onClick = { viewModel.openHome() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.primary)
    }
}

/** Shown beside the language page's title while the change is being saved. */
@Composable
fun LanguageActions(settingsViewModel: SettingsViewModel) {
    // dataSharing serves as the saving flag, so the spinner shows only while it is true.
    val saving by settingsViewModel.dataSharing.collectAsState()
    if (saving) CircularProgressIndicator(color = AppColors.accent)
}

/**
 * Each icon is a getter over the Material icon set, so nothing is stored here.
 */
val ChevronRightIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
val CheckIcon: ImageVector get() = Icons.Filled.Check
val ApplyIcon: ImageVector get() = Icons.Filled.Send
val GeneralIcon: ImageVector get() = Icons.Filled.Info
val AccountIcon: ImageVector get() = Icons.Filled.AccountCircle
val SessionTrackerIcon: ImageVector get() = Icons.Filled.BarChart
val PreflopChartIcon: ImageVector get() = Icons.Filled.GridOn
val PokerAiIcon: ImageVector get() = Icons.Filled.Psychology
val PostsIcon: ImageVector get() = Icons.Filled.Article
val PrivacyIcon: ImageVector get() = Icons.Filled.Lock

/** The badge icon and tint of an account type, as FormatUtil picks them. */
fun BadgeIcons.icon(accountType: String): ImageVector? = if (accountType == "influencer") influencerBadge() else null
/**
 * The tint is the accent colour for every account type. Only the icon depends on the type:
 * "influencer" gets a badge, and any other type gets null.
 */
fun BadgeIcons.color(accountType: String): Color = AppColors.accent

// The bundled documents, loaded off the main thread by the merged suspend lambda DocumentLoadLambda (kinds 2 to 6).
@Suppress("UNCHECKED_CAST")
private suspend fun loadDocument(context: Context, kind: Int): String? =
    withContext(Dispatchers.IO, DocumentLoadLambda(context, null, kind) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
/**
 * The kinds run from 2 to 6, one per document in the order shown. Each result may be null, as the
 * loader's type allows.
 */
suspend fun loadAboutUsText(context: Context): String? = loadDocument(context, 2)
suspend fun loadApplyInfluencerText(context: Context): String? = loadDocument(context, 3)
suspend fun loadCommunityGuidelinesText(context: Context): String? = loadDocument(context, 4)
suspend fun loadPrivacyPolicyText(context: Context): String? = loadDocument(context, 5)
suspend fun loadTermsOfUseText(context: Context): String? = loadDocument(context, 6)

/**
 * Both parameters get the same string; trackHelpCenterOpened, for example, sends
 * settings_help_center as the screen_name and the screen_class.
 */
private fun screenView(name: String) = AnalyticsHolder.analytics.logEvent("screen_view", bundleOf("screen_name" to name, "screen_class" to name))
fun trackAboutUsOpened() = screenView("settings_about_us")
fun trackApplyInfluencerOpened() = screenView("settings_apply_influencer")
fun trackCommunityGuidelinesOpened() = screenView("settings_community_guidelines")
fun trackHelpCenterOpened() = screenView("settings_help_center")
fun trackLanguageSettingsOpened() = screenView("settings_language")
fun trackPrivacyPolicyOpened() = screenView("settings_privacy_policy")
fun trackTermsOfUseOpened() = screenView("settings_terms_of_use")

/** Bug reports and influencer applications go by mail, to the addresses the help center shows. */
fun reportBug(context: Context) = sendEmail(context, "contact@mail.example")
/**
 * The two mail actions differ only in the fixed recipient they pass to sendEmail.
 */
fun applyAsInfluencer(context: Context) = sendEmail(context, "partners@mail.example")

/**
 * Shortcuts that call navigate with the About Us and Community Guidelines route objects.
 */
fun MainViewModel.openAboutUs() = navigate(AboutUs)
fun MainViewModel.openCommunityGuidelines() = navigate(CommunityGuidelines)
/**
 * Exposes currentUserFlow itself rather than a snapshot of its value.
 */
val MainViewModel.currentUser get() = currentUserFlow
/**
 * The message is a string resource id, shown briefly with the provider's context.
 */
fun MainViewModel.showToast(@StringRes message: Int) = Toast.makeText(contextProvider.context, message, Toast.LENGTH_SHORT).show()

/** The help center's view model: the Hilt graph builds SettingsHolderViewModel for it (LambdaDispatcher case 17). */
typealias HelpCenterViewModel = SettingsHolderViewModel

/**
 * Uploads the app log as a text file through the media uploader, then tells the user. The log
 * file writer (app/work LogEntry) waits in src/unbuilt, so the file holds the user and device.
 */
fun SettingsHolderViewModel.uploadAppLog(mainViewModel: MainViewModel, user: UserResult?, message: String) {
    // The repository's context supplies both the cache directory and the success toast.
    val context = settingsRepository.context
    // The write and upload run in viewModelScope, so clearing the view model cancels them.
    viewModelScope.launch {
        val log = File(context.cacheDir, "app-log.txt")
        // Writes two lines, "user 42" and "device" followed by the maker, the model and "(SDK
        // 34)". A null user writes "user null" here but uploads with an empty id.
        log.writeText("user ${user?.id}\ndevice ${Build.MANUFACTURER} ${Build.MODEL} (SDK ${Build.VERSION.SDK_INT})\n")
        // runCatching sends any thrown error to the failure branch, so a failed upload shows an
        // error message instead of escaping the coroutine.
        runCatching { settingsRepository.uploadFile(log, "logs", MediaType.TEXT, user?.id.orEmpty()) }
            .onSuccess { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
            .onFailure { mainViewModel.showError(FormatUtil.getErrorMessage(context, it)) }
    }
}
