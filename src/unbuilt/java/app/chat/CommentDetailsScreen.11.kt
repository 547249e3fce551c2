package app.chat

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.revenuecat.purchases.Package
import com.zalnemex.pokerx.R
import app.welvaro.PokerAiMode
import app.main.MainViewModel
import app.ui.StringResources
import app.theme.AppColors

object CommentDetailsScreen {
    @Composable
    fun FeatureList(pitch: PokerAiMode) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            // PokerAI, GTOChart and SessionTrackerAI each get three feature lines; any other mode
            // falls back to the three Pro tool lines, so a new mode shows the Pro list until it
            // gets its own branch.
            val items = when (pitch) {
                PokerAiMode.PokerAI -> listOf(
                    context.getString(R.string.Paywall_FeaturePokerAI1),
                    context.getString(R.string.Paywall_FeaturePokerAI2),
                    context.getString(R.string.Paywall_FeaturePokerAI3)
                )

                PokerAiMode.GTOChart -> listOf(
                    context.getString(R.string.Paywall_FeatureGTOChart1),
                    context.getString(R.string.Paywall_FeatureGTOChart2),
                    context.getString(R.string.Paywall_FeatureGTOChart3)
                )

                PokerAiMode.SessionTrackerAI -> listOf(
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI1),
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI2),
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI3)
                )

                else -> listOf(
                    context.getString(R.string.Paywall_ProToolPokerAI),
                    context.getString(R.string.Paywall_ProToolGTOChart),
                    context.getString(R.string.Paywall_ProToolSessionTrackerAI)
                )
            }
            for (txt in items) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Decorative check mark; contentDescription is null so screen readers read
                    // only the feature text.
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = AppColors.Accent
                    )
                    Text(
                        text = txt,
                        color = AppColors.Text,
                        fontSize = 13.5.sp
                    )
                }
            }
        }
    }

    @Composable
    fun SubscribeSection(
        viewModel: MainViewModel,
        paywall: PaywallViewModel,
        pkg: Package?,
        isLoading: Boolean
    ) {
        val context = LocalContext.current
        // Throws ClassCastException if this composable is hosted in a context that is not a
        // ComponentActivity; purchase needs the activity, so the cast is done once up front rather
        // than inside the click handler.
        val activity = context as ComponentActivity
        // Read once per composition; isPro drives the button gradient, the spinner and text
        // colour, and the button label, so these always agree.
        val isPro = paywall.isProPlanSelected()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Pro plan uses its own two-colour gradient; other plans use the primary colour
            // fading into a fixed second colour.
            val colors = if (isPro) listOf(Color(0xFFF0B04A), Color(0xFFD98A1C)) else listOf(
                AppColors.Primary,
                Color(0xFFC9566A)
            )
            // Both conditions gate the purchase button: a null package means nothing can be
            // bought, and loading blocks a second purchase from being started while one is in
            // flight.
            val enabled = pkg != null && !isLoading
            // Purchase button; not clickable while loading or without a package
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Brush.linearGradient(colors))
                    .clickable(enabled = enabled) { paywall.purchase(activity) }
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.Center
            ) {
                // While loading, the spinner replaces the label in the same box, so the button
                // keeps its height and stays disabled.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = if (isPro) AppColors.Highlight else AppColors.Foreground,
                        strokeWidth = 2.5.dp
                    )
                } else {
                    val subscribeTextRes = if (isPro) R.string.Paywall_ButtonSubscribePro else R.string.Paywall_ButtonSubscribe
                    val subscribeText = StringResources.get(subscribeTextRes)
                    Text(
                        text = subscribeText,
                        color = if (isPro) AppColors.Highlight else AppColors.Foreground,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The hint is null when no package is selected, and then no hint text is shown.
            // Example for a Pro selection: parts are plan title, package label and formatted
            // price, joined with " · " into one argument of the hint format string.
            val selectedHint = pkg?.let { item ->
                val label = getPackageLabel(context, item)
                val priceStr = item.product.price.formatted
                // The Pro plan title is added only for the Pro plan; for other plans the hint
                // starts with the package label.
                val planName = if (paywall.isProPlanSelected()) context.getString(R.string.Paywall_TitlePro) else null
                val parts = buildList {
                    if (planName != null) add(planName)
                    add(label)
                    add(priceStr)
                }
                context.getString(R.string.Paywall_SelectedHint, parts.joinToString(" · "))
            }
            if (selectedHint != null) {
                Text(
                    text = selectedHint,
                    color = AppColors.Secondary,
                    fontSize = 12.sp
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = StringResources.get(R.string.Paywall_ButtonRestore),
                    color = AppColors.Text,
                    fontSize = 12.5.sp,
                    modifier = Modifier
                        .clickable(enabled = !isLoading) { paywall.restorePurchases() }
                )
                Text(
                    text = StringResources.get(R.string.Paywall_LinkTerms),
                    color = AppColors.Secondary,
                    fontSize = 12.5.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable { viewModel.openTerms() }
                )
                Text(
                    text = StringResources.get(R.string.Paywall_LinkPrivacy),
                    color = AppColors.Secondary,
                    fontSize = 12.5.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable { viewModel.openPrivacy() }
                )
            }
            Text(
                text = StringResources.get(R.string.Paywall_DisclosureAutoRenewWeb),
                color = AppColors.Caption,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp
            )
        }
    }

    @Composable
    fun CloseButton(onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 8.dp)
        ) {
            // The 35 dp box is the touch target, larger than the 24 dp icon it holds.
            Box(
                modifier = Modifier
                    .size(35.dp)
                    .clickable { onClick() }
            ) {
                // No content description is set, so the close action has no spoken label.
                Icon(
                    Icons.Default.Close,
                    contentDescription = null,
                    tint = AppColors.Foreground,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }

    @Composable
    fun PitchHeader(pitch: PokerAiMode) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Background and border use the same 20 dp corner shape so the outline follows the
            // filled area.
            Box(
                modifier = Modifier
                    .size(62.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                AppColors.Primary.copy(alpha = 0.22f),
                                AppColors.Accent.copy(alpha = 0.16f)
                            )
                        ),
                        RoundedCornerShape(20.dp)
                    )
                    .border(1.dp, AppColors.Accent.copy(alpha = 0.45f), RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    pitch.icon,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = AppColors.Accent
                )
            }
            Text(
                text = pitch.label(context),
                color = AppColors.Foreground,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold
            )
            // Mirrors the mode mapping in FeatureList: the three named modes have their own pitch
            // text and every other mode uses the Pro pitch.
            val subtitle = when (pitch) {
                PokerAiMode.PokerAI -> context.getString(R.string.Paywall_PitchPokerAI)
                PokerAiMode.GTOChart -> context.getString(R.string.Paywall_PitchGTOChart)
                PokerAiMode.SessionTrackerAI -> context.getString(R.string.Paywall_PitchSessionTrackerAI)
                else -> context.getString(R.string.Paywall_PitchPro)
            }
            Text(
                text = subtitle,
                color = AppColors.Text,
                fontSize = 13.5.sp,
                modifier = Modifier.padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}
