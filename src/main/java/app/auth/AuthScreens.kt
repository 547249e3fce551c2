/*
 * Builds the Compose screens of the sign-in flow: a combined login and signup entry screen, a
 * password reset by one-time code, the signup one-time-code step, the profile form used during
 * signup, and two screens that render bundled Markdown documents. Each stateful screen collects
 * StateFlows from its Hilt view model, draws from those values, and sends every edit or tap back
 * as a view model call, so the view models hold the state and these composables hold none of their
 * own. While a country picker is open it replaces the whole screen, and loading and error overlays
 * are declared last inside a Box so they draw over the form. The smaller composables (help panel,
 * help item, send buttons, warning banner, title bar) are building blocks shared by these screens.
 */
package app.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.CountryCodePicker
import app.components.CountryPicker
import app.components.ErrorDialog
import app.components.LoadingOverlay
import app.welvaro.LoginMethod
import app.welvaro.PhoneCountryCodes.codes as whatsappUnsupportedCountryCodes
import app.navigation.AuthNavigator
import app.navigation.SocialSignInHandler
import app.theme.AppColors
import app.ui.components.DatePickerWheel
import app.ui.components.InputField
import app.ui.components.OtpInputField
import app.ui.components.TextArea
import app.ui.components.currentLocale
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownTypography
import com.zalnemex.pokerx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.GregorianCalendar

/**
 * Shows the privacy policy as Markdown under a title bar. Until loadPrivacyPolicy returns, only
 * the bar is drawn, and onBack is wired to nothing but the arrow button. No view model is
 * involved; the text lives only in this composable's produced state.
 */
