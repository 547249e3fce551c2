package app.chat

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.media.textSize
import app.welvaro.TrendingUserCardSetting
import app.welvaro.UserCardSetting
import app.ui.NoResultsIcon
import app.ui.SearchIcon
import app.ui.SearchTextField
import app.ui.localizedString
import app.ui.profile.UserCard
import app.ui.profile.UserRecommendationItem
import app.theme.AppColors
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.first

/** Rounded search field whose placeholder follows the selected search type. */
@Composable
fun SearchField(
    searchType: SearchType,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit
) {
    // The placeholder text change based on the current type.
    val placeholderRes = when (searchType) {
        // The placeholder follows the search type: channel searches hint at an ID, author searches
        // at keywords.
        SearchType.CHANNELS -> R.string.DiscoverFriends_PlaceholderSearchPokerXID
        SearchType.AUTHORS -> R.string.DiscoverFriends_PlaceholderSearchKeywords
    }
    // The search field box with 16 dp inner horizontal padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, top = 20.dp, end = 40.dp)
            .height(45.dp)
            .clip(q1.f_2.b(22))
            .background(AppColors.searchBackground)
            .padding(horizontal = 16.dp),
        contentAlignment = a3.d_2.v
    ) {
        // The text field with the search icon.
        SearchTextField(
            value,
            onValueChange,
            textSize(17),
            localizedString(placeholderRes),
            AppColors.textHint,
            AppColors.textPrimary,
            leadingIcon = SearchIcon,
            iconSize = 18.dp,
            imeAction = ImeAction.Search,
            onImeAction = onClear
        )
    }
}

/** The search results heading and list of search-card view. */
@Composable
fun SearchResults(
    query: String,
    users: List<UserResult>,
    isLoadingMore: Boolean,
    showNoResults: Boolean,
    selectedUserId: String?,
    onUserAction: (UserResult, TrendingUserResult?) -> Unit,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit
) {
    // The header text with the query.
    val headerText = localizedString(R.string.DiscoverFriends_LabelSearchResults, query)
    Text(
        text = headerText,
        modifier = Modifier
            .padding(top = 20.dp),
        color = AppColors.textPrimary,
        fontSize = textSize(18),
        fontWeight = o4.j_2.w
    )
    // The empty state shows only when loading has reported no results; an empty list while a
    // search is still pending falls through to the empty list branch instead.
    if (users.isEmpty() && showNoResults) {
        // Empty search state results list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centered icon.
            Icon(
                imageVector = NoResultsIcon,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = AppColors.textSecondary
            )
            // Centered text.
            Text(
                text = localizedString(R.string.DiscoverFriends_DescriptionNoResultsFound),
                modifier = Modifier.padding(vertical = 15.dp),
                color = AppColors.textSecondary,
                fontSize = textSize(16)
            )
        }
    } else {
        // Exist search results.
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The author search card list.
            users.forEach { user ->
                // The current user item.
                Box(modifier = Modifier.padding(top = 10.dp)) {
                    // Search cards pass null for the trending result, since these users did not
                    // come from the trending list.
                    UserCard(
                        user,
                        user.isFollowing,
                        { onUserAction(user, null) },
                        user.currentUserId == selectedUserId,
                        onFollow,
                        onUnfollow,
                        onMore,
                        UserCardSetting()
                    )
                }
            }
        }
        // The spinner sits after the list and only appears while a next page is loading.
        if (isLoadingMore) {
            // Show loading spinner at the bottom of the list based on pagination.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                contentAlignment = a3.d_2.w
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.accent,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/** Search type tabs; the underline of each tab takes the measured width of its label. */
@Composable
fun FilterTabs(
    mode: SearchType,
    counts: SnapshotStateMap<SearchType, Int>,
    onSelect: (SearchType) -> Unit,
    density: Density
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
    ) {
        // One tab per enum entry in declaration order, so adding a SearchType adds a tab
        // automatically.
        SearchType.entries.forEach { type ->
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .clickable { onSelect(type) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Equal-weight spacers above and below centre the label vertically in the 40 dp
                // tab, leaving the underline at the bottom.
                Spacer(Modifier.weight(1f))
                Text(
                    text = localizedString(type.titleRes),
                    modifier = Modifier.onGloballyPositioned { counts[type] = it.size.width },
                    color = if (mode == type) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = textSize(17),
                    fontWeight = o4.j_2.v
                )
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .width(with(density) { (counts[type] ?: 0).toDp() })
                        .height(3.dp)
                        .background(if (mode == type) AppColors.accent else h3.s_2(h3.s_2.g))
                )
            }
        }
    }
}

