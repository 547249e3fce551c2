/*
 * Mirrors the Purchases SDK's customer state into two StateFlows: the set of active entitlement
 * keys, and each active entitlement's expiration date. refresh, logIn and logOut all go through
 * the SDK's shared instance. logIn's success callback feeds applyCustomerInfo, which rewrites both
 * flows, and then launches a backend sync on the injected scope. hasEntitlement and hasAccess read
 * the current set synchronously, so they return false until customer info has been applied.
 */
package app.core;

import android.content.Context;

import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import com.zalnemex.pokerx.data.network.ApiService;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.h0_2;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.logging.AppLogger;

import org.jetbrains.annotations.NotNull;

import app.database.PreferencesManager;
import app.welvaro.AiProduct;
import app.tasks.ObjectPool;

public final class SubscriptionManager
{
    @NotNull
    public static final SubscriptionManagerCompanion Companion = new SubscriptionManagerCompanion();
    public final Context context;
    public final PreferencesManager session;
    public final ApiService api;
    public final CoroutineScope scope;
    /**
     * Writable source behind activeEntitlementsFlow, starting as an empty set. Only this class
     * sets it.
     */
    public final MutableStateFlow activeEntitlements;
    public final StateFlow<Set<String>> activeEntitlementsFlow;
    /**
     * Maps each entitlement key to its expiration Date and starts empty. Entitlements without an
     * expiration date get no entry.
     */
    public final MutableStateFlow expirations;
    public final StateFlow expirationsFlow;

    public SubscriptionManager(Context context, ApiService api, CoroutineScope scope, PreferencesManager session)
    {
        // context is the only argument not checked for null.
        if (session == null) throw new NullPointerException("session");
        if (api == null) throw new NullPointerException("api");
        if (scope == null) throw new NullPointerException("scope");
        this.context = context;
        this.session = session;
        this.api = api;
        this.scope = scope;
        this.activeEntitlements = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        // Read-only view for observers, so outside code cannot change the value.
        this.activeEntitlementsFlow = FlowKt.asStateFlow(this.activeEntitlements);
        Map emptyExpirations = MapsKt.emptyMap();
        this.expirations = StateFlowKt.MutableStateFlow(emptyExpirations);
        this.expirationsFlow = FlowKt.asStateFlow(this.expirations);
    }

    public final boolean hasEntitlement(AiProduct product)
    {
        // Looks up product.key in the latest set. An empty set, as before any customer info
        // arrives, gives false.
        return ((Set) this.activeEntitlementsFlow.getValue()).contains(product.key);
    }

    // The name the AI features' access checks call (SessionResetAction, SessionTrackerActions2).
    public final boolean hasAccess(AiProduct product)
    {
        return hasEntitlement(product);
    }

    public final void refresh(boolean forceRefresh)
    {
        // A forced refresh asks the SDK for current data. Otherwise the SDK's default cache policy
        // decides whether cached info is used.
        CacheFetchPolicy policy = forceRefresh ? CacheFetchPolicy.FETCH_CURRENT : CacheFetchPolicy.Companion.default_();
        // error callback first, then the callback that receives the customer info
        ListenerConversionsKt.getCustomerInfoWith(Purchases.Companion.getSharedInstance(), policy, new ObjectPool(22), new SubscriptionInfoCallback(this, 0));
    }

    public final void applyCustomerInfo(CustomerInfo info)
    {
        // A null info, null entitlements or a null active map each fall back to the map h0_2.d, so
        // the code below always has a map.
        Map activeMap;
        resolved:
        {
            if (info != null)
            {
                EntitlementInfos entitlements = info.getEntitlements();
                if (entitlements != null)
                {
                    activeMap = entitlements.getActive();
                    if (activeMap != null) break resolved;
                }
            }

            activeMap = h0_2.d;
        }

        Map active = activeMap;
        if (info != null)
        {
            info.getActiveSubscriptions();
        }

        // The key set is published before the expirations, so a collector watching both can
        // briefly see new keys paired with old dates.
        this.activeEntitlements.setValue(active.keySet());
        ArrayList list = new ArrayList<>();

        // For example, active entries {"pro" expiring at D, "lifetime" with no date} give
        // entitlements {pro, lifetime} and expirations {pro: D}.
        for (Map.Entry entry : (Set<Map.Entry>) active.entrySet())
        {
            String key = (String) entry.getKey();
            Pair pair = null;
            Date expirationDate = ((EntitlementInfo) entry.getValue()).getExpirationDate();
            if (expirationDate != null)
            {
                pair = new Pair<>(key, expirationDate);
            }
            if (pair != null)
            {
                list.add(pair);
            }
        }

        Map mappedExpirations = MapsKt.toMap(list);
        this.expirations.setValue(mappedExpirations);
        // Logs the flow's current value, which is the set stored a few lines above.
        AppLogger.root.debug("[SubscriptionManager] Active entitlements: %s", CollectionsKt.toList((Iterable) this.activeEntitlementsFlow.getValue()));
    }

    /**
     * Identifies the user to RevenueCat; on success the customer info is applied and the
     * subscriptions are synced with the backend (SyncSubscriptionsJob).
     */
    public final void logIn(String userId)
    {
        // The customer info is applied before the sync job launches, so the job starts from
        // updated flows. The created flag is not used.
        ListenerConversionsCommonKt.logInWith(Purchases.Companion.getSharedInstance(), userId, new ObjectPool(24), (customerInfo, created) -> {
            applyCustomerInfo(customerInfo);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SyncSubscriptionsJob(this).run(continuation));
            return Unit.INSTANCE;
        });
    }

    public final void logOut()
    {
        // Same callback class as refresh but with variant 1.
        ListenerConversionsCommonKt.logOutWith(Purchases.Companion.getSharedInstance(), new ObjectPool(23), new SubscriptionInfoCallback(this, 1));
    }
}