@Composable
fun PrivacyPolicyScreen(
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // produceState has no keys, so its producer runs once while this composable stays in
    // composition. The value starts as null and is set when loadPrivacyPolicy returns after
    // switching to Dispatchers.IO. Leaving composition discards the state, so coming back to this
    // screen loads the document again.
    val content by produceState<String?>(initialValue = null) {
        value = loadPrivacyPolicy(context)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background, RectangleShape)
    ) {
        // This calls the private MessageRow at the end of this file, a TopAppBar wrapper, with its
        // default Background container color so the bar matches the page below it.
        MessageRow(
            title = stringResource(R.string.PrivacyPolicy_NavTitle),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )

        // Only a non-null string is rendered. A null result from the loader leaves the page blank
        // under the bar, with no retry and no message.
        content?.let {
            // One base style, 16sp in TextPrimary, feeds every typography slot, and the heading
            // styles derive from it with copy so they keep its color. Heading sizes step down one
            // sp at a time from h1 at 20 to h5 at 16, and h6 equals h5, so the two smallest
            // heading levels match body size and stand out only by weight and line height.
            val baseStyle = TextStyle(color = AppColors.TextPrimary, fontSize = 16.sp)
            // The modifier order matters: navigationBarsPadding comes before verticalScroll, so
            // the system bar inset stays fixed outside the scrolling area, while padding(16.dp)
            // comes after it, so the 16dp margin scrolls along with the text.
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                    ordered = baseStyle
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Matches PrivacyPolicyScreen step for step and differs only in the loader it calls and the bar
 * title. A change to the shared typography or modifier chain has to be made in both screens to
 * keep them looking the same.
 */
@Composable
fun TermsOfUseScreen(
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // The same one-shot load: the value starts null, is filled once loadTermsOfUse returns, and is
    // loaded again if the screen leaves composition and returns.
    val content by produceState<String?>(initialValue = null) {
        value = loadTermsOfUse(context)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background, RectangleShape)
    ) {
        MessageRow(
            title = stringResource(R.string.TermsOfUse_NavTitle),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )

        // As on the privacy screen, a null document leaves only the title bar visible.
        content?.let {
            val baseStyle = TextStyle(color = AppColors.TextPrimary, fontSize = 16.sp)
            Markdown(
                content = it,
                typography = markdownTypography(
                    h1 = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),
                    h2 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
                    h3 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp),
                    h4 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp),
                    h5 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
                    h6 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
                    text = baseStyle,
                    code = baseStyle,
                    quote = baseStyle,
                    paragraph = baseStyle,
                    ordered = baseStyle
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Serves both login and signup, chosen by isLogin. The screen draws the optional social button,
 * the method toggles, one credential field for the chosen method, a password field in login mode
 * only, the submit button, the mode switch, the terms checkbox and the links. The screen never
 * navigates by itself: it hands the navigator to the view model through handleNavigation.
 * hiltViewModel scopes LoginViewModel to the nearest ViewModelStoreOwner, so its state outlives
 * recomposition and the country picker takeover.
 */
@Composable
fun AuthScreen(
    navigator: AuthNavigator,
    socialSignInHandler: SocialSignInHandler,
    onForgotPassword: () -> Unit,
    onTermsOfUse: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // Each value comes from collectAsState with no initial value, an overload that exists only for
    // StateFlow, so every property read here is a StateFlow on LoginViewModel, and any emission on
    // one of them recomposes this screen.
    val isLogin by viewModel.isLogin.collectAsState()
    val method by viewModel.authMethod.collectAsState()
    val countryCode by viewModel.countryCode.collectAsState()
    val countryId by viewModel.countryId.collectAsState()
    val phone by viewModel.phone.collectAsState()
    val email by viewModel.email.collectAsState()
    val pokerXId by viewModel.pokerXId.collectAsState()
    val password by viewModel.password.collectAsState()
    val agreedToTerms by viewModel.agreedToTerms.collectAsState()
    val passwordVisible by viewModel.passwordVisible.collectAsState()
    val countries by viewModel.countries.collectAsState()
    val showCountryPicker by viewModel.showCountryPicker.collectAsState()
    val showConfirmDialog by viewModel.showConfirmDialog.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val loadingMessage by viewModel.loadingMessage.collectAsState()
    val showError by viewModel.showError.collectAsState()
    val errorMessage by viewModel.message.collectAsState()

    // While showCountryPicker is true, the picker is the only thing drawn. The early return skips
    // the form, the dialogs, the overlays and the LaunchedEffect below. Picking an entry sends
    // both the calling code and the id to selectCountry, and closing calls hideCountryPicker. The
    // form comes back only once the collected flag turns false.
    if (showCountryPicker) {
        CountryCodePicker(
            countries,
            countryCode,
            countryId,
            { code, id -> viewModel.selectCountry(code, id) },
            { viewModel.hideCountryPicker() }
        )
        return
    }

    // This effect sits after the early return, so opening the country picker removes it from
    // composition, which cancels the running handleNavigation coroutine. When the form returns,
    // the effect starts again with a new call. The Unit key also means that a different navigator
    // passed in later does not reach the coroutine while it is still active.
    LaunchedEffect(Unit) {
        viewModel.handleNavigation(navigator)
    }
    // The context is captured during composition because the social sign-in and confirm dialog
    // callbacks run outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The confirm dialog, the loading overlay and the error dialog are declared after this Column
    // inside the Box, so they are drawn above it.
    Box(modifier = Modifier.fillMaxSize()) {
        // background comes before verticalScroll, so the Primary fill covers the whole viewport.
        // The 35dp horizontal padding comes after the scroll, so it insets the scrolled content on
        // both sides.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Primary)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 35.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(2f))
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.height(40.dp)
            )
            Spacer(Modifier.height(30.dp))

            // --- Social sign-in ---
            if (viewModel.isSocialLoginEnabled()) {
                // The social button and the divider below it are drawn only when
                // isSocialLoginEnabled returns true. That check is a direct call, not a collected
                // flow, so it is re-evaluated on each recomposition, but a change to it alone does
                // not cause one. The click passes the captured context and the injected handler to
                // signInWithSocial.
                OutlinedButton(
                    onClick = { viewModel.signInWithSocial(context, socialSignInHandler) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.OnPrimary),
                    border = ButtonDefaults.outlinedButtonBorder()
                ) {
                    Text(stringResource(R.string.Auth_ButtonSocialSignIn))
                }
                // The two dividers each get weight 1f and so share the width left over after the
                // label equally. Whatever length the translated "or" text has, it stays centered
                // between two lines of equal length.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = AppColors.TextSecondary.copy(alpha = 0.3f)
                    )
                    Text(
                        text = stringResource(R.string.Auth_DividerOr),
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = AppColors.TextSecondary,
                        fontSize = 14.sp
                    )
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = AppColors.TextSecondary.copy(alpha = 0.3f)
                    )
                }
            }

            // --- Login method toggles ---
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clip(RoundedCornerShape(99.dp))
                    .background(AppColors.Surface),
                verticalAlignment = Alignment.Top
            ) {
                // Every toggle box takes an equal weight share of the row: halves when two are
                // shown in signup mode, thirds when the ID option appears in login mode. A box is
                // highlighted by comparing method to its own option: the selected one gets the
                // Accent fill and OnPrimary tint, and the others stay transparent with
                // TextSecondary.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp)
                        .clip(RoundedCornerShape(99.dp))
                        .background(if (method == LoginMethod.EMAIL) AppColors.Accent else Color.Transparent)
                        .clickable { viewModel.selectEmail() },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Filled.Email,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (method == LoginMethod.EMAIL) AppColors.OnPrimary else AppColors.TextSecondary
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = stringResource(R.string.Auth_ToggleEmail),
                            color = if (method == LoginMethod.EMAIL) AppColors.OnPrimary else AppColors.TextSecondary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // The phone toggle follows the same pattern. selectPhone only asks the view model
                // to switch, and the credential field below changes once the view model emits the
                // new method.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp)
                        .clip(RoundedCornerShape(99.dp))
                        .background(if (method == LoginMethod.PHONE) AppColors.Accent else Color.Transparent)
                        .clickable { viewModel.selectPhone() },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Filled.PhoneAndroid,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (method == LoginMethod.PHONE) AppColors.OnPrimary else AppColors.TextSecondary
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = stringResource(R.string.Auth_TogglePhone),
                            color = if (method == LoginMethod.PHONE) AppColors.OnPrimary else AppColors.TextSecondary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // The ID toggle exists only in login mode, and unlike the other two it has a label
                // but no icon. The when block below still has a POKERX_ID branch, so if method
                // held that value in signup mode, the ID field would show without a highlighted
                // toggle.
                if (isLogin) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(45.dp)
                            .clip(RoundedCornerShape(99.dp))
                            .background(if (method == LoginMethod.POKERX_ID) AppColors.Accent else Color.Transparent)
                            .clickable { viewModel.selectPokerXId() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.Auth_TogglePokerXID),
                            color = if (method == LoginMethod.POKERX_ID) AppColors.OnPrimary else AppColors.TextSecondary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            Spacer(Modifier.height(20.dp))

            // --- Credential field ---
            when (method) {
                // Each method gets its own field, bound to its own StateFlow and setter. Switching
                // methods shows that method's stored text instead of clearing a shared field. Any
                // LoginMethod value without a branch here falls to the empty else branch and shows
                // no credential field.
                LoginMethod.EMAIL -> {
                    InputField(
                        value = email,
                        onValueChange = viewModel::setEmail,
                        fontSize = 16.sp,
                        placeholder = stringResource(R.string.Auth_PlaceholderEmail),
                        placeholderColor = AppColors.TextPrimary,
                        textColor = AppColors.OnPrimary,
                        keyboardType = KeyboardType.Email,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(AppColors.Surface)
                            .padding(horizontal = 15.dp)
                    )
                }
                // Phone entry puts an 80dp tappable box in front of the number. The box shows the
                // current calling code and opens the country picker, and the number field takes
                // the remaining width through weight 1f.
                LoginMethod.PHONE -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            modifier = Modifier
                                .width(80.dp)
                                .height(50.dp)
                                .background(AppColors.Surface)
                                .clickable { viewModel.showCountryPicker() },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The plus sign is added in this template, so countryCode is displayed
                            // as stored after it: a stored 44 shows as +44, and a stored value
                            // that already began with a plus would show two.
                            Text(text = "+$countryCode", color = AppColors.OnPrimary, fontSize = 16.sp)
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = AppColors.OnPrimary)
                        }
                        Spacer(Modifier.width(8.dp))
                        InputField(
                            value = phone,
                            onValueChange = viewModel::setPhone,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.Auth_PlaceholderPhoneNumber),
                            placeholderColor = AppColors.TextPrimary,
                            textColor = AppColors.OnPrimary,
                            keyboardType = KeyboardType.Phone,
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp)
                                .background(AppColors.Surface)
                                .padding(horizontal = 15.dp)
                        )
                    }
                }
                // The ID field uses a plain text keyboard, where the email and phone fields use
                // the email and phone keyboard types.
                LoginMethod.POKERX_ID -> {
                    InputField(
                        value = pokerXId,
                        onValueChange = viewModel::setPokerXId,
                        fontSize = 16.sp,
                        placeholder = stringResource(R.string.Auth_PlaceholderPokerXID),
                        placeholderColor = AppColors.TextPrimary,
                        textColor = AppColors.OnPrimary,
                        keyboardType = KeyboardType.Text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(AppColors.Surface)
                            .padding(horizontal = 15.dp)
                    )
                }
                else -> {}
            }
            Spacer(Modifier.height(20.dp))

            // --- Password ---
            if (isLogin) {
                // The password field appears only in login mode. Inside the Box, the field's end
                // padding of 48dp keeps typed text from running under the visibility IconButton,
                // which is aligned to CenterEnd on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(AppColors.Surface)
                ) {
                    // isPassword is the inverse of passwordVisible, so text is masked while the
                    // visible flag is false, which is the case until the user taps the eye icon.
                    InputField(
                        value = password,
                        onValueChange = viewModel::setPassword,
                        fontSize = 16.sp,
                        placeholder = stringResource(R.string.Auth_PlaceholderPassword),
                        placeholderColor = AppColors.TextPrimary,
                        textColor = AppColors.OnPrimary,
                        isPassword = !passwordVisible,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(start = 16.dp, end = 48.dp)
                    )
                    // The click writes the negation of the collected value, so each tap flips
                    // visibility. The icon shows VisibilityOff while the text is visible, meaning
                    // it shows what a tap will do next.
                    IconButton(
                        onClick = { viewModel.setPasswordVisible(!passwordVisible) },
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        Icon(
                            if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                            tint = AppColors.OnPrimary
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
            }

            // submit receives isLogin, so one view model entry point handles both modes, and the
            // same flag picks the login or signup label.
            Button(
                onClick = { viewModel.submit(isLogin) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
            ) {
                Text(stringResource(if (isLogin) R.string.Auth_ButtonLogin else R.string.Auth_ButtonSignup))
            }
            Spacer(Modifier.height(25.dp))

            // --- Switch between login & signup ---
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(2.dp, AppColors.OnPrimary, RoundedCornerShape(25.dp))
                    .clip(RoundedCornerShape(25.dp))
                    .clickable { viewModel.toggleMode(isLogin, method) },
                contentAlignment = Alignment.Center
            ) {
                // The enclosing box's click calls toggleMode with both the current isLogin and
                // method, leaving the choice of the next method to the view model. The clip after
                // the border keeps the ripple inside the same 25dp rounded outline.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label names the other mode: in login mode it offers signup, and in
                    // signup mode it offers login.
                    Text(
                        text = stringResource(
                            if (isLogin) R.string.Auth_ButtonSwitchToSignup
                            else R.string.Auth_ButtonSwitchToLogin
                        ),
                        color = AppColors.OnPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        tint = AppColors.OnPrimary
                    )
                }
            }
            Spacer(Modifier.height(25.dp))

            // --- Declaration ---
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox and its label both write agreedToTerms. The checkbox passes its new
                // checked state, and the label passes the negation of the collected value, so a
                // tap on either leaves the same result.
                Checkbox(
                    checked = agreedToTerms,
                    onCheckedChange = viewModel::setAgreedToTerms,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.OnPrimary,
                        uncheckedColor = AppColors.OnPrimary,
                        checkmarkColor = AppColors.Primary
                    )
                )
                Text(
                    text = stringResource(R.string.Auth_Declare),
                    modifier = Modifier.clickable { viewModel.setAgreedToTerms(!agreedToTerms) },
                    color = AppColors.OnPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            }
            Spacer(Modifier.height(25.dp))

            // --- Links ---
            Text(
                text = stringResource(R.string.Auth_LinkForgotPassword),
                modifier = Modifier.clickable(onClick = onForgotPassword),
                color = AppColors.OnPrimary,
                fontSize = 13.5.sp,
                textDecoration = TextDecoration.Underline
            )
            Spacer(Modifier.weight(1f))
            // In each link, clickable comes before padding(16.dp), so the padding falls inside the
            // click area and every link gets a touch target 16dp larger on each side than its
            // text. The separator between the links has no click handler.
            Row(
                modifier = Modifier.padding(bottom = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.Auth_LinkTermsOfUse),
                    modifier = Modifier
                        .clickable(onClick = onTermsOfUse)
                        .padding(16.dp),
                    color = AppColors.OnPrimary,
                    fontSize = 13.2.sp
                )
                Text(
                    text = stringResource(R.string.Auth_Separator),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = AppColors.OnPrimary,
                    fontSize = 13.2.sp
                )
                Text(
                    text = stringResource(R.string.Auth_LinkPrivacyPolicy),
                    modifier = Modifier
                        .clickable(onClick = onPrivacyPolicy)
                        .padding(16.dp),
                    color = AppColors.OnPrimary,
                    fontSize = 13.2.sp
                )
            }
        }

        // The confirm dialog appears whenever the view model sets showConfirmDialog. A tap outside
        // and the Cancel button both call dismissConfirmDialog, and Confirm passes the captured
        // context to confirmDialog.
        if (showConfirmDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissConfirmDialog() },
                confirmButton = {
                    TextButton(onClick = { viewModel.confirmDialog(context) }) {
                        Text(stringResource(R.string.Auth_DialogConfirm))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.dismissConfirmDialog() }) {
                        Text(stringResource(R.string.Auth_DialogCancel))
                    }
                },
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text(stringResource(R.string.Auth_DialogTitle)) }
            )
        }

        // --- Loading & error ---
        if (isLoading) {
            // The overlay shows loadingMessage while isLoading is true. It is drawn after the form
            // and the confirm dialog in the Box.
            LoadingOverlay(loadingMessage)
        }
        if (showError) {
            // Whether the dialog shows depends on showError alone. The text comes from the view
            // model's message flow, and closing the dialog calls dismissError.
            ErrorDialog(errorMessage, { viewModel.dismissError() })
        }
    }
}

