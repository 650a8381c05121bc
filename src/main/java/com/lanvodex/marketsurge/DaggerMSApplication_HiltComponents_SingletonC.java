/*
 * Builds the app's Hilt dependency graph, from one application-wide SingletonCImpl down to
 * activity-retained, activity, fragment, view, ViewModel and service components. Each child
 * component is made by a builder that holds its parents and can reach them afterwards, so a
 * fragment can still use application-level singletons. SingletonCImpl caches its bindings with
 * DoubleCheck so each is built once on first use. ViewModel providers and the private repository
 * and use-case methods build a new object on every call. Each component's SwitchingProvider maps
 * an int id to one construction recipe, and every provider field must be assigned in the
 * component's constructor before any get() runs.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.dowjones.authlib.Authenticator;
import com.dowjones.authlib.repository.AuthRepository;
import com.dowjones.authlib.service.Auth0Service;
import com.dowjones.authlib.storage.CredentialStore;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodLocalDataSource;
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodRemoteDataSource;
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_CheckGracePeriodProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_GetGracePeriodProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_GracePeriodLocalDataSourceProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_GracePeriodRepositoryProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_GracePeriodServiceProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory;
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodDialog;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodDialog_MembersInjector;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.config.analytics.FirebaseAnalyticsManager;
import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.data.MSPythonService;
import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.data.api.ILoginService;
import com.lanvodex.marketsurge.data.datasource.RegisterDataSource;
import com.lanvodex.marketsurge.data.db.MSDao;
import com.lanvodex.marketsurge.data.db.MSDb;
import com.lanvodex.marketsurge.data.pref.ServerPreferences;
import com.lanvodex.marketsurge.di.AppModule;
import com.lanvodex.marketsurge.di.AppModule_ProvideDbFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideIBDLoginServiceFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideMSPythonServiceFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideMSServiceFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideMSWebServiceFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideMyIbdRetrofitFactory;
import com.lanvodex.marketsurge.di.AppModule_ProvideUserDaoFactory;
import com.lanvodex.marketsurge.di.CoroutinesModule;
import com.lanvodex.marketsurge.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.lanvodex.marketsurge.di.DataModule;
import com.lanvodex.marketsurge.di.DataModule_ProvideChartRepositoryFactory;
import com.lanvodex.marketsurge.di.DataModule_ProvideListExplorerRepositoryFactory;
import com.lanvodex.marketsurge.di.DataModule_ProvideOwnShipRepositoryFactory;
import com.lanvodex.marketsurge.di.DataModule_ProvideStockIdeasRepositoryFactory;
import com.lanvodex.marketsurge.di.DataModule_ProvidesInstrumentListRepositoryFactory;
import com.lanvodex.marketsurge.di.DataModule_RegisterDataSourceProviderFactory;
import com.lanvodex.marketsurge.di.DataModule_RegisterRepositoryProviderFactory;
import com.lanvodex.marketsurge.di.FrameworkModule;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderAuth0Factory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderAuth0ServiceFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderAuthRepositoryFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderAuthenticationAPIClientFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderAuthenticatorFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderCredentialStoreFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderFirebaseAnalyticsFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderIBDEventLogingManagerFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderLoginDelegateFactory;
import com.lanvodex.marketsurge.di.FrameworkModule_ProviderLoginManagerFactory;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.MainActivity_MembersInjector;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OwnershipFragment;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsFragment;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel;
import com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel;
import com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.login.FragmentLoginIBD;
import com.lanvodex.marketsurge.ui.login.GigyaFragment;
import com.lanvodex.marketsurge.ui.login.GigyaFragment_MembersInjector;
import com.lanvodex.marketsurge.ui.login.LoginIBDDelegate;
import com.lanvodex.marketsurge.ui.login.PadShoppingActivity;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingFragment;
import com.lanvodex.marketsurge.ui.login.ShoppingFragment_MembersInjector;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeDetailFragment;
import com.lanvodex.marketsurge.ui.login.WelcomeFragment;
import com.lanvodex.marketsurge.ui.login.WelcomeViewModel;
import com.lanvodex.marketsurge.ui.login.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.market.MarketPulseFragment;
import com.lanvodex.marketsurge.ui.market.MarketRichListFragment;
import com.lanvodex.marketsurge.ui.market.StockIdeasChildFragment;
import com.lanvodex.marketsurge.ui.market.StockIdeasDetailActivity;
import com.lanvodex.marketsurge.ui.market.StockIdeasFragment;
import com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel;
import com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel;
import com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment_MembersInjector;
import com.lanvodex.marketsurge.ui.settings.profile.di.ProfileModule;
import com.lanvodex.marketsurge.ui.settings.profile.di.ProfileModule_GetProfileDataFactory;
import com.lanvodex.marketsurge.ui.settings.profile.di.ProfileModule_ProfileLocalDataSourceProviderFactory;
import com.lanvodex.marketsurge.ui.settings.profile.di.ProfileModule_ProfileRepositoryProviderFactory;
import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository;
import com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileActivity;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileFragment;
import com.lanvodex.marketsurge.ui.signup.SignUpFragment;
import com.lanvodex.marketsurge.ui.signup.SignUpFragment_MembersInjector;
import com.lanvodex.marketsurge.ui.signup.SignupViewModel;
import com.lanvodex.marketsurge.ui.signup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.MainFragment;
import com.lanvodex.marketsurge.ui.tablet.MainViewModel;
import com.lanvodex.marketsurge.ui.tablet.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsRepository;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.alerts.EventAlertsFragment;
import com.lanvodex.marketsurge.ui.tablet.alerts.SmartAlertsFragment;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsRepository;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsViewModel;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.lists.MenuFragment;
import com.lanvodex.marketsurge.ui.tablet.lists.MenusFragment;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketRepository;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasListDialog;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosFragment;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosRepository;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvodex.marketsurge.usecases.DeleteFavoriteUseCase;
import com.lanvodex.marketsurge.usecases.GetChartElements;
import com.lanvodex.marketsurge.usecases.GetIBDFundOwnShip;
import com.lanvodex.marketsurge.usecases.GetInstrumentList;
import com.lanvodex.marketsurge.usecases.GetOwnShip;
import com.lanvodex.marketsurge.usecases.GetRichList;
import com.lanvodex.marketsurge.usecases.GetStockIdeas;
import com.lanvodex.marketsurge.usecases.GetVolumeRatioUseCase;
import com.lanvodex.marketsurge.usecases.ListExplorerUseCase;
import com.lanvodex.marketsurge.usecases.RegisterUseCase;
import com.lanvodex.marketsurge.usecases.SortFavoriteUseCase;
import com.lanvodex.marketsurge.usecases.repository.ChartRepository;
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository;
import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository;
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository;
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository;
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings come from casting typed providers to raw Provider in
 * getHiltViewModelMap and from the (T) casts in every SwitchingProvider.get(); the Kotlin warnings
 * cover calls into Kotlin-internal members of the Hilt runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMSApplication_HiltComponents_SingletonC {
  // The constructor is private and the class has no instance members, so builder() is the only way
  // in.
  private DaggerMSApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call, so two calls followed by build() give two independent
  // graphs, each with its own cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(); every setter rejects null, and modules left unset
  // are created with their no-argument constructors in build().
  public static final class Builder {
    /**
     * Each field stays null until its setter is called or build() fills it in; only
     * applicationContextModule has no default.
     */
    private CoroutinesModule coroutinesModule;

    private DataModule dataModule;

    private FrameworkModule frameworkModule;

    private GracePeriodModule gracePeriodModule;

    private ProfileModule profileModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // AppModule's bindings are reached only through static factory calls such as
      // AppModule_ProvideMSWebServiceFactory.provideMSWebService(), so the argument is checked for
      // null and then dropped.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required: without this module there is no Context or Application for ServerPreferences,
      // the database, credential storage or analytics, and build() fails.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      // Supplying an instance here replaces the default one created in build(), so a caller can
      // swap the IO dispatcher the module hands out.
      this.coroutinesModule = Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // The DataModule instance is passed to every repository factory call in SingletonCImpl, such
      // as chartRepository() and stockIdeasRepository().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder frameworkModule(FrameworkModule frameworkModule) {
      // All login, Auth0, credential and analytics bindings in SingletonCImpl's SwitchingProvider
      // go through this module instance.
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public Builder gracePeriodModule(GracePeriodModule gracePeriodModule) {
      // Used by the grace-period service, data-source, repository and use-case factory calls in
      // SingletonCImpl.
      this.gracePeriodModule = Preconditions.checkNotNull(gracePeriodModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Like appModule(), this only checks the argument for null; no instance of the module is
      // kept in the graph.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Used by profileRepository() and the GetProfileData binding, which are the only profile
      // bindings in the graph.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Build may be called more than once; each call returns a new SingletonCImpl sharing the same
     * module instances but with its own separate caches.
     */
    public MSApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, before any
      // default modules are created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each default is written back into the builder field, so a second build() reuses the same
      // module objects instead of creating new ones.
      if (coroutinesModule == null) {
        this.coroutinesModule = new CoroutinesModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (frameworkModule == null) {
        this.frameworkModule = new FrameworkModule();
      }
      if (gracePeriodModule == null) {
        this.gracePeriodModule = new GracePeriodModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // SingletonCImpl assigns all of its provider fields in its constructor, so the returned
      // component is ready to use, although no binding is built until first requested.
      return new SingletonCImpl(applicationContextModule, coroutinesModule, dataModule, frameworkModule, gracePeriodModule, profileModule);
    }
  }

  // Makes the activity-retained component, which needs nothing beyond its parent singleton
  // component.
  private static final class ActivityRetainedCBuilder implements MSApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MSApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new ActivityRetainedCImpl, so each one gets its own
      // ActivityRetainedLifecycle cache.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Needs the Activity to be set through activity() before build(), and keeps both ancestors so
  // the activity component can make fragment, view and ViewModel builders.
  private static final class ActivityCBuilder implements MSApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException rather than later inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called; the activity itself is not
      // kept by ActivityCImpl because no binding in this graph depends on it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Receives all three ancestors from ActivityCImpl.fragmentComponentBuilder(), so every fragment
  // component links back to the same activity and singleton components.
  private static final class FragmentCBuilder implements MSApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.FragmentC build() {
      // A FragmentCImpl cannot be built without a Fragment, even though the fragment instance is
      // not stored afterwards.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view inside a fragment; it carries the whole ancestor chain so that
  // chain stays reachable from the view component.
  private static final class ViewWithFragmentCBuilder implements MSApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component attached directly to an activity, without a fragment in between.
  private static final class ViewCBuilder implements MSApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.ViewC build() {
      // Same requirement as the fragment-hosted variant: a view must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds the singleton and activity-retained parents only, so ViewModels can reach singleton
  // bindings but not activity or fragment ones.
  private static final class ViewModelCBuilder implements MSApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be set; either missing throws
      // IllegalStateException, the handle being checked first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A service component hangs directly off SingletonCImpl, with no activity parents.
  private static final class ServiceCBuilder implements MSApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MSApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Declares no bindings or injection methods of its own; it only keeps references to its ancestor
  // components.
  private static final class ViewWithFragmentCImpl extends MSApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference follows the same pattern as the other components, where the field is
     * handed to child builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects the fragments listed below; its members come from singleton bindings, apart from
  // LoginIBDDelegate, which is created again for each SignUpFragment injection.
  private static final class FragmentCImpl extends MSApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so views inside this fragment link back to this exact
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity so fragments resolve ViewModels against the same key set and the
     * same activity-retained parent as their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call; each view built from it gets its own ViewWithFragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods forward to private helpers that set the fields; the helpers return
     * the instance, but the public methods discard it.
     */
    @Override
    public void injectGracePeriodDialog(GracePeriodDialog gracePeriodDialog) {
      injectGracePeriodDialog2(gracePeriodDialog);
    }

    @Override
    public void injectGigyaFragment(GigyaFragment gigyaFragment) {
      injectGigyaFragment2(gigyaFragment);
    }

    @Override
    public void injectShoppingFragment(ShoppingFragment shoppingFragment) {
      injectShoppingFragment2(shoppingFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Overload for the second SettingsFragment class of the same simple name, so its helper
     * carries the suffix 3 to keep the two apart.
     */
    @Override
    public void injectSettingsFragment(
        com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment settingsFragment) {
      injectSettingsFragment3(settingsFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    /**
     * From here down to injectWelcomeDetailFragment, each method has an empty body because these
     * fragment types have no fields for this component to inject.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectAlertsFragment(AlertsFragment alertsFragment) {
    }

    @Override
    public void injectSmartAlertsFragment(SmartAlertsFragment smartAlertsFragment) {
    }

    @Override
    public void injectEventAlertsFragment(EventAlertsFragment eventAlertsFragment) {
    }

    @Override
    public void injectListsFragment(ListsFragment listsFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMenusFragment(MenusFragment menusFragment) {
    }

    @Override
    public void injectMarketsFragment(MarketsFragment marketsFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }

    @Override
    public void injectChartFragment(ChartFragment chartFragment) {
    }

    @Override
    public void injectChartPanel(ChartPanel chartPanel) {
    }

    @Override
    public void injectFundamentalsFragment(FundamentalsFragment fundamentalsFragment) {
    }

    @Override
    public void injectMarketPulseFragment(MarketPulseFragment marketPulseFragment) {
    }

    @Override
    public void injectMarketRichListFragment(MarketRichListFragment marketRichListFragment) {
    }

    @Override
    public void injectStockIdeasFragment(StockIdeasFragment stockIdeasFragment) {
    }

    @Override
    public void injectStockIdeasChildFragment(StockIdeasChildFragment stockIdeasChildFragment) {
    }

    @Override
    public void injectStockIdeasListDialog(StockIdeasListDialog stockIdeasListDialog) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectOwnershipFragment(OwnershipFragment ownershipFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectWelcomeDetailFragment(WelcomeDetailFragment welcomeDetailFragment) {
    }

    /**
     * Both fields are filled from singleton-scoped providers, so every ShoppingFragment gets the
     * same LoginClient and event logging manager as the rest of the app.
     */
    private ShoppingFragment injectShoppingFragment2(ShoppingFragment instance) {
      ShoppingFragment_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      ShoppingFragment_MembersInjector.injectEventLogingManager(instance, singletonCImpl.providerIBDEventLogingManagerProvider.get());
      return instance;
    }

    /**
     * serverPreferences() builds a new ServerPreferences on each call, so each dialog injection
     * receives its own instance wrapped around the application Context.
     */
    private GracePeriodDialog injectGracePeriodDialog2(GracePeriodDialog instance) {
      GracePeriodDialog_MembersInjector.injectServerPref(instance, singletonCImpl.serverPreferences());
      return instance;
    }

    /**
     * The login client is the shared singleton, but the delegate comes from loginIBDDelegate() and
     * is created again for each injection.
     */
    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      // This is a LoginIBDDelegate built in this component; it is not the FragmentLoginIBD
      // singleton from FrameworkModule that WelcomeViewModel receives.
      SignUpFragment_MembersInjector.injectLoginDelegate(instance, loginIBDDelegate());
      return instance;
    }

    /**
     * Fills the one field of this SettingsFragment with the singleton LoginClient.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      return instance;
    }

    /**
     * Same injection as injectSettingsFragment2 but for the other SettingsFragment class, through
     * that class's own members injector.
     */
    private com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment injectSettingsFragment3(
        com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment instance) {
      com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      return instance;
    }

    /**
     * Only the singleton LoginClient is injected into this fragment.
     */
    private GigyaFragment injectGigyaFragment2(GigyaFragment instance) {
      GigyaFragment_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      return instance;
    }

    /**
     * Not cached: each call makes a new delegate, but every delegate shares the one singleton
     * event logging manager.
     */
    private LoginIBDDelegate loginIBDDelegate() {
      return new LoginIBDDelegate(singletonCImpl.providerIBDEventLogingManagerProvider.get());
    }
  }

  // An activity-hosted view component with no bindings of its own; the View passed in is not kept.
  private static final class ViewCImpl extends MSApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Injects activities, supplies the ViewModel key set, and creates fragment, view and ViewModel
  // builders that all point back to this component and its ancestors.
  private static final class ActivityCImpl extends MSApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to FragmentCBuilder and ViewCBuilder so their components point back to this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a fresh ViewModelCBuilder; the keys are checked against
      // the class name of each ViewModel the factory is asked for.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Fifteen keys, one per ViewModel in ViewModelCImpl's map; adding a ViewModel means adding
      // its key here and a map entry and SwitchingProvider case there, or it will not be found.
      return ImmutableSet.<String>of(AlertsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketPulseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call gives a new builder, and ViewModelCBuilder.build() then gives a new
      // ViewModelCImpl with fresh unscoped providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here share this activity component and, through it, the
      // activity-retained and singleton components.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity share this activity component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This method and the activity inject methods below are empty because those activities have no
     * fields for this component to set.
     */
    @Override
    public void injectShoppingActivity(ShoppingActivity shoppingActivity) {
    }

    @Override
    public void injectPadShoppingActivity(PadShoppingActivity padShoppingActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void injectPadWelcomeActivity(PadWelcomeActivity padWelcomeActivity) {
    }

    @Override
    public void injectStockIdeasDetailActivity(StockIdeasDetailActivity stockIdeasDetailActivity) {
    }

    /**
     * MainActivity receives the same singleton LoginClient that MSApplication and the login
     * fragments receive.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLoginClient(instance, singletonCImpl.providerLoginManagerProvider.get());
      return instance;
    }
  }

  // Creates ViewModels on request: each SwitchingProvider below builds a new ViewModel and new
  // repositories and use cases on every get(), while services, dispatchers and login objects come
  // from SingletonCImpl's caches.
  private static final class ViewModelCImpl extends MSApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these fields is wrapped in DoubleCheck, so every get() on them returns a new
     * instance.
     */
    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<ChartViewModel> chartViewModelProvider;

    private Provider<GracePeriodViewModel> gracePeriodViewModelProvider;

    private Provider<InstrumentListViewModel> instrumentListViewModelProvider;

    private Provider<ListsViewModel> listsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketPulseViewModel> marketPulseViewModelProvider;

    private Provider<MarketsViewModel> marketsViewModelProvider;

    private Provider<OwnershipViewModel> ownershipViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<StockIdeasDialogViewModel> stockIdeasDialogViewModelProvider;

    private Provider<StockIdeasViewModel> stockIdeasViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize() must run inside the constructor so that getHiltViewModelMap never reads a
      // null provider field.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The int passed to each SwitchingProvider selects its case in get(); ids 0 to 14 follow the
      // alphabetical order used in getHiltViewModelMap and getViewModelKeys.
      this.alertsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.gracePeriodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.instrumentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.listsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.marketPulseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.marketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.ownershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.stockIdeasDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.stockIdeasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider, in the same order as
      // getViewModelKeys; Guava's build() throws IllegalArgumentException on a duplicate key, and
      // the expected size of 15 matches the number of put calls.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put("com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel", ((Provider) alertsViewModelProvider)).put("com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel", ((Provider) chartViewModelProvider)).put("com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel", ((Provider) gracePeriodViewModelProvider)).put("com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel", ((Provider) instrumentListViewModelProvider)).put("com.lanvodex.marketsurge.ui.tablet.lists.ListsViewModel", ((Provider) listsViewModelProvider)).put("com.lanvodex.marketsurge.ui.tablet.MainViewModel", ((Provider) mainViewModelProvider)).put("com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel", ((Provider) marketPulseViewModelProvider)).put("com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel", ((Provider) marketsViewModelProvider)).put("com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel", ((Provider) ownershipViewModelProvider)).put("com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.lanvodex.marketsurge.ui.signup.SignupViewModel", ((Provider) signupViewModelProvider)).put("com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel", ((Provider) stockIdeasDialogViewModelProvider)).put("com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel", ((Provider) stockIdeasViewModelProvider)).put("com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel", ((Provider) videosViewModelProvider)).put("com.lanvodex.marketsurge.ui.login.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * A new AlertsRepository for each AlertsViewModel, wrapping the singleton MSWebService.
     */
    private AlertsRepository alertsRepository() {
      return new AlertsRepository(singletonCImpl.provideMSWebServiceProvider.get());
    }

    /**
     * This and getVolumeRatioUseCase each call chartRepository(), so one ChartViewModel holds two
     * separate ChartRepository objects that share the same MSWebService and IO dispatcher.
     */
    private GetChartElements getChartElements() {
      return new GetChartElements(singletonCImpl.chartRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    private GetVolumeRatioUseCase getVolumeRatioUseCase() {
      return new GetVolumeRatioUseCase(singletonCImpl.chartRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    /**
     * getInstrumentList and getRichList each wrap their own InstrumentListRepository built on the
     * shared MSService.
     */
    private GetInstrumentList getInstrumentList() {
      return new GetInstrumentList(singletonCImpl.instrumentListRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    private GetRichList getRichList() {
      return new GetRichList(singletonCImpl.instrumentListRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    /**
     * Takes both the MSService and MSWebService singletons; a new repository is made for each
     * ListsViewModel.
     */
    private ListsRepository listsRepository() {
      return new ListsRepository(singletonCImpl.provideMSServiceProvider.get(), singletonCImpl.provideMSWebServiceProvider.get());
    }

    /**
     * Called separately for MarketPulseViewModel and MarketsViewModel, so they never share a
     * MarketRepository, though both reach the same services and the same cached MSDao.
     */
    private MarketRepository marketRepository() {
      return new MarketRepository(singletonCImpl.provideMSServiceProvider.get(), singletonCImpl.provideMSPythonServiceProvider.get(), singletonCImpl.provideMSWebServiceProvider.get(), singletonCImpl.provideUserDaoProvider.get());
    }

    /**
     * getOwnShip and getIBDFundOwnShip each build their own OwnShipRepository from the shared
     * MSService and MSWebService.
     */
    private GetOwnShip getOwnShip() {
      return new GetOwnShip(singletonCImpl.ownShipRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    private GetIBDFundOwnShip getIBDFundOwnShip() {
      return new GetIBDFundOwnShip(singletonCImpl.ownShipRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    /**
     * Builds the chain RegisterUseCase, RegisterRepository, RegisterDataSource, with only the
     * login service, dispatcher and event logger shared across calls.
     */
    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(singletonCImpl.registerRepository(), singletonCImpl.provideIODispatcherProvider.get(), singletonCImpl.providerIBDEventLogingManagerProvider.get());
    }

    /**
     * StockIdeasDialogViewModel calls this, sortFavoriteUseCase and deleteFavoriteUseCase, so one
     * dialog ViewModel ends up with three separate StockIdeasRepository objects over one
     * MSWebService.
     */
    private GetStockIdeas getStockIdeas() {
      return new GetStockIdeas(singletonCImpl.stockIdeasRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    private SortFavoriteUseCase sortFavoriteUseCase() {
      return new SortFavoriteUseCase(singletonCImpl.stockIdeasRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    private DeleteFavoriteUseCase deleteFavoriteUseCase() {
      return new DeleteFavoriteUseCase(singletonCImpl.stockIdeasRepository(), singletonCImpl.provideIODispatcherProvider.get());
    }

    /**
     * Unlike the other use cases here, ListExplorerUseCase is given no dispatcher.
     */
    private ListExplorerUseCase listExplorerUseCase() {
      return new ListExplorerUseCase(singletonCImpl.listExplorerRepository());
    }

    /**
     * A new VideosRepository per VideosViewModel, backed by the singleton MSPythonService.
     */
    private VideosRepository videosRepository() {
      return new VideosRepository(singletonCImpl.provideMSPythonServiceProvider.get());
    }

    /**
     * One class serves all fifteen ViewModel providers; get() switches on id instead of each
     * ViewModel having its own provider class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must match a case in get(); any other value throws AssertionError at the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) cast is unchecked, so the type argument given at construction must match the
        // ViewModel that the id builds, or the caller fails later with ClassCastException.
        switch (id) {
          case 0: // com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel 
          // The repository comes from this ViewModel component, so two AlertsViewModel instances
          // never share one.
          return (T) new AlertsViewModel(viewModelCImpl.alertsRepository());

          case 1: // com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel 
          // Both use cases are built fresh here, which gives the two separate chart repositories
          // described above.
          return (T) new ChartViewModel(viewModelCImpl.getChartElements(), viewModelCImpl.getVolumeRatioUseCase());

          case 2: // com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel 
          // Unlike most ViewModels here, its use case is a singleton from SingletonCImpl, so every
          // GracePeriodViewModel shares one SetGracePeriodLastDateShowed.
          return (T) new GracePeriodViewModel(singletonCImpl.setGracePeriodLastDateShowedProvider.get());

          case 3: // com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel 
          // Receives the IO dispatcher directly as well as through both use cases; all three
          // references point to the same cached dispatcher.
          return (T) new InstrumentListViewModel(viewModelCImpl.getInstrumentList(), viewModelCImpl.getRichList(), singletonCImpl.provideIODispatcherProvider.get());

          case 4: // com.lanvodex.marketsurge.ui.tablet.lists.ListsViewModel 
          return (T) new ListsViewModel(viewModelCImpl.listsRepository());

          case 5: // com.lanvodex.marketsurge.ui.tablet.MainViewModel 
          // All three arguments are singletons, so the only new object is the ViewModel itself.
          return (T) new MainViewModel(singletonCImpl.providerLoginManagerProvider.get(), singletonCImpl.getGracePeriodProvider.get(), singletonCImpl.checkGracePeriodProvider.get());

          case 6: // com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel 
          // Cases 6 and 7 construct from identical dependencies but call marketRepository()
          // separately.
          return (T) new MarketPulseViewModel(viewModelCImpl.marketRepository());

          case 7: // com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel 
          return (T) new MarketsViewModel(viewModelCImpl.marketRepository());

          case 8: // com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel 
          // Each use case wraps its own OwnShipRepository.
          return (T) new OwnershipViewModel(viewModelCImpl.getOwnShip(), viewModelCImpl.getIBDFundOwnShip());

          case 9: // com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel 
          // GetProfileData is cached in SingletonCImpl, so all ProfileViewModel instances share it
          // and its repository.
          return (T) new ProfileViewModel(singletonCImpl.getProfileDataProvider.get());

          case 10: // com.lanvodex.marketsurge.ui.signup.SignupViewModel 
          // The whole registration chain below the use case is new for each SignupViewModel.
          return (T) new SignupViewModel(viewModelCImpl.registerUseCase());

          case 11: // com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel 
          // Takes four use cases; three of them build their own StockIdeasRepository, while
          // ListExplorerUseCase builds a ListExplorerRepository.
          return (T) new StockIdeasDialogViewModel(viewModelCImpl.getStockIdeas(), viewModelCImpl.sortFavoriteUseCase(), viewModelCImpl.deleteFavoriteUseCase(), viewModelCImpl.listExplorerUseCase());

          case 12: // com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel 
          // Gets one use case with its own repository, plus the shared IO dispatcher.
          return (T) new StockIdeasViewModel(viewModelCImpl.getStockIdeas(), singletonCImpl.provideIODispatcherProvider.get());

          case 13: // com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel 
          // The new VideosRepository is owned by this ViewModel alone.
          return (T) new VideosViewModel(viewModelCImpl.videosRepository());

          case 14: // com.lanvodex.marketsurge.ui.login.WelcomeViewModel 
          // Gets the FragmentLoginIBD singleton from FrameworkModule, which differs from the
          // per-injection LoginIBDDelegate given to SignUpFragment.
          return (T) new WelcomeViewModel(singletonCImpl.providerLoginManagerProvider.get(), singletonCImpl.providerLoginDelegateProvider.get());

          // Reached only if a provider was created with an id outside 0 to 14.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between SingletonCImpl and the activity and ViewModel components; its only binding of its
  // own is the ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends MSApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so all callers of this component get one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck delays the factory call until the first get() and then returns the same object
      // for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component and therefore its
      // cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Builds the lifecycle on first use and returns the cached one after that.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0, used only for the lifecycle binding above.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Called at most once per retained component because the provider that holds this
          // SwitchingProvider is a DoubleCheck.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a programming error and fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Defines no bindings or injection methods; the Service passed in is not kept.
  private static final class ServiceCImpl extends MSApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // The root component: it keeps the modules from Builder, caches every binding that must be
  // shared in a DoubleCheck provider, and builds repositories on demand through private methods
  // that are not cached.
  private static final class SingletonCImpl extends MSApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final GracePeriodModule gracePeriodModule;

    private final ProfileModule profileModule;

    private final FrameworkModule frameworkModule;

    private final CoroutinesModule coroutinesModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is a DoubleCheck around a SwitchingProvider, so each of these 23
     * bindings is built once per SingletonCImpl, on first get().
     */
    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<GracePeriodService> gracePeriodServiceProvider;

    private Provider<ILoginService> provideIBDLoginServiceProvider;

    private Provider<MSWebService> provideMSWebServiceProvider;

    private Provider<LoginClient> providerLoginManagerProvider;

    private Provider<GetGracePeriod> getGracePeriodProvider;

    private Provider<CheckGracePeriodAvailability> checkGracePeriodProvider;

    private Provider<IBDEventLogingManager> providerIBDEventLogingManagerProvider;

    private Provider<MSPythonService> provideMSPythonServiceProvider;

    private Provider<MSDao> provideUserDaoProvider;

    private Provider<GetProfileData> getProfileDataProvider;

    private Provider<FragmentLoginIBD> providerLoginDelegateProvider;

    private Provider<MSService> provideMSServiceProvider;

    private Provider<Retrofit> provideMyIbdRetrofitProvider;

    private Provider<SetGracePeriodLastDateShowed> setGracePeriodLastDateShowedProvider;

    private Provider<Auth0> providerAuth0Provider;

    private Provider<AuthenticationAPIClient> providerAuthenticationAPIClientProvider;

    private Provider<AuthRepository> providerAuthRepositoryProvider;

    private Provider<Auth0Service> providerAuth0ServiceProvider;

    private Provider<CredentialStore> providerCredentialStoreProvider;

    private Provider<Authenticator> providerAuthenticatorProvider;

    private Provider<MSDb> provideDbProvider;

    private Provider<FirebaseAnalyticsManager> providerFirebaseAnalyticsProvider;

    /**
     * Stores the modules before calling initialize(), because SwitchingProvider cases read
     * singletonCImpl.frameworkModule and the other module fields.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoroutinesModule coroutinesModuleParam, DataModule dataModuleParam,
        FrameworkModule frameworkModuleParam, GracePeriodModule gracePeriodModuleParam,
        ProfileModule profileModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.gracePeriodModule = gracePeriodModuleParam;
      this.profileModule = profileModuleParam;
      this.frameworkModule = frameworkModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      initialize(applicationContextModuleParam, coroutinesModuleParam, dataModuleParam, frameworkModuleParam, gracePeriodModuleParam, profileModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CoroutinesModule coroutinesModuleParam, final DataModule dataModuleParam,
        final FrameworkModule frameworkModuleParam, final GracePeriodModule gracePeriodModuleParam,
        final ProfileModule profileModuleParam) {
      // Assignment order does not have to follow dependency order: no get() runs here, and each
      // provider only resolves the others on first get(), when every field is already set.
      this.providerAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(singletonCImpl, 2));
      this.providerAuthenticationAPIClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(singletonCImpl, 1));
      this.providerCredentialStoreProvider = DoubleCheck.provider(new SwitchingProvider<CredentialStore>(singletonCImpl, 4));
      this.providerAuth0ServiceProvider = DoubleCheck.provider(new SwitchingProvider<Auth0Service>(singletonCImpl, 5));
      this.providerAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 3));
      this.providerAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Authenticator>(singletonCImpl, 6));
      // Example: the first get() here runs case 0, which asks for ids 1, 3 and 6; id 1 builds
      // Auth0 (id 2), id 3 builds CredentialStore (4) and Auth0Service (5), which reuses the
      // cached id 2, and id 6 reuses the cached id 3.
      this.providerLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoginClient>(singletonCImpl, 0));
      this.providerFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsManager>(singletonCImpl, 8));
      this.providerIBDEventLogingManagerProvider = DoubleCheck.provider(new SwitchingProvider<IBDEventLogingManager>(singletonCImpl, 7));
      this.provideMSWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<MSWebService>(singletonCImpl, 9));
      // One dispatcher instance is shared by every use case and ViewModel that asks for it.
      this.provideIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 10));
      this.provideMyIbdRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.gracePeriodServiceProvider = DoubleCheck.provider(new SwitchingProvider<GracePeriodService>(singletonCImpl, 12));
      // Ids 11, 15 and 16 each call gracePeriodRepository() once when first built, so the three
      // grace-period use cases each hold their own repository while sharing the one
      // GracePeriodService.
      this.setGracePeriodLastDateShowedProvider = DoubleCheck.provider(new SwitchingProvider<SetGracePeriodLastDateShowed>(singletonCImpl, 11));
      this.provideMSServiceProvider = DoubleCheck.provider(new SwitchingProvider<MSService>(singletonCImpl, 14));
      this.getGracePeriodProvider = DoubleCheck.provider(new SwitchingProvider<GetGracePeriod>(singletonCImpl, 15));
      this.checkGracePeriodProvider = DoubleCheck.provider(new SwitchingProvider<CheckGracePeriodAvailability>(singletonCImpl, 16));
      this.provideMSPythonServiceProvider = DoubleCheck.provider(new SwitchingProvider<MSPythonService>(singletonCImpl, 17));
      // The DAO binding depends on id 19, so the first DAO request also opens and caches the
      // database.
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<MSDao>(singletonCImpl, 18));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<MSDb>(singletonCImpl, 19));
      this.getProfileDataProvider = DoubleCheck.provider(new SwitchingProvider<GetProfileData>(singletonCImpl, 20));
      this.provideIBDLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<ILoginService>(singletonCImpl, 21));
      // If a case ever led back to the provider currently being resolved, DoubleCheck would throw
      // IllegalStateException for the recursive call instead of looping.
      this.providerLoginDelegateProvider = DoubleCheck.provider(new SwitchingProvider<FragmentLoginIBD>(singletonCImpl, 22));
    }

    @Override
    public void injectMSApplication(MSApplication mSApplication) {
      // Sets the application's login client from the same cache used everywhere else, so all
      // injection points share one LoginClient.
      injectMSApplication2(mSApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding contributes a flag, so the fragment getContext fix stays in
      // its default state.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a builder for a new retained component tied to this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get components directly under the singleton component, without activity parents.
      return new ServiceCBuilder(singletonCImpl);
    }

    private ServerPreferences serverPreferences() {
      // Not cached: each call builds a new ServerPreferences around the application Context, and
      // five call sites here use it (Auth0, Auth0Service, Authenticator, Retrofit and
      // GracePeriodDialog injection).
      return new ServerPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ChartRepository chartRepository() {
      // A new ChartRepository per call; only the MSWebService it wraps is shared.
      return DataModule_ProvideChartRepositoryFactory.provideChartRepository(dataModule, provideMSWebServiceProvider.get());
    }

    private GracePeriodRemoteDataSource gracePeriodRemoteDataSource() {
      // Each remote data source is new but wraps the singleton GracePeriodService, and so the
      // single cached Retrofit behind it.
      return GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory.gracePeriodRemoteDataSourceProvider(gracePeriodModule, gracePeriodServiceProvider.get());
    }

    private GracePeriodLocalDataSource gracePeriodLocalDataSource() {
      // Given the Application rather than the Context from provideContext, which the analytics,
      // database and preference bindings use.
      return GracePeriodModule_GracePeriodLocalDataSourceProviderFactory.gracePeriodLocalDataSourceProvider(gracePeriodModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private GracePeriodRepository gracePeriodRepository() {
      // Builds a new remote and local data source on every call, so each grace-period use case
      // gets an independent pair.
      return GracePeriodModule_GracePeriodRepositoryProviderFactory.gracePeriodRepositoryProvider(gracePeriodModule, gracePeriodRemoteDataSource(), gracePeriodLocalDataSource());
    }

    private InstrumentListRepository instrumentListRepository() {
      // Wraps the singleton MSService; new on every call.
      return DataModule_ProvidesInstrumentListRepositoryFactory.providesInstrumentListRepository(dataModule, provideMSServiceProvider.get());
    }

    private OwnShipRepository ownShipRepository() {
      // Needs both the MSService and the MSWebService singletons.
      return DataModule_ProvideOwnShipRepositoryFactory.provideOwnShipRepository(dataModule, provideMSServiceProvider.get(), provideMSWebServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      // The local data source needs only the module, and both it and the repository are created
      // again on each call, though only the cached GetProfileData calls this.
      return ProfileModule_ProfileRepositoryProviderFactory.profileRepositoryProvider(profileModule, ProfileModule_ProfileLocalDataSourceProviderFactory.profileLocalDataSourceProvider(profileModule));
    }

    private RegisterDataSource registerDataSource() {
      // Wraps the singleton login service from id 21.
      return DataModule_RegisterDataSourceProviderFactory.registerDataSourceProvider(dataModule, provideIBDLoginServiceProvider.get());
    }

    private RegisterRepository registerRepository() {
      // Builds a fresh data source inside, so each registration repository owns its own one.
      return DataModule_RegisterRepositoryProviderFactory.registerRepositoryProvider(dataModule, registerDataSource());
    }

    private StockIdeasRepository stockIdeasRepository() {
      // Every call returns a new repository; callers that need one shared instance must hold onto
      // it themselves.
      return DataModule_ProvideStockIdeasRepositoryFactory.provideStockIdeasRepository(dataModule, provideMSWebServiceProvider.get());
    }

    private ListExplorerRepository listExplorerRepository() {
      // Also backed by the singleton MSWebService, like the chart and stock-ideas repositories.
      return DataModule_ProvideListExplorerRepositoryFactory.provideListExplorerRepository(dataModule, provideMSWebServiceProvider.get());
    }

    private MSApplication injectMSApplication2(MSApplication instance) {
      // Calling get() here can trigger the whole login chain of ids 0 to 6 if nothing has asked
      // for it yet.
      MSApplication_MembersInjector.injectLoginClient(instance, providerLoginManagerProvider.get());
      return instance;
    }

    /**
     * Maps ids 0 to 22 to construction recipes for this component's cached bindings; each instance
     * is always wrapped in DoubleCheck, so its get() runs once per id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read other bindings through singletonCImpl's provider fields, so a dependency is
        // built once and shared, while calls to the private repository methods create fresh
        // objects.
        switch (id) {
          case 0: // com.lanvodex.marketsurge.config.oneid.LoginClient 
          // Needs the Application plus three cached auth objects; the first LoginClient request
          // therefore also builds ids 1 through 6.
          return (T) FrameworkModule_ProviderLoginManagerFactory.providerLoginManager(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthenticationAPIClientProvider.get(), singletonCImpl.providerAuthRepositoryProvider.get(), singletonCImpl.providerAuthenticatorProvider.get());

          case 1: // com.auth0.android.authentication.AuthenticationAPIClient 
          // Reuses the cached Auth0 from id 2, so the API client and Auth0Service share one Auth0
          // object.
          return (T) FrameworkModule_ProviderAuthenticationAPIClientFactory.providerAuthenticationAPIClient(singletonCImpl.frameworkModule, singletonCImpl.providerAuth0Provider.get());

          case 2: // com.auth0.android.Auth0 
          // Auth0 is built from a new ServerPreferences; it reads the preferences once, when this
          // case runs, and later changes do not rebuild the cached Auth0.
          return (T) FrameworkModule_ProviderAuth0Factory.providerAuth0(singletonCImpl.frameworkModule, singletonCImpl.serverPreferences());

          case 3: // com.dowjones.authlib.repository.AuthRepository 
          // Pulls the cached CredentialStore (id 4) and Auth0Service (id 5).
          return (T) FrameworkModule_ProviderAuthRepositoryFactory.providerAuthRepository(singletonCImpl.frameworkModule, singletonCImpl.providerCredentialStoreProvider.get(), singletonCImpl.providerAuth0ServiceProvider.get());

          case 4: // com.dowjones.authlib.storage.CredentialStore 
          return (T) FrameworkModule_ProviderCredentialStoreFactory.providerCredentialStore(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.dowjones.authlib.service.Auth0Service 
          // Takes the shared Auth0 and its own new ServerPreferences instance.
          return (T) FrameworkModule_ProviderAuth0ServiceFactory.providerAuth0Service(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuth0Provider.get(), singletonCImpl.serverPreferences());

          case 6: // com.dowjones.authlib.Authenticator 
          // Shares the AuthRepository from id 3 with the LoginClient built in case 0.
          return (T) FrameworkModule_ProviderAuthenticatorFactory.providerAuthenticator(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthRepositoryProvider.get(), singletonCImpl.serverPreferences());

          case 7: // com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager 
          // Wraps the cached FirebaseAnalyticsManager from id 8.
          return (T) FrameworkModule_ProviderIBDEventLogingManagerFactory.providerIBDEventLogingManager(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providerFirebaseAnalyticsProvider.get());

          case 8: // com.lanvodex.marketsurge.config.analytics.FirebaseAnalyticsManager 
          return (T) FrameworkModule_ProviderFirebaseAnalyticsFactory.providerFirebaseAnalytics(singletonCImpl.frameworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.lanvodex.marketsurge.data.MSWebService 
          // AppModule's factories are static, so no module instance is passed, matching the
          // appModule() builder method that only null-checks its argument.
          return (T) AppModule_ProvideMSWebServiceFactory.provideMSWebService();

          case 10: // kotlinx.coroutines.CoroutineDispatcher 
          // The only binding taken from CoroutinesModule, read through the stored module instance.
          return (T) CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.coroutinesModule);

          case 11: // com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed 
          // gracePeriodRepository() runs once here, since this case is reached through a
          // DoubleCheck.
          return (T) GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory.setGracePeriodLastDateShowedProvider(singletonCImpl.gracePeriodModule, singletonCImpl.gracePeriodRepository());

          case 12: // com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService 
          // Built from the Retrofit of id 13, so the grace-period service uses that Retrofit's
          // configuration.
          return (T) GracePeriodModule_GracePeriodServiceProviderFactory.gracePeriodServiceProvider(singletonCImpl.gracePeriodModule, singletonCImpl.provideMyIbdRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Retrofit is built with a new ServerPreferences and then cached, so later preference
          // changes do not reach it.
          return (T) AppModule_ProvideMyIbdRetrofitFactory.provideMyIbdRetrofit(singletonCImpl.serverPreferences());

          case 14: // com.lanvodex.marketsurge.data.MSService 
          // Static factory with no inputs, like MSWebService, MSPythonService and ILoginService.
          return (T) AppModule_ProvideMSServiceFactory.provideMSService();

          case 15: // com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod 
          // Gets its own GracePeriodRepository, separate from those used by ids 11 and 16.
          return (T) GracePeriodModule_GetGracePeriodProviderFactory.getGracePeriodProvider(singletonCImpl.gracePeriodModule, singletonCImpl.gracePeriodRepository());

          case 16: // com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability 
          // The third grace-period use case, also with its own repository.
          return (T) GracePeriodModule_CheckGracePeriodProviderFactory.checkGracePeriodProvider(singletonCImpl.gracePeriodModule, singletonCImpl.gracePeriodRepository());

          case 17: // com.lanvodex.marketsurge.data.MSPythonService 
          return (T) AppModule_ProvideMSPythonServiceFactory.provideMSPythonService();

          case 18: // com.lanvodex.marketsurge.data.db.MSDao 
          // Asking for the DAO builds the database first through id 19.
          return (T) AppModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.provideDbProvider.get());

          case 19: // com.lanvodex.marketsurge.data.db.MSDb 
          // Uses the application Context; the database is opened at most once per component.
          return (T) AppModule_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData 
          // Runs profileRepository() once because this binding is cached.
          return (T) ProfileModule_GetProfileDataFactory.getProfileData(singletonCImpl.profileModule, singletonCImpl.profileRepository());

          case 21: // com.lanvodex.marketsurge.data.api.ILoginService 
          // Shared by every RegisterDataSource that registerDataSource() creates.
          return (T) AppModule_ProvideIBDLoginServiceFactory.provideIBDLoginService();

          case 22: // com.lanvodex.marketsurge.ui.login.FragmentLoginIBD 
          // This delegate depends only on the cached event logging manager from id 7.
          return (T) FrameworkModule_ProviderLoginDelegateFactory.providerLoginDelegate(singletonCImpl.frameworkModule, singletonCImpl.providerIBDEventLogingManagerProvider.get());

          // Reached only through a SwitchingProvider constructed with an id outside 0 to 22.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
