/*
 * Sets up the activity's language, its lazily built component, a retained saved-state holder and
 * its Compose content, and turns tapped-notification intents into events. attachBaseContext
 * applies the language before anything else runs. onCreate installs the splash screen, then calls
 * setupSavedState, which runs the base onCreate and stores the retained holder on the component
 * manager. It then asks for the notification permission, handles the launch intent and attaches
 * the content. getComponentManager is the one shared path to the component for provideValue,
 * setupSavedState and onDestroy. onNewIntent sends later intents through the same notification
 * handling.
 */
package com.zalnemex.pokerx

import androidx.lifecycle.ViewModelProvider as z2_2
import androidx.compose.ui.platform.ComposeView as y1_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.EntryPointLookup as f5_2
import app.di.ViewModelCBuilder as Holder
import androidx.activity.ComponentActivity as o_2
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher as h_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.di2.ActivityComponentManager
import app.di2.ActivityRetainedViewModel
import app.factory.ActivityFactory
import app.provider2.ValueProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.Locale
import java.util.Objects
import app.di.FeatureFlagsProvider
import app.di.MainActivityCallback
import app.di.MainContentLambda
import app.di.OnStartCallback
import app.di.SessionViewModel
import app.media.LocaleProvider
import notifications.ActivityNotificationTapped
import app.welvaro.ChatNotificationTapped
import app.welvaro.DailyFollowingNotificationTapped
import app.welvaro.EventStreams
import timber.log.Timber
import u2.c_2

class MainActivity : o_2(), ValueProvider {

    /**
     * Read without the lock first in getComponentManager, so it is volatile to make a manager
     * built on one thread visible to others.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    /**
     * Resolved on first access to value, which handleNotificationIntent does when it checks
     * loggedIn.
     */
    @JvmField
    val viewModel: Lazy<SessionViewModel>

    @JvmField
    val permissionLauncher: h_2<String>