/**
 * A two-phase password reset driven by otpSent. Before a code goes out, the user picks email or
 * phone, enters the address, and taps a send button. After that, the screen shows where the code
 * went, a code entry, a new password field, and a confirm button that calls resetPassword. The
 * view model exposes the method as loginMethod, the calling code as callingCode and the error text
 * as notice.
 */
@Composable
fun ForgotPasswordScreen(
    onBack: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    val selectedTab by viewModel.loginMethod.collectAsState()
    val countryCode by viewModel.callingCode.collectAsState()
    val countryId by viewModel.countryId.collectAsState()
    val phone by viewModel.phone.collectAsState()
    val email by viewModel.email.collectAsState()
    val newPassword by viewModel.newPassword.collectAsState()
    val code by viewModel.code.collectAsState()
    val otpSent by viewModel.otpSent.collectAsState()
    val passwordVisible by viewModel.passwordVisible.collectAsState()
    val countries by viewModel.countries.collectAsState()
    val showCountryPicker by viewModel.showCountryPicker.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val loadingMessage by viewModel.loadingMessage.collectAsState()
    val showError by viewModel.showError.collectAsState()
    val errorMessage by viewModel.notice.collectAsState()

    // The same full-screen country picker takeover as on the login screen. This screen has no
    // LaunchedEffect, so there is nothing for the early return to cancel.
    if (showCountryPicker) {
        CountryCodePicker(
            countries,
            countryCode,
            countryId,
            { code, id -> viewModel.selectCountry(code, id) },
            { viewModel.hideCountryPicker() }
        )
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Primary)
        ) {
            // The title is null, so the bar shows only the back arrow, and its Primary container
            // color blends it with the Primary page behind it.
            MessageRow(
                title = null,
                containerColor = AppColors.Primary,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            // The bar sits outside this scrolling Column, so it stays put while the form scrolls
            // under it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 35.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.height(40.dp)
                )
                Spacer(Modifier.height(45.dp))

                // otpSent switches the whole middle of the screen. Once it is true, the method
                // tabs, the address fields and the send buttons are gone, and they come back only
                // when the view model sets otpSent to false.
                if (otpSent) {
                    Text(
                        text = stringResource(
                            if (selectedTab == LoginMethod.PHONE) R.string.ForgotPassword_OTPSentPhone
                            else R.string.ForgotPassword_OTPSentEmail
                        ),
                        color = AppColors.OnPrimary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(20.dp))
                    // Shows where the code went. For the phone method this is "+", the calling
                    // code, a space and the number, for example code 44 and phone 7700900 give
                    // "+44 7700900". Any other method shows the email.
                    Text(
                        text = if (selectedTab == LoginMethod.PHONE) "+$countryCode $phone" else email,
                        color = AppColors.OnPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(20.dp))
                    // The code entry is a controlled field: it shows the collected code and sends
                    // every change to setCode.
                    OtpInputField(code, viewModel::setCode, Modifier.padding(vertical = 12.dp))
                    Spacer(Modifier.height(30.dp))
                    // The new password box uses the same layout as the login password: 48dp end
                    // padding on the field leaves room for the eye IconButton aligned at
                    // CenterEnd.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(AppColors.Surface)
                    ) {
                        InputField(
                            value = newPassword,
                            onValueChange = viewModel::setNewPassword,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.ForgotPassword_PlaceholderEnterNewPassword),
                            placeholderColor = AppColors.TextPrimary,
                            textColor = AppColors.OnPrimary,
                            isPassword = !passwordVisible,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(start = 16.dp, end = 48.dp)
                        )
                        IconButton(
                            onClick = { viewModel.setPasswordVisible(!passwordVisible) },
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            Icon(
                                if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                contentDescription = null,
                                tint = AppColors.OnPrimary
                            )
                        }
                    }
                    Spacer(Modifier.height(30.dp))
                    // resetPassword takes no arguments. The code, the new password and the
                    // destination it uses all come from state the view model already holds.
                    Button(
                        onClick = { viewModel.resetPassword() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
                    ) {
                        Text(stringResource(R.string.ForgotPassword_ButtonConfirm))
                    }
                } else {
                    // Only email and phone are offered here, with no ID tab as on the login
                    // screen. Each tab takes half the row, and selectEmail or selectPhone switches
                    // selectedTab through the view model.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .clip(RoundedCornerShape(99.dp))
                            .background(AppColors.Surface),
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(45.dp)
                                .clip(RoundedCornerShape(99.dp))
                                .background(if (selectedTab == LoginMethod.EMAIL) AppColors.Accent else Color.Transparent)
                                .clickable { viewModel.selectEmail() },
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    Icons.Filled.Email,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = if (selectedTab == LoginMethod.EMAIL) AppColors.OnPrimary else AppColors.TextSecondary
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = stringResource(R.string.ForgotPassword_ToggleEmail),
                                    color = if (selectedTab == LoginMethod.EMAIL) AppColors.OnPrimary else AppColors.TextSecondary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(45.dp)
                                .clip(RoundedCornerShape(99.dp))
                                .background(if (selectedTab == LoginMethod.PHONE) AppColors.Accent else Color.Transparent)
                                .clickable { viewModel.selectPhone() },
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    Icons.Filled.PhoneAndroid,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = if (selectedTab == LoginMethod.PHONE) AppColors.OnPrimary else AppColors.TextSecondary
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = stringResource(R.string.ForgotPassword_TogglePhone),
                                    color = if (selectedTab == LoginMethod.PHONE) AppColors.OnPrimary else AppColors.TextSecondary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    // Phone wording is chosen only when selectedTab is PHONE. Every other value
                    // gets the email wording, and the same rule picks the input field and the send
                    // buttons below.
                    Text(
                        text = stringResource(
                            if (selectedTab == LoginMethod.PHONE) R.string.ForgotPassword_SendOTPPhone
                            else R.string.ForgotPassword_SendOTPEmail
                        ),
                        color = AppColors.OnPrimary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(20.dp))
                    // Phone entry reuses the login screen layout: an 80dp code box that opens the
                    // picker, then a number field that fills the rest of the row.
                    if (selectedTab == LoginMethod.PHONE) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            Row(
                                modifier = Modifier
                                    .width(80.dp)
                                    .height(50.dp)
                                    .background(AppColors.Surface)
                                    .clickable { viewModel.showCountryPicker() },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = "+$countryCode", color = AppColors.OnPrimary, fontSize = 16.sp)
                                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = AppColors.OnPrimary)
                            }
                            Spacer(Modifier.width(8.dp))
                            InputField(
                                value = phone,
                                onValueChange = viewModel::setPhone,
                                fontSize = 16.sp,
                                placeholder = stringResource(R.string.ForgotPassword_PlaceholderPhoneNumber),
                                placeholderColor = AppColors.TextPrimary,
                                textColor = AppColors.OnPrimary,
                                keyboardType = KeyboardType.Phone,
                                modifier = Modifier
                                    .weight(1f)
                                    .height(50.dp)
                                    .background(AppColors.Surface)
                                    .padding(horizontal = 15.dp)
                            )
                        }
                    } else {
                        InputField(
                            value = email,
                            onValueChange = viewModel::setEmail,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.ForgotPassword_PlaceholderEmail),
                            placeholderColor = AppColors.TextPrimary,
                            textColor = AppColors.OnPrimary,
                            keyboardType = KeyboardType.Email,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(AppColors.Surface)
                                .padding(horizontal = 15.dp)
                        )
                    }
                    Spacer(Modifier.height(50.dp))
                    // In phone mode the SMS button is always drawn. The WhatsApp button appears
                    // only when countryCode is absent from whatsappUnsupportedCountryCodes, an
                    // import alias of PhoneCountryCodes.codes. The check compares the raw
                    // collected code, so the set has to hold codes in the same form the view model
                    // stores.
                    if (selectedTab == LoginMethod.PHONE) {
                        SendOtpButton(
                            Icons.Filled.Sms,
                            stringResource(R.string.ForgotPassword_ButtonSendSMSOTP),
                            { viewModel.sendSmsOtp() }
                        )
                        // WhatsApp is not offered for some country codes
                        if (!whatsappUnsupportedCountryCodes.contains(countryCode)) {
                            Spacer(Modifier.height(30.dp))
                            SendOtpButton(
                                Icons.AutoMirrored.Filled.Chat,
                                stringResource(R.string.ForgotPassword_ButtonSendWhatsappOTP),
                                { viewModel.sendWhatsappOtp() }
                            )
                        }
                    } else {
                        // In email mode one send button is drawn, and it calls sendEmailOtp.
                        SendOtpButton(
                            Icons.Filled.Email,
                            stringResource(R.string.ForgotPassword_ButtonSendEmailOTP),
                            { viewModel.sendEmailOtp() }
                        )
                    }
                    Spacer(Modifier.height(30.dp))
                }
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.weight(1f))
            }
        }

        if (isLoading) {
            // The loading overlay is drawn after the scrolling form in the Box, so it is drawn
            // above it.
            LoadingOverlay(loadingMessage)
        }
        if (showError) {
            // The error text on this screen comes from the view model's notice flow, and closing
            // the dialog calls dismissError.
            ErrorDialog(errorMessage, { viewModel.dismissError() })
        }
    }
}

