/*
 * Holds the app-wide dependencies that the view models draw on, each in a final field filled once
 * in the constructor from a numeric id and this component. SwitchingProvider reads these fields
 * through get() and casts the results, which ties each field to one type: lazyProvider6 to
 * ApiService, lazyProvider2 to AuthenticationManager, lazyProvider5 to ChatRepository,
 * serviceProvider0 to PreferencesManager, serviceProvider13 to AppCacheRepository, and so on.
 * FeatureFlagsProvider, SecondaryComponent, ViewModelComponent and SwitchingProvider each take an
 * AppComponent in their constructors and read from it.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import segment.ProviderFactory;

import app.module.ContextModule;

public final class AppComponent implements ek.c_2, GeneratedComponent, app.sessiontracker2.ChartEntryPoint {
    /**
     * Points at the instance itself; the field initializer sets it before the constructor body
     * runs.
     */
    public final AppComponent self = this;
    /**
     * Supplies `context`, which SwitchingProvider passes to most view model constructors, either
     * directly or through Contexts.getApplication.
     */
    public final ContextModule module;
    /**
     * The number in each field name matches the id it is built with in the constructor, e.g.
     * serviceProvider13 comes from id 13; this numbering is separate from SwitchingProvider's
     * switch ids.
     */
    public final hk.c_2 serviceProvider1;
    public final hk.c_2 serviceProvider0;
    public final hk.c_2 serviceProvider3;
    public final hk.c_2 serviceProvider4;
    /**
     * These three are constructed with no argument and only handed their values later in the
     * constructor, through hk.a_2.a.
     */
    public final hk.a_2 lazyProvider2;
    public final hk.a_2 lazyProvider6;
    public final hk.a_2 lazyProvider5;
    public final hk.c_2 serviceProvider11;
    public final hk.c_2 serviceProvider10;
    public final hk.c_2 serviceProvider9;
    public final hk.c_2 serviceProvider8;
    public final hk.c_2 serviceProvider7;
    public final hk.c_2 serviceProvider12;
    public final hk.c_2 serviceProvider14;
    public final hk.c_2 serviceProvider13;
    public final hk.c_2 serviceProvider15;
    public final hk.c_2 serviceProvider16;
    public final hk.c_2 serviceProvider17;
    public final hk.c_2 serviceProvider18;
    public final hk.c_2 serviceProvider20;
    public final hk.c_2 serviceProvider19;
    public final hk.c_2 serviceProvider22;
    public final hk.c_2 serviceProvider21;
    public final hk.c_2 serviceProvider24;
    public final hk.c_2 serviceProvider23;
    public final hk.c_2 serviceProvider26;
    public final hk.c_2 serviceProvider25;
    public final hk.c_2 serviceProvider28;
    public final hk.c_2 serviceProvider27;
    public final hk.c_2 serviceProvider30;
    public final hk.c_2 serviceProvider29;
    public final hk.c_2 serviceProvider32;
    public final hk.c_2 serviceProvider31;
    public final hk.c_2 serviceProvider33;
    public final hk.c_2 serviceProvider34;
    public final hk.c_2 serviceProvider35;
    public final hk.c_2 serviceProvider38;
    public final hk.c_2 serviceProvider37;
    public final hk.c_2 serviceProvider36;
    public final hk.c_2 serviceProvider40;
    public final hk.c_2 serviceProvider39;
    public final hk.c_2 serviceProvider42;
    public final hk.c_2 serviceProvider41;
    public final hk.c_2 serviceProvider43;

    /**
     * Every final field must be assigned exactly once here or the class does not compile; the
     * assignments follow the field declaration order, not the ids.
     */
    public AppComponent(ContextModule module) {
        this.module = module;
        this.serviceProvider1 = ProviderFactory.create(this, 1);
        this.serviceProvider0 = ProviderFactory.create(this, 0);
        this.serviceProvider3 = ProviderFactory.create(this, 3);
        this.serviceProvider4 = ProviderFactory.create(this, 4);
        // The three hk.a_2 objects are created before the steps that fill them; moving those
        // hk.a_2.a calls above this point would pass a field that is still null.
        this.lazyProvider2 = new hk.a_2();
        this.lazyProvider6 = new hk.a_2();
        this.lazyProvider5 = new hk.a_2();
        this.serviceProvider11 = ProviderFactory.create(this, 11);
        this.serviceProvider10 = ProviderFactory.create(this, 10);
        this.serviceProvider9 = ProviderFactory.create(this, 9);
        this.serviceProvider8 = ProviderFactory.create(this, 8);
        this.serviceProvider7 = ProviderFactory.create(this, 7);
        // Ids 6, 5, 12, 2 and 14 are built through DependencyProvider and wrapped by hk.b.a, while
        // the other ids come from ProviderFactory.create. SwitchingProvider reads the results as
        // ApiService (6), ChatRepository (5), SubscriptionManager (12) and AuthenticationManager
        // (2).
        hk.a_2.a(this.lazyProvider6, hk.b.a(new DependencyProvider(this, 6)));
        hk.a_2.a(this.lazyProvider5, hk.b.a(new DependencyProvider(this, 5)));
        this.serviceProvider12 = hk.b.a(new DependencyProvider(this, 12));
        hk.a_2.a(this.lazyProvider2, hk.b.a(new DependencyProvider(this, 2)));
        this.serviceProvider14 = hk.b.a(new DependencyProvider(this, 14));
        this.serviceProvider13 = ProviderFactory.create(this, 13);
        this.serviceProvider15 = ProviderFactory.create(this, 15);
        this.serviceProvider16 = ProviderFactory.create(this, 16);
        this.serviceProvider17 = ProviderFactory.create(this, 17);
        this.serviceProvider18 = ProviderFactory.create(this, 18);
        this.serviceProvider20 = ProviderFactory.create(this, 20);
        this.serviceProvider19 = ProviderFactory.create(this, 19);
        this.serviceProvider22 = ProviderFactory.create(this, 22);
        this.serviceProvider21 = ProviderFactory.create(this, 21);
        this.serviceProvider24 = ProviderFactory.create(this, 24);
        this.serviceProvider23 = ProviderFactory.create(this, 23);
        this.serviceProvider26 = ProviderFactory.create(this, 26);
        this.serviceProvider25 = ProviderFactory.create(this, 25);
        this.serviceProvider28 = ProviderFactory.create(this, 28);
        this.serviceProvider27 = ProviderFactory.create(this, 27);
        this.serviceProvider30 = ProviderFactory.create(this, 30);
        this.serviceProvider29 = ProviderFactory.create(this, 29);
        this.serviceProvider32 = ProviderFactory.create(this, 32);
        this.serviceProvider31 = ProviderFactory.create(this, 31);
        this.serviceProvider33 = ProviderFactory.create(this, 33);
        this.serviceProvider34 = ProviderFactory.create(this, 34);
        this.serviceProvider35 = ProviderFactory.create(this, 35);
        this.serviceProvider38 = ProviderFactory.create(this, 38);
        this.serviceProvider37 = ProviderFactory.create(this, 37);
        this.serviceProvider36 = ProviderFactory.create(this, 36);
        this.serviceProvider40 = ProviderFactory.create(this, 40);
        this.serviceProvider39 = ProviderFactory.create(this, 39);
        this.serviceProvider42 = ProviderFactory.create(this, 42);
        this.serviceProvider41 = ProviderFactory.create(this, 41);
        // Last id built; serviceProvider43 feeds the AppleMapKitTokenManager that only
        // TournamentListViewModel takes.
        this.serviceProvider43 = ProviderFactory.create(this, 43);
    }
}
