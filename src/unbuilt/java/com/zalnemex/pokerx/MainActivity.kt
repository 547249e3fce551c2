package com.zalnemex.pokerx

import app.viewmodel.z2_2
import app.delegates.y1_2
import a9.i_2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.p0_2
import androidx.lifecycle.w0_2
import com.google.android.gms.internal.measurement.f5_2
import common.Logger2
import app.misc.Holder
import e.h0_2
import e.i0_2
import e.o_2
import e.r_2
import e.s_2
import e.t_2
import e.u_2
import f.g_2
import h.h_2
import io.sentry.logger.d_2
import java.util.Locale
import java.util.Objects
import app.di.FeatureFlagsProvider
import app.di.MainActivityCallback
import app.di.MainContentLambda
import app.di.OnStartCallback
import app.di.SessionViewModel
import app.media.LocaleProvider
import app.media.cd_2
import app.media.jf_2
import notifications.ActivityNotificationTapped
import app.welvaro.ChatNotificationTapped
import app.welvaro.DailyFollowingNotificationTapped
import app.welvaro.EventStreams
import u2.c_2

class MainActivity : o_2(), gk.b {

    @Volatile
    @JvmField
    var componentManager: ek.b? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModel: i_2

    @JvmField
    val permissionLauncher: h_2

    init {
        j(OnStartCallback(this))
        val factoryProducer = MainActivityCallback(this, 0)
        val modelClass = SessionViewModel::class
        val storeProducer = MainActivityCallback(this, 1)
        val extrasProducer = MainActivityCallback(this, 2)
        val viewModelLazy = i_2()
        viewModelLazy.d = modelClass
        viewModelLazy.e = storeProducer
        viewModelLazy.i = factoryProducer
        viewModelLazy.v = extrasProducer
        viewModel = viewModelLazy
        val permissionContract = i.b(4)
        permissionLauncher = n(Logger2(9), permissionContract) as h_2
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // The bare script tags "zh-Hans" and "zh-Hant" are widened with a region, CN and TW,
        // before building the Locale; every other tag is passed through unchanged.
        val locale = Locale.forLanguageTag(
            when (LocaleProvider.languageTag) {
                "zh-Hans" -> "zh-Hans-CN"
                "zh-Hant" -> "zh-Hant-TW"
                else -> LocaleProvider.languageTag
            },
        )
        // Setting the process default as well as the configuration keeps locale-dependent
        // formatting in step with the resources of the wrapped context.
        Locale.setDefault(locale)

        val config = Configuration(newBase.resources.configuration).apply {
            setLocale(locale)
        }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun b(): Any = getComponentManager().b()

    override fun c(): w0_2 {
        val h = super.c()
        val ep = f5_2.a(
            dk.a_2::class.java,
            this,
        ) as FeatureFlagsProvider
        val flags = ep.featureFlags()
        val holder = Holder(ep.appComponent, ep.secondaryComponent)
        return dk.f_2(
            flags,
            Objects.requireNonNull(h),
            holder,
        )
    }

    fun getComponentManager(): ek.b {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ek.b(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 31) {
            l5.b(this)
        } else {
            d_2(this, 3)
        }).u()
        // setupSavedState runs super.onCreate, so the window styling, notification handling and
        // content setup below all happen after the base activity has been created.
        setupSavedState(savedInstanceState)

        // A return value other than 0 means the notification permission is not granted, so it is
        // requested; the runtime permission only exists from API 33.
        if (sdkInt >= 33 && cd_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
        }

        // Handle notification data if activity was started from notification
        handleNotificationIntent(intent)

        // Edge-to-edge: transparent status bar, dark navigation bar
        val darkDetector = h0_2.i
        val navbarStyle = i0_2(0xFF222222.toInt(), 0xFF222222.toInt(), 2, darkDetector)
        val autoDetector = h0_2.e
        val barStyle = i0_2(0, 0, 0, autoDetector)

        val decorView = window.decorView
        val statusBarIsDark = autoDetector.invoke(decorView.resources) as Boolean
        darkDetector.invoke(decorView.resources)
        // The navigation bar style is a fixed dark colour, 0xFF222222, so it is treated as dark
        // whatever darkDetector returns.
        val navigationBarIsDark = true

        // The helper class is chosen by API level, and the newest matching level is checked first.
        val r: r_2 = when {
            sdkInt >= 30 -> u_2()
            sdkInt >= 29 -> t_2()
            sdkInt >= 28 -> s_2()
            else -> r_2()
        }
        r.b(
            barStyle,
            navbarStyle,
            window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark,
        )
        r.a(window)

        val mainContent = c_2(MainContentLambda(this, 0), true, 1978798517)

        // Reuse an existing compose host if one is already attached
        val existingView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as? y1_2
        // If the content already holds a y1_2, its content is replaced in place and the steps
        // below are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(mainContent)
            return
        }