/**
 * A help panel for a code that does not arrive. Its rows depend on method, otpSent and whether a
 * resend callback is given. PHONE with a sent code and a callback gives resend, divider, switch to
 * email. Any other method with a sent code and a callback gives spam tip, divider, resend,
 * divider, switch to phone. With otpSent false, only the switch row shows. Every switch row calls
 * onSwitchMethodClick.
 */
@Composable
fun OtpHelpSection(
    method: LoginMethod,
    otpSent: Boolean,
    allowResend: Boolean,
    resendCountdown: Int,
    onResendClick: (() -> Unit)?,
    onSwitchMethodClick: () -> Unit
) {
    // Panel look: a white fill at 10 percent alpha and a white border at 20 percent, both drawn
    // with the same 12dp rounded shape, then 20dp of inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
            .padding(20.dp)
    ) {
        if (method == LoginMethod.PHONE) {
            // Both conditions are needed: resend is offered only after a code was sent and when
            // the caller gave a callback. OtpVerificationScreen passes null before the first send,
            // and with otpSent false this row would not show anyway.
            if (otpSent && onResendClick != null) {
                OtpHelpItem(
                    icon = Icons.Filled.Refresh,
                    title = stringResource(R.string.SignupOTP_HelpResendTitle),
                    description = stringResource(R.string.SignupOTP_HelpResendDescPhone),
                    actionLabel = stringResource(R.string.SignupOTP_HelpButtonResend),
                    hasCountdown = true,
                    canResend = allowResend,
                    countdown = resendCountdown,
                    onClick = onResendClick
                )
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 15.dp),
                    color = Color.White.copy(alpha = 0.3f)
                )
            }
            // The switch row has hasCountdown false, so canResend and countdown have no effect on
            // it: it always renders as an active button that calls onSwitchMethodClick.
            OtpHelpItem(
                icon = Icons.Filled.Email,
                title = stringResource(R.string.SignupOTP_HelpSwitchEmailTitle),
                description = stringResource(R.string.SignupOTP_HelpSwitchEmailDesc),
                actionLabel = stringResource(R.string.SignupOTP_HelpButtonSwitchEmail),
                hasCountdown = false,
                canResend = true,
                countdown = 0,
                onClick = onSwitchMethodClick
            )
        } else {
            // Any method other than PHONE lands in this branch. The spam tip passes a null label
            // and a null click, so OtpHelpItem draws its title and text but no button.
            if (otpSent) {
                OtpHelpItem(
                    icon = Icons.Filled.Report,
                    title = stringResource(R.string.SignupOTP_HelpCheckSpamTitle),
                    description = stringResource(R.string.SignupOTP_HelpCheckSpamDesc),
                    actionLabel = null,
                    hasCountdown = false,
                    canResend = true,
                    countdown = 0,
                    onClick = null
                )
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 15.dp),
                    color = Color.White.copy(alpha = 0.3f)
                )
                // The email resend row needs a non-null callback, just as the phone resend row
                // does. Without one, the spam tip and its divider sit directly above the switch
                // row.
                if (onResendClick != null) {
                    OtpHelpItem(
                        icon = Icons.Filled.Refresh,
                        title = stringResource(R.string.SignupOTP_HelpResendTitle),
                        description = stringResource(R.string.SignupOTP_HelpResendDescEmail),
                        actionLabel = stringResource(R.string.SignupOTP_HelpButtonResend),
                        hasCountdown = true,
                        canResend = allowResend,
                        countdown = resendCountdown,
                        onClick = onResendClick
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 15.dp),
                        color = Color.White.copy(alpha = 0.3f)
                    )
                }
            }
            OtpHelpItem(
                icon = Icons.Filled.Phone,
                title = stringResource(R.string.SignupOTP_HelpSwitchPhoneTitle),
                description = stringResource(R.string.SignupOTP_HelpSwitchPhoneDesc),
                actionLabel = stringResource(R.string.SignupOTP_HelpButtonSwitchPhone),
                hasCountdown = false,
                canResend = true,
                countdown = 0,
                onClick = onSwitchMethodClick
            )
        }
    }
    // This Spacer sits outside the bordered Column, so its 35dp lands below the panel in the
    // caller's layout, not inside the box.
    Spacer(Modifier.height(35.dp))
}

