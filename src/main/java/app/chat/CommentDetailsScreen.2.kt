package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.welvaro.PokerAiMode
import app.theme.AppColors
import app.ui.IconColorProvider
import com.revenuecat.purchases.Package
import com.zalnemex.pokerx.R

@Composable
fun renderPackageList(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, pkg: Package?) {
Row(
    modifier = Modifier.fillMaxWidth().padding(top = 9.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    content = {
        for (p1 in packages) {
            // Equal weights split the row evenly, so every package card gets the same width
            // whatever its text length.
            Box(modifier = Modifier.weight(1.0f, true)) {
                // Selection is matched by identifier rather than by instance. A null pkg selects
                // nothing.
                val selected = pkg?.identifier == p1.identifier
                PaywallProductRow(viewModel, p1, packages, otherPackages, selected)
            }
        }
    }
)
}

@Composable
fun renderPackageCard(viewModel: CheckoutViewModel, pkg: Package, packages: List<Package>, otherPackages: List<Package>, selected: Boolean) {
val context = LocalContext.current
val b = RoundedCornerShape(12.dp)
val fillColor: Color
val fillAlpha: Float
// Selected cards use a light accent tint. Unselected cards use a darker black wash, so the
// selected one stands out against the card behind it.
if (selected) {
    fillColor = AppColors.accent
    fillAlpha = 0.14f
} else {
    fillColor = Color.Black
    fillAlpha = 0.22f
}
Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(fillColor.copy(alpha = fillAlpha), b)
        .border(1.5.dp, if (selected) AppColors.accent else Color.Transparent, b)
        .clip(b)
        .clickable { viewModel.selectPackage(pkg) }
        .padding(horizontal = 10.dp, vertical = 9.dp),
    verticalArrangement = Arrangement.spacedBy(3.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    val str = getPackageLabel(context, pkg)
    Text(str, color = AppColors.textMuted, fontSize = 11.5.sp, fontWeight = FontWeight.Medium)
    Text(pkg.product.price.formatted, color = AppColors.textPrimary, fontSize = 15.5.sp, fontWeight = FontWeight.Bold)
    // Keeps the card height stable when neither hint is shown
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val monthly = formatMonthlyEquivalent(context, pkg)
        if (monthly != null) {
            Text(monthly, color = AppColors.textMuted, fontSize = 10.5.sp)
        }
        // Null means no saving is shown. Both package lists are passed so the percentage can be
        // computed against packages other than this one.
        val m = discountPercent(pkg, packages, otherPackages)
        if (m != null) {
            Text(stringResource(R.string.Paywall_BadgeSave, m), color = AppColors.savings, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
}

@Composable
fun renderProBody(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, selectedAddOn: Package?) {
// This flag only changes the border strength. The card content is the same either way.
val highlighted = viewModel.isProSelected()
val shape = RoundedCornerShape(18.dp)
Box {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, shape)
            .background(Brush.verticalGradient(listOf(AppColors.accent.copy(alpha = 0.12f), AppColors.accent.copy(alpha = 0.03f))), shape)
            .border(1.5.dp, AppColors.accent.copy(alpha = if (highlighted) 1.0f else 0.5f), shape)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(IconColorProvider.icon(), null, Modifier.size(18.dp), tint = AppColors.accent)
                Text(stringResource(R.string.Paywall_TitlePro), color = AppColors.accent, fontSize = 15.5.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1.0f, true))
                Text(
                    stringResource(R.string.Paywall_ProTag),
                    modifier = Modifier
                        .border(1.dp, AppColors.accent.copy(alpha = 0.55f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = AppColors.accent,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Text(stringResource(R.string.Paywall_PitchPro), color = AppColors.textSecondary, fontSize = 12.5.sp, lineHeight = 17.sp)
            if (viewModel.purchases.value.isEmpty() && viewModel.webPurchases.value.isNotEmpty()) {
                // First stored tool id that matches a known tool
                val tool = viewModel.toolSettings.toolIds.value.firstNotNullOfOrNull { id ->
                    PokerAiMode.entries.firstOrNull { it.id == id }
                }
                // The note is shown only when a stored tool id resolves to a known mode. Ids with
                // no matching entry are skipped, and if none match, the note is left out.
                val toolName = tool?.label(viewModel.appContext)
                if (toolName != null) {
                    Text(
                        stringResource(R.string.Paywall_UpgradeNoteWeb, toolName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.accent.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                            .padding(10.dp),
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                renderProTool(PokerAiMode.POKERX_AI, R.string.Paywall_ProToolPokerAI)
                renderProTool(PokerAiMode.GTO_CHARTS, R.string.Paywall_ProToolGTOChart)
                renderProTool(PokerAiMode.SESSION_TRACKER_AI, R.string.Paywall_ProToolSessionTrackerAI)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (p0 in otherPackages) {
                    // Add-on cards share the row evenly, the same way as the main package row.
                    Box(modifier = Modifier.weight(1.0f, true)) {
                        val selected = selectedAddOn?.identifier == p0.identifier
                        renderPackageCard(viewModel, p0, packages, otherPackages, selected)
                    }
                }
            }
        }
    )
    // This badge is a sibling of the card inside the Box, so it can sit over the card's top edge.
    // The -10dp offset lifts it half out of the card. Moving it into the Column would push it into
    // the card's content flow.
    Text(
        stringResource(R.string.Paywall_BadgeBundle),
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = (-10).dp)
            .background(AppColors.highlight, RoundedCornerShape(999.dp))
            .padding(horizontal = 11.dp, vertical = 4.dp),
        color = AppColors.textPrimary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
}