        val composeView = y1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(mainContent)
        val rootView = window.decorView
        // Each view-tree owner tag is set only when none is found, so owners that are already
        // present are never overwritten.
        if (p0_2.e(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (p0_2.f(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (jf_2.a(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, g_2.a)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the field i of the retained holder so it does not keep this activity's extras
        // after destruction.
        getComponentManager().w?.i = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update intent and handle new notification data
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    fun handleNotificationIntent(intent: Intent?) {
        if (intent == null) return

        // Only handle notification data if user is logged in
        if (!(viewModel.value as SessionViewModel).loggedIn.value) return

        // An intent without a "type" extra returns here and is left unchanged, including when it
        // was not started from a notification.
        val notificationType = intent.getStringExtra("type") ?: return

        `in`.a_2.a.a("[MainActivity] Notification tapped, type: %s", notificationType)

        when (notificationType) {
            "chat_message" -> {
                val senderId = intent.getStringExtra("sender_id")
                val senderAvatar = intent.getStringExtra("sender_avatar")
                val senderPokerxId = intent.getStringExtra("sender_pokerx_id")
                val senderAccountType = intent.getStringExtra("sender_account_type")

                // The chat event is posted only when all four sender extras are present; if any is
                // missing, nothing is posted, but all four are still removed below.
                if (senderId != null && senderAvatar != null && senderPokerxId != null && senderAccountType != null) {
                    val reEvent = ChatNotificationTapped(
                        senderId,
                        senderAvatar,
                        senderPokerxId,
                        senderAccountType,
                    )
                    EventStreams.notificationEvents.k(null, reEvent)
                }

                // Clear chat notification data after processing
                intent.removeExtra("sender_id")
                intent.removeExtra("sender_avatar")
                intent.removeExtra("sender_pokerx_id")
                intent.removeExtra("sender_account_type")
            }

            "daily_following" -> {
                val followingPosted = intent.getStringExtra("following_posted")
                if (followingPosted != null) {
                    val reEvent = DailyFollowingNotificationTapped(followingPosted)
                    EventStreams.notificationEvents.k(null, reEvent)
                }

                // Clear daily following notification data after processing
                intent.removeExtra("following_posted")
            }

            "activity" -> {
                EventStreams.notificationEvents.k(null, ActivityNotificationTapped)
            }
        }

        // Clear the main type after processing
        intent.removeExtra("type")
    }

    /** Runs the base onCreate and attaches the saved-state holder of the retained component. */
    fun setupSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val componentManager = this.getComponentManager()
        val retainedManager = componentManager.v
        val owner = retainedManager.d
        val activity = retainedManager.e
        val factory = dk.c_2(activity, 1)
        val store = owner.f()
        val creationExtras = owner.d()
        val viewModelProvider = z2_2(store, factory, creationExtras)

        val modelClass = ek.d_2::class
        // qualifiedName is null for local and anonymous classes, which is reported below as an
        // illegal argument.
        val className = modelClass.qualifiedName
        if (className != null) {
            // The key follows the ViewModelProvider default-key format, so the same retained
            // ek.d_2 is returned across configuration changes.
            val holder = (viewModelProvider.w(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass,
            ) as ek.d_2).c
            componentManager.w = holder
            // Extras are attached only once: if holder.i is already set, for example after
            // recreation, it is left as is.
            if (holder.i == null) {
                val defaultExtras = componentManager.i.d()
                if (holder.e) {
                    holder.i = defaultExtras
                    return
                }
                Logger2.illegalState("setExtras should only be called for an Activity that extends ComponentActivity")
            }
            return
        }
        Logger2.illegalArgument("Local and anonymous classes can not be ViewModels")
    }
}