/**
 * Draws one help row: an icon and a title, a description, and an optional pill button. The button
 * appears only when both actionLabel and onClick are non-null. A countdown can disable the button
 * only when hasCountdown is true.
 */
@Composable
fun OtpHelpItem(
    icon: ImageVector,
    title: String,
    description: String,
    actionLabel: String?,
    hasCountdown: Boolean,
    canResend: Boolean,
    countdown: Int,
    onClick: (() -> Unit)?
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted Primary at 18dp, and the 6dp spacer after it separates it from
            // the SemiBold title.
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.Primary)
            Spacer(Modifier.width(6.dp))
            Text(
                text = title,
                color = AppColors.TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(10.dp))
        // The description uses white at 80 percent alpha with an 18sp line height, so longer help
        // texts wrap with a fixed spacing.
        Text(
            text = description,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp,
            lineHeight = 18.sp
        )

        if (actionLabel != null && onClick != null) {
            Spacer(Modifier.height(15.dp))
            // While the countdown runs the action is shown disabled with the remaining time
            val isCountingDown = hasCountdown && !canResend
            // Example: hasCountdown true, canResend false and countdown 42 with label "Resend"
            // give isCountingDown true, the label "Resend (42)", text at 40 percent white, a
            // border at 20 percent white, and clicks disabled. Once canResend turns true, the same
            // row shows the plain label in Primary and is clickable.
            val textColor = if (isCountingDown) Color.White.copy(alpha = 0.4f) else AppColors.Primary
            val borderColor = if (isCountingDown) Color.White.copy(alpha = 0.2f) else AppColors.Primary
            val label = if (isCountingDown) "$actionLabel ($countdown)" else actionLabel
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // border comes before clickable, and padding comes last, so the outline traces the
                // outer edge of the pill and the whole padded pill takes taps. The clickable's
                // enabled flag is what actually blocks taps during a countdown.
                Text(
                    text = label,
                    modifier = Modifier
                        .border(1.5.dp, borderColor, RoundedCornerShape(99.dp))
                        .clickable(enabled = !isCountingDown, onClick = onClick)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}


/**
 * A 50dp pill button with an icon, an 8dp gap and a label on the Primary container color. Its
 * width wraps its content. ForgotPasswordScreen uses it for each send option.
 */
@Composable
fun SendOtpButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.height(50.dp),
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
    ) {
        Icon(imageVector = icon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

/**
 * Looks exactly like SendOtpButton but is a separate function used by OtpVerificationScreen, so a
 * style change to one of the two does not reach the other screen.
 */
@Composable
fun SignupSendOtpButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.height(50.dp),
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
    ) {
        Icon(imageVector = icon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}


/**
 * The signup profile form: ID, a password when externalAuthId is empty, country, birth date,
 * gender, an optional bio, and submit. All state sits in VerificationViewModel flows, and every
 * edit calls one of its setters. The country picker and the inline date wheel open and close
 * through view model flags.
 */
@Composable
fun SignupForm(viewModel: VerificationViewModel = hiltViewModel())
{
    val countryId by viewModel.countryId.collectAsState()
    val pokerXId by viewModel.pokerXId.collectAsState()
    val password by viewModel.password.collectAsState()
    val birthDate by viewModel.birthDate.collectAsState()
    val gender by viewModel.gender.collectAsState()
    val bio by viewModel.bio.collectAsState()
    val countries by viewModel.countries.collectAsState()
    val passwordVisible by viewModel.passwordVisible.collectAsState()
    val showCountryPicker by viewModel.showCountryPicker.collectAsState()
    val showDatePicker by viewModel.showDatePicker.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val loadingMessage by viewModel.loadingMessage.collectAsState()
    val showError by viewModel.showError.collectAsState()
    val errorMessage by viewModel.notice.collectAsState()

    // This form uses CountryPicker, which takes the selected countryId and returns one value to
    // selectCountry, unlike the calling-code picker on the other screens, which works with a code
    // and an id pair.
    if (showCountryPicker) {
        CountryPicker(
            countries,
            countryId,
            { viewModel.selectCountry(it) },
            { viewModel.hideCountryPicker() }
        )
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Primary)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 35.dp)
        ) {
            // The logo sits in a full-width Box with Alignment.Center because this Column does not
            // center its children horizontally, unlike the other screens' columns.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp, bottom = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.height(40.dp)
                )
            }

            // Poker ID Field
            Text(
                text = stringResource(R.string.SignupForm_LabelPokerXID),
                color = AppColors.OnPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(5.dp))
            // No keyboardType is passed here, so the ID field gets InputField's default keyboard.
            InputField(
                value = pokerXId,
                onValueChange = viewModel::setPokerXId,
                fontSize = 16.sp,
                placeholder = stringResource(R.string.SignupForm_PlaceholderPokerXID),
                placeholderColor = AppColors.TextPrimary,
                textColor = AppColors.OnPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(AppColors.Surface)
                    .padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.SignupForm_PokerXIDHint),
                color = AppColors.OnPrimary,
                fontSize = 14.5.sp,
                lineHeight = 18.sp
            )
            Spacer(Modifier.height(20.dp))

            // Password Field (not needed when an external account is linked)
            if (viewModel.externalAuthId.isEmpty()) {
                Text(
                    text = stringResource(R.string.SignupForm_LabelPassword),
                    color = AppColors.OnPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(5.dp))
                // The password box uses the same layout as the other screens: 48dp end padding
                // leaves room for the visibility IconButton at CenterEnd.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(AppColors.Surface)
                ) {
                    InputField(
                        value = password,
                        onValueChange = viewModel::setPassword,
                        fontSize = 16.sp,
                        placeholder = stringResource(R.string.SignupForm_PlaceholderPassword),
                        placeholderColor = AppColors.TextPrimary,
                        textColor = AppColors.OnPrimary,
                        isPassword = !passwordVisible,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(start = 16.dp, end = 48.dp)
                    )
                    IconButton(
                        onClick = { viewModel.setPasswordVisible(!passwordVisible) },
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        Icon(
                            if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                            tint = AppColors.OnPrimary
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
            }

            // Country Picker
            Text(
                text = stringResource(R.string.SignupForm_LabelCountry),
                color = AppColors.OnPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(5.dp))
            // clickable comes before padding, so the full 50dp row, padding included, opens the
            // picker.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(AppColors.Surface)
                    .clickable { viewModel.showCountryPicker() }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This matches it.countryCode against countryId, the chosen code, unlike the phone pickers, which track a
                // code and an id separately. When no entry matches, for example before the list
                // loads, the placeholder label is shown instead.
                val countryName = countries.firstOrNull { it.countryCode == countryId }?.name
                    ?: stringResource(R.string.SignupForm_PlaceholderCountry)
                // weight 1f lets the country name take the free width and pushes the arrow icon to
                // the end. A long name is squeezed into that space and does not push the arrow off
                // the row.
                Text(
                    text = countryName,
                    modifier = Modifier.weight(1f),
                    color = AppColors.OnPrimary,
                    fontSize = 15.sp
                )
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.OnPrimary
                )
            }
            Spacer(Modifier.height(20.dp))

            // Date of Birth Picker
            Text(
                text = stringResource(R.string.SignupForm_LabelDateOfBirth),
                color = AppColors.OnPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(5.dp))
            // The row click writes the negation of showDatePicker, so a second tap on the row
            // hides the wheel without calling confirmBirthDate.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(AppColors.Surface)
                    .clickable { viewModel.setShowDatePicker(!showDatePicker) }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new formatter is created on every recomposition of this row, using the medium
                // date style of currentLocale. For a US English locale, the medium style gives a
                // pattern such as "Jan 5, 2000".
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale())
                // Setting a GregorianCalendar makes the year, month and day fields Gregorian even
                // in locales whose default DateFormat calendar is a different one.
                dateFormat.calendar = GregorianCalendar()
                // DateFormat.format takes an Object: it accepts a Date or a Number of epoch
                // milliseconds and throws IllegalArgumentException for anything else, so birthDate
                // has to be one of these.
                Text(
                    text = dateFormat.format(birthDate),
                    modifier = Modifier.weight(1f),
                    color = AppColors.OnPrimary,
                    fontSize = 15.sp
                )
                Icon(
                    Icons.Filled.DateRange,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.OnPrimary
                )
            }
            if (showDatePicker) {
                // The wheel opens inline under the row. It shows the collected birthDate and
                // reports changes through setBirthDate, so the row above displays each change as
                // soon as the flow emits it.
                DatePickerWheel(
                    birthDate,
                    viewModel::setBirthDate,
                    Modifier
                        .fillMaxWidth()
                        .background(AppColors.Surface)
                )
                Spacer(Modifier.height(15.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The confirm pill calls confirmBirthDate. Closing the wheel afterwards is up
                    // to the view model, through showDatePicker.
                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(AppColors.OnPrimary)
                            .clickable { viewModel.confirmBirthDate() }
                            .padding(horizontal = 32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.SignupForm_ButtonBirthDateConfirm),
                            color = AppColors.Primary,
                            fontSize = 15.sp
                        )
                    }
                }
            }
            Spacer(Modifier.height(20.dp))

            // Gender Picker
            Text(
                text = stringResource(R.string.SignupForm_LabelGender),
                color = AppColors.OnPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The highlight compares gender with the strings "M" and "F". Any other value,
                // including whatever it holds before a choice is made, highlights neither half.
                // The selected half swaps its colors: OnPrimary fill with Primary text.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(if (gender == "M") AppColors.OnPrimary else AppColors.Surface)
                        .clickable { viewModel.selectMale() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.SignupForm_ButtonMale),
                        color = if (gender == "M") AppColors.Primary else AppColors.OnPrimary,
                        fontSize = 15.sp
                    )
                }
                // A 2dp strip in the page's Primary color separates the two halves, which each
                // take weight 1f of the remaining width.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(50.dp)
                        .background(AppColors.Primary)
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(if (gender == "F") AppColors.OnPrimary else AppColors.Surface)
                        .clickable { viewModel.selectFemale() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.SignupForm_ButtonFemale),
                        color = if (gender == "F") AppColors.Primary else AppColors.OnPrimary,
                        fontSize = 15.sp
                    )
                }
            }
            Spacer(Modifier.height(20.dp))

            // Bio Field
            Row(verticalAlignment = Alignment.Bottom) {
                // Alignment.Bottom lines up the bottoms of the 17sp label and the smaller 13sp
                // italic hint next to it.
                Text(
                    text = stringResource(R.string.SignupForm_LabelBio),
                    color = AppColors.OnPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    text = stringResource(R.string.SignupForm_LabelOptional),
                    color = AppColors.TextTertiary,
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Italic
                )
            }
            Spacer(Modifier.height(5.dp))
            // The bio area has a fixed height of 120dp with 10dp inner padding, and its text flows
            // through setBio like the other fields.
            TextArea(
                value = bio,
                onValueChange = viewModel::setBio,
                fontSize = 15.sp,
                placeholder = stringResource(R.string.SignupForm_PlaceholderBio),
                placeholderColor = AppColors.TextPrimary,
                textColor = AppColors.OnPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(AppColors.Surface)
                    .padding(10.dp)
            )
            Spacer(Modifier.height(30.dp))
            // submit takes no arguments. It works from the form state the view model already
            // holds.
            Button(
                onClick = { viewModel.submit() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
            ) {
                Text(stringResource(R.string.SignupForm_ButtonSubmit))
            }
            Spacer(Modifier.height(30.dp))
        }

        if (isLoading) {
            // The loading overlay is drawn above the form because it comes after the Column in the
            // Box.
            LoadingOverlay(loadingMessage)
        }
        if (showError) {
            // The error text on this screen comes from the view model's notice flow, and closing
            // the dialog calls dismissError.
            ErrorDialog(errorMessage, { viewModel.dismissError() })
        }
    }
}