    /**
     * Runs during construction, so the context listener and the result launcher are registered
     * before the activity starts, which registerForActivityResult requires.
     */
    init {
        addOnContextAvailableListener(OnStartCallback(this))
        // The integer picks which producer each callback acts as, matched by the casts below: 0 is
        // the factory, 1 the store and 2 the extras.
        val factoryProducer = MainActivityCallback(this, 0)
        val modelClass = SessionViewModel::class
        val storeProducer = MainActivityCallback(this, 1)
        val extrasProducer = MainActivityCallback(this, 2)
        @Suppress("UNCHECKED_CAST")
        val viewModelLazy = ViewModelLazy(modelClass, storeProducer as () -> ViewModelStore, factoryProducer as () -> ViewModelProvider.Factory, extrasProducer as () -> CreationExtras)
        viewModel = viewModelLazy
        val permissionContract = ActivityResultContracts.RequestPermission()
        permissionLauncher = registerForActivityResult(permissionContract) { }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // Chinese script-only tags get a region, so "zh-Hans" becomes "zh-Hans-CN", while any
        // other tag such as "en" passes through unchanged.
        val locale = Locale.forLanguageTag(
            when (LocaleProvider.languageTag) {
                "zh-Hans" -> "zh-Hans-CN"
                "zh-Hant" -> "zh-Hant-TW"
                else -> LocaleProvider.languageTag
            },
        )
        // This changes the process-wide default, so formatting that relies on Locale.getDefault
        // follows the chosen language too.
        Locale.setDefault(locale)

        // The configuration is copied, so newBase's own configuration is left unchanged and only
        // the new context carries the locale.
        val config = Configuration(newBase.resources.configuration).apply {
            setLocale(locale)
        }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun provideValue(): Any = getComponentManager().provideValue()

    /**
     * Wraps the superclass factory in a HiltViewModelFactory built from the entry point's feature
     * flags and components; requireNonNull throws if the superclass returns null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val h = super.defaultViewModelProviderFactory
        val ep = f5_2.get(
            dk.a_2::class.java,
            this,
        ) as FeatureFlagsProvider
        val flags = ep.featureFlags()
        val holder = Holder(ep.appComponent, ep.secondaryComponent)
        return HiltViewModelFactory(
            flags,
            Objects.requireNonNull(h),
            holder,
        )
    }

    /**
     * Double-checked locking: the lock is taken only while the field is null, and the second check
     * inside stops two threads from each creating a manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * installSplashScreen must run before the base onCreate, which happens inside setupSavedState,
     * so these two calls stay first and in this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        installSplashScreen()
        setupSavedState(savedInstanceState)

        // A result of 0 means granted, so the prompt appears only on API 33 or higher while the
        // permission is not yet granted.
        if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // Handle notification data if activity was started from notification
        handleNotificationIntent(intent)

        // Edge-to-edge: transparent status bar, dark navigation bar
        val navbarStyle = SystemBarStyle.dark(0xFF222222.toInt())
        val barStyle = SystemBarStyle.auto(0, 0)
        enableEdgeToEdge(barStyle, navbarStyle)

        @Suppress("UNCHECKED_CAST")
        val mainContent = c_2(MainContentLambda(this, 0), true, 1978798517).impl as @Composable () -> Unit

        // Reuse an existing compose host if one is already attached
        val existingView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? y1_2
        // When a compose host already exists, only its content is replaced, and the owner tags and
        // setContentView below are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(mainContent)
            return
        }

        val composeView = y1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(mainContent)
        val rootView = window.decorView
        // Compose looks up lifecycle, ViewModel-store and saved-state owners from the view tree,
        // so each one is tagged on the decor view only when none is already found.
        if (rootView.findViewTreeLifecycleOwner() == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (rootView.findViewTreeViewModelStoreOwner() == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * componentBuilder is set only in setupSavedState, so the safe call covers the case where it
     * was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras of the retained holder so it does not keep this activity's extras
        // after destruction.
        getComponentManager().componentBuilder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update intent and handle new notification data
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    /**
     * Returning early for a null intent, a logged-out session or a missing type leaves every extra
     * in place, so a later call with the same intent can still handle it once the user is logged
     * in.
     */
    fun handleNotificationIntent(intent: Intent?) {
        if (intent == null) return

        // Only handle notification data if user is logged in
        if (viewModel.value.loggedIn.value != true) return

        val notificationType = intent.getStringExtra("type") ?: return

        Timber.d("[MainActivity] Notification tapped, type: %s", notificationType)

        // An unrecognized type publishes nothing, but its type extra is still removed at the end.
        when (notificationType) {
            "chat_message" -> {
                val senderId = intent.getStringExtra("sender_id")
                val senderAvatar = intent.getStringExtra("sender_avatar")
                val senderPokerxId = intent.getStringExtra("sender_pokerx_id")
                val senderAccountType = intent.getStringExtra("sender_account_type")

                // The event is published only when all four sender extras are present, yet all
                // four are removed either way.
                if (senderId != null && senderAvatar != null && senderPokerxId != null && senderAccountType != null) {
                    val reEvent = ChatNotificationTapped(
                        senderId,
                        senderAvatar,
                        senderPokerxId,
                        senderAccountType,
                    )
                    EventStreams.notificationEvents.value = reEvent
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
                    EventStreams.notificationEvents.value = reEvent
                }

                // Clear daily following notification data after processing
                intent.removeExtra("following_posted")
            }

            "activity" -> {
                EventStreams.notificationEvents.value = ActivityNotificationTapped
            }
        }

        // Clear the main type after processing
        intent.removeExtra("type")
    }

    /** Runs the base onCreate and attaches the saved-state holder of the retained component. */
    fun setupSavedState(savedInstanceState: Bundle?) {
        // The base onCreate runs here rather than in onCreate, so this method must be called
        // exactly once per creation, from onCreate.
        super.onCreate(savedInstanceState)

        val componentManager = this.getComponentManager()
        val retainedManager = componentManager.builderHolder
        val owner = retainedManager.activity
        val activity = retainedManager.hostActivity
        val factory = ActivityFactory(activity, 1)
        val store = owner.viewModelStore
        val creationExtras = owner.defaultViewModelCreationExtras
        // The provider uses the owner's ViewModelStore, so the ActivityRetainedViewModel it
        // returns survives configuration changes.
        val viewModelProvider = z2_2(store, factory, creationExtras)

        val modelClass = ActivityRetainedViewModel::class
        // qualifiedName is null for local and anonymous classes, which is the case that ends in
        // the exception below.
        val className = modelClass.qualifiedName
        if (className != null) {
            // The key follows the ViewModelProvider default-key format, so the same retained
            // ActivityRetainedViewModel is returned across configuration changes.
            val holder = (viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass,
            ) as ActivityRetainedViewModel).savedStateHandle
            componentManager.componentBuilder = holder
            // Extras are attached only once: if the holder's extras are already set, for example after
            // recreation, it is left as is.
            if (holder.isInvalid) {
                val defaultExtras = componentManager.activity.defaultViewModelCreationExtras
                holder.setExtras(defaultExtras)
            }
            return
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }
}