@Composable
fun TrendingUsers(
    users: List<TrendingUserResult>,
    onUserAction: (UserResult, TrendingUserResult?) -> Unit,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit
) {
    val title = localizedString(R.string.DiscoverFriends_LabelTrendingUsers)
    Text(
        text = title,
        modifier = Modifier.padding(
            top = 30.dp
        ),
        color = AppColors.textPrimary,
        fontSize = textSize(18),
        fontWeight = o4.j_2.w
    )
    // Horizontally scrollable row of trending user cards
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // The row scrolls horizontally and composes every card at once, so long lists are fully
        // laid out.
        users.forEach { trendingUser ->
            val user = trendingUser.user
            // Each card keeps its TrendingUserResult so the action callback can see the
            // recommendation type and score.
            UserRecommendationItem(
                user,
                user.isFollowing,
                { onUserAction(trendingUser.user, trendingUser) },
                trendingUser.recommendationType,
                trendingUser.score,
                onFollow,
                onUnfollow,
                onMore,
                TrendingUserCardSetting()
            )
        }
    }
}

/** Waits until the pager holds the target page, then scrolls to it. */
suspend fun scrollPagerBy(pagerState: PagerState, delta: Int, forward: Boolean, wrap: Boolean) {
    // A zero delta means no movement, and returning early also avoids scrolling to index -1.
    if (delta == 0) return
    // Moving forward without wrapping takes one extra step
    val actualDelta = if (forward && !wrap) {
        // Forward without wrap lands one page further, e.g. delta 2 becomes 3, so the target page
        // is index 2.
        delta + 1
    } else {
        delta
    }

    // Suspends until the pager reports at least actualDelta pages, because scrollToPage on a page
    // that does not exist yet would not reach the target; if the count never gets there this call
    // never returns.
    snapshotFlow { pagerState.pageCount }.first { it >= actualDelta }
    // Jump straight to the target page
    val targetPage = actualDelta - 1
    pagerState.scrollToPage(targetPage)
}

/**
 * Monthly equivalent price text for annual/pro_annual packages; else null.
 * Computed from the provided Package.
 */
fun formatMonthlyEquivalent(context: Context, pkg: Package): String? {
    // A package counts as annual either by its type or by the "pro_annual" identifier, so a
    // custom-typed package with that identifier still gets the monthly equivalent; this check must
    // stay in step with getPackageLabel.
    val isAnnual = pkg.packageType == PackageType.ANNUAL || pkg.identifier == "pro_annual"
    if (!isAnnual) return null
    val priceObj = pkg.product.price
    // amountMicros is the annual price in millionths of the currency unit; dividing by 12 then by
    // 1,000,000 gives the monthly amount in major units, e.g. 59,990,000 micros becomes 4.999…,
    // which the formatter rounds to the currency's digits.
    val monthlyMajor = (priceObj.amountMicros / 12.0) / 1_000_000.0
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // The currency comes from the product, not the device locale, so the symbol and fraction
    // digits match what the store charges while grouping and layout follow the user's locale.
    formatter.currency = Currency.getInstance(priceObj.currencyCode)
    return context.getString(R.string.Paywall_PerMonthEquivalent, formatter.format(monthlyMajor))
}

/** Map package type or identifier to a short label; fallback monthly. */
fun getPackageLabel(context: Context, pkg: Package): String {
    // Same annual test as formatMonthlyEquivalent; every other package type, including weekly or
    // lifetime, is labelled monthly.
    return if (pkg.packageType == PackageType.ANNUAL || pkg.identifier == "pro_annual") {
        context.getString(R.string.Paywall_PackageAnnual)
    } else {
        context.getString(R.string.Paywall_PackageMonthly)
    }
}