/**
 * The signup code step. Before a code is sent, it says where the code will go and offers send
 * buttons. After that, it shows a code entry, a verify button and a help panel with a resend
 * countdown. Verification results reach the caller through onVerified, which handleVerification
 * receives, and both the back arrow and the switch-method rows call onBack.
 */
@Composable
fun OtpVerificationScreen(
    onVerified: (String, String) -> Unit,
    onBack: () -> Unit,
    viewModel: SignupOtpViewModel = hiltViewModel()
) {
    // method, countryCode, phone and email are read as plain properties of SignupOtpViewModel, not
    // collected as flows like the values below.
    val method = viewModel.method
    val countryCode = viewModel.countryCode
    val phone = viewModel.phone
    val email = viewModel.email
    val code by viewModel.code.collectAsState()
    val otpSent by viewModel.otpSent.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val loadingMessage by viewModel.loadingMessage.collectAsState()
    val showError by viewModel.showError.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val showHelp by viewModel.showHelp.collectAsState()
    val lastOtpChannel by viewModel.lastOtpChannel.collectAsState()
    val resendCountdown by viewModel.resendCountdown.collectAsState()
    val canResend by viewModel.canResend.collectAsState()

    // With the Unit key, handleVerification starts once and keeps the onVerified lambda from the
    // first composition. A different lambda passed in later does not reach it while the effect
    // stays active.
    LaunchedEffect(Unit) {
        viewModel.handleVerification(onVerified)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background, RectangleShape)
        ) {
            // The bar uses the Background color here, matching this screen's Background page and
            // not the Primary color of the forgot-password screen.
            MessageRow(
                title = null,
                containerColor = AppColors.Background,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.height(40.dp)
                )
                Spacer(Modifier.height(30.dp))
                // The warning banner shows in both phases. Its text is the phone message only when
                // method is PHONE, and the email message otherwise.
                OtpWarningBanner(
                    text = stringResource(
                        if (method == LoginMethod.PHONE) R.string.SignupOTP_WarningPhoneMessage
                        else R.string.SignupOTP_WarningEmailMessage
                    )
                )
                Spacer(Modifier.height(30.dp))

                if (otpSent) {
                    Text(
                        text = stringResource(
                            if (method == LoginMethod.PHONE) R.string.SignupOTP_OTPSentPhone
                            else R.string.SignupOTP_OTPSentEmail
                        ),
                        color = AppColors.TextPrimary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(20.dp))
                    // Same destination format as the reset screen: "+", the code, a space and the
                    // number for phone, or the email for anything else.
                    Text(
                        text = if (method == LoginMethod.PHONE) "+$countryCode $phone" else email,
                        color = AppColors.TextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(20.dp))
                    OtpInputField(code, viewModel::setCode, Modifier.padding(vertical = 12.dp))
                    Spacer(Modifier.height(30.dp))
                    // verifyCode takes no arguments and works from the collected code.
                    // fillMaxWidth(0.7f) makes the button 70 percent of the column's width.
                    Button(
                        onClick = { viewModel.verifyCode() },
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .height(50.dp),
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
                    ) {
                        Text(stringResource(R.string.SignupOTP_ButtonVerify))
                    }
                    Spacer(Modifier.height(20.dp))
                    // The whole row, link text and arrow together, toggles showHelp, and the arrow
                    // points up while the panel is open.
                    Row(
                        modifier = Modifier.clickable { viewModel.toggleHelp() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.SignupOTP_LinkUnableToReceive),
                            color = AppColors.TextPrimary,
                            fontSize = 13.5.sp,
                            textDecoration = TextDecoration.Underline
                        )
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            if (showHelp) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            tint = AppColors.TextPrimary
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                    if (showHelp) {
                        // Once a code is sent, the panel gets a resend callback that passes the
                        // collected lastOtpChannel to resendOtp. canResend and resendCountdown
                        // from the view model drive the countdown state in OtpHelpItem, and
                        // switching method goes back through onBack.
                        OtpHelpSection(
                            method = viewModel.method,
                            otpSent = true,
                            allowResend = canResend,
                            resendCountdown = resendCountdown,
                            onResendClick = { viewModel.resendOtp(lastOtpChannel) },
                            onSwitchMethodClick = onBack
                        )
                    }
                } else {
                    Text(
                        text = stringResource(
                            if (method == LoginMethod.PHONE) R.string.SignupOTP_OTPToBeSentPhone
                            else R.string.SignupOTP_OTPToBeSentEmail
                        ),
                        color = AppColors.TextPrimary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = if (method == LoginMethod.PHONE) "+$countryCode $phone" else email,
                        color = AppColors.TextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(30.dp))
                    // The phone branch shows SMS and, unless the calling code is in the alias set,
                    // WhatsApp. The gap here is 20dp, where the reset screen uses 30dp.
                    if (method == LoginMethod.PHONE) {
                        SignupSendOtpButton(
                            Icons.Filled.Sms,
                            stringResource(R.string.SignupOTP_ButtonSendSMSOTP),
                            { viewModel.sendSmsOtp() }
                        )
                        // WhatsApp is not offered for some country codes
                        if (!whatsappUnsupportedCountryCodes.contains(countryCode)) {
                            Spacer(Modifier.height(20.dp))
                            SignupSendOtpButton(
                                Icons.AutoMirrored.Filled.Chat,
                                stringResource(R.string.SignupOTP_ButtonSendWhatsappOTP),
                                { viewModel.sendWhatsappOtp() }
                            )
                        }
                    } else {
                        SignupSendOtpButton(
                            Icons.Filled.Email,
                            stringResource(R.string.SignupOTP_ButtonSendEmailOTP),
                            { viewModel.sendEmailOtp() }
                        )
                    }
                    Spacer(Modifier.height(30.dp))
                    Row(
                        modifier = Modifier.clickable { viewModel.toggleHelp() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.SignupOTP_LinkUnableToSend),
                            color = AppColors.TextPrimary,
                            fontSize = 13.5.sp,
                            textDecoration = TextDecoration.Underline
                        )
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            if (showHelp) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            tint = AppColors.TextPrimary
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                    if (showHelp) {
                        // Before a code is sent, the panel gets otpSent false and no resend
                        // callback, so OtpHelpSection shows only the switch-method row. canResend
                        // and resendCountdown are passed but have no effect here.
                        OtpHelpSection(
                            method = viewModel.method,
                            otpSent = false,
                            allowResend = canResend,
                            resendCountdown = resendCountdown,
                            onResendClick = null,
                            onSwitchMethodClick = onBack
                        )
                    }
                }
            }
        }

        if (isLoading) {
            LoadingOverlay(loadingMessage)
        }
        if (showError) {
            ErrorDialog(errorMessage, { viewModel.dismissError() })
        }
    }
}

