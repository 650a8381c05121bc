/*
 * Builds the Dagger component tree for the application. A singleton root sits at the top, with
 * child components for activity-retained scope, activities, fragments, views, views inside
 * fragments, view models and services. Each small builder module names one child component and
 * binds that child's Builder to the matching Hilt builder type, so the parent that installs the
 * module can create the child on demand. Installing these modules gives the chain SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with ViewC under ActivityC,
 * ViewModelC under ActivityRetainedC and ServiceC under SingletonC. The injector interfaces each
 * component implements decide which Android classes it can inject.
 */
package com.lanvodex.marketsurge;

import com.lanvodex.ibdapp.main.graceperiod.di.GracePeriodModule;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodDialog_GeneratedInjector;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel_HiltModules;
import com.lanvodex.marketsurge.di.AppModule;
import com.lanvodex.marketsurge.di.CoroutinesModule;
import com.lanvodex.marketsurge.di.DataModule;
import com.lanvodex.marketsurge.di.FrameworkModule;
import com.lanvodex.marketsurge.ui.MainActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OwnershipFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.login.GigyaFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.PadShoppingActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.ShoppingActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.ShoppingFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.WelcomeDetailFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.WelcomeFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.login.WelcomeViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.market.MarketPulseFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.market.MarketRichListFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.market.StockIdeasChildFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.market.StockIdeasDetailActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.market.StockIdeasFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel_GeneratedInjector;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.settings.profile.di.ProfileModule;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileActivity_GeneratedInjector;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.signup.SignUpFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.signup.SignupViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.MainFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.MainViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.alerts.EventAlertsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.alerts.SmartAlertsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.lists.MenuFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.lists.MenusFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel_HiltModules;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasListDialog_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosFragment_GeneratedInjector;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MSApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested types are
   * used.
   */
  private MSApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents lets Dagger supply ServiceC.Builder inside the component
   * that installs this module, which is SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each view model component is a child of the
   * retained component and sees its bindings and those of the root, but not activity bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * FragmentC installs this module, which places views created with a fragment below that
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * SingletonC installs this module. Its builder is then reachable through the
   * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements, and without the module
   * that entry point would have nothing to return.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so every activity component shares the bindings of the
   * retained component above it.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes plain view components children of an activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each fragment component is a child of its activity's
   * component and can use activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Bindings from these modules are visible to every descendant component. The last two builder
   * modules here are the only way to create the retained and service children.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutinesModule.class,
          DataModule.class,
          FrameworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ProfileModule.class,
          GracePeriodModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MSApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Two builder modules let this component create fragment and view children. The other two
   * modules add activity-level bindings and the default view model factory support.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      PadShoppingActivity_GeneratedInjector,
      PadWelcomeActivity_GeneratedInjector,
      ShoppingActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      StockIdeasDetailActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder, and ActivityCBuilderModule binds it to
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The only module is the builder for views that live inside a fragment. Fragment-level bindings
   * come from ActivityC and its ancestors.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GracePeriodDialog_GeneratedInjector,
      ChartFragment_GeneratedInjector,
      OwnershipFragment_GeneratedInjector,
      FundamentalsFragment_GeneratedInjector,
      GigyaFragment_GeneratedInjector,
      ShoppingFragment_GeneratedInjector,
      WelcomeDetailFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      MarketPulseFragment_GeneratedInjector,
      MarketRichListFragment_GeneratedInjector,
      StockIdeasChildFragment_GeneratedInjector,
      StockIdeasFragment_GeneratedInjector,
      ChartPanel_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      AlertsFragment_GeneratedInjector,
      EventAlertsFragment_GeneratedInjector,
      SmartAlertsFragment_GeneratedInjector,
      ListsFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MenusFragment_GeneratedInjector,
      MarketsFragment_GeneratedInjector,
      StockIdeasListDialog_GeneratedInjector,
      com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and FragmentCBuilderModule binds it to
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * With no modules of its own, this component exposes only bindings inherited from ActivityC and
   * its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * With no modules of its own, this component holds only what FragmentC and its ancestors
   * provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The fifteen KeyModule entries pair one to one with the fifteen BindsModule entries in
   * ViewModelC. When a view model is added or removed, both lists must change together. The
   * lifecycle module backs the retained-lifecycle entry point, and the two builder modules create
   * activity and view model children.
   */
  @Subcomponent(
      modules = {
          AlertsViewModel_HiltModules.KeyModule.class,
          ChartViewModel_HiltModules.KeyModule.class,
          GracePeriodViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InstrumentListViewModel_HiltModules.KeyModule.class,
          ListsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketPulseViewModel_HiltModules.KeyModule.class,
          MarketsViewModel_HiltModules.KeyModule.class,
          OwnershipViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          StockIdeasDialogViewModel_HiltModules.KeyModule.class,
          StockIdeasViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * With no modules of its own, a service component can inject only bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model binding. The ViewModelModule adds the shared
   * support that HiltViewModelFactory reads through this component's entry point.
   */
  @Subcomponent(
      modules = {
          AlertsViewModel_HiltModules.BindsModule.class,
          ChartViewModel_HiltModules.BindsModule.class,
          GracePeriodViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstrumentListViewModel_HiltModules.BindsModule.class,
          ListsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketPulseViewModel_HiltModules.BindsModule.class,
          MarketsViewModel_HiltModules.BindsModule.class,
          OwnershipViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          StockIdeasDialogViewModel_HiltModules.BindsModule.class,
          StockIdeasViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