/**
 * A notice box styled like the help panel: a translucent white fill and border with the same 12dp
 * corners, but 15dp of padding and TextSecondary text.
 */
@Composable
fun OtpWarningBanner(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
            .padding(15.dp)
    ) {
        Text(
            text = text,
            color = AppColors.TextSecondary,
            fontSize = 14.5.sp
        )
    }
}

// The auth screens' title bar: app.ui.MessageRow's parameters don't map (no slot for a back icon
// with a null title), so it is material3's TopAppBar.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun MessageRow(title: String?, navigationIcon: @Composable () -> Unit, containerColor: Color = AppColors.Background) {
    // The title slot draws nothing when title is null, so the bar shows only its navigation icon.
    // Because TopAppBar is an experimental Material 3 API, the opt-in annotation on MessageRow is
    // required.
    androidx.compose.material3.TopAppBar(
        title = { if (title != null) Text(title) },
        navigationIcon = navigationIcon,
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
    )
}

// The bundled documents, loaded off the main thread by the merged suspend lambda DocumentLoadLambda (kinds 0 and 1).
@Suppress("UNCHECKED_CAST")
private suspend fun loadPrivacyPolicy(context: android.content.Context): String? =
    withContext(Dispatchers.IO, DocumentLoadLambda(context, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
/**
 * Loads the terms document the same way as loadPrivacyPolicy, with kind 1 in place of 0.
 * withContext suspends the calling coroutine until the string or null is ready, and the result is
 * then used on the caller's context, where produceState assigns it.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun loadTermsOfUse(context: android.content.Context): String? =
    withContext(Dispatchers.IO, DocumentLoadLambda(context, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)

/** The confirm dialog's cancel label (FieldUpdater case 0's dismiss TextButton). */
@JvmField val dismissButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Text(stringResource(R.string.Auth_DialogCancel))
}

/** SendOtpButton in the form its restart (ButtonRowLambda kind 0) calls it: the changed flags first, the icon last. */
fun SendOtpButton(changed: Int, text: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, icon: ImageVector) =
    app.provider.compose(composer) { SendOtpButton(icon, text, onClick) }

/**
 * The send-by-WhatsApp button (ButtonRowLambda kind 1, its restart), in no file: drawn as the other send buttons
 * (SendOtpButton), its icon, label and click.
 */
fun SendOtpWhatsappButton(changed: Int, text: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, icon: ImageVector) =
    SendOtpButton(changed, text, onClick, composer, icon)
