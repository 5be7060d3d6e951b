/*
 * Declares the Dagger component tree that Hilt builds for the app: SingletonC is the root
 * @Component, and each nested @dagger.Module names one child subcomponent and binds that child's
 * Builder to Hilt's generic builder type. Control passes down the tree: SingletonC creates
 * ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC and ViewModelC, ActivityC
 * creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. Each component exposes its
 * children's builders through the entry-point interfaces it implements, and Hilt's component
 * managers look those builders up there. The *_GeneratedInjector interfaces a component extends
 * decide which classes get member injection from that scope.
 */
package com.norlavik.skinsforminecraftpepro;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.norlavik.skinsforminecraftpepro.data.di.AppModule;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule;
import com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins_HiltModule;
import com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage_HiltModule;
import com.norlavik.skinsforminecraftpepro.data.recivers.ApplicationSelectorReceiver_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel_HiltModules;
import com.norlavik.skinsforminecraftpepro.ui.activities.BaseActivity_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.BaseFragmentContainer_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.EditInfoFragment_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAddSkin_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAllSkins_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentFavorites_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentHistory_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentSearch_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentTop100_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.InstallFragment_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.RateDialog_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.ReportFragment_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SetAgeFragment_GeneratedInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SkinFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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

public final class MyApp_HiltComponents {
  /**
   * The constructor is private, so code outside this class cannot create an instance; only the
   * nested types are used.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * This is the deepest subcomponent, created by FragmentC through ViewWithFragmentCBuilderModule.
   * It lists no modules of its own and relies on the bindings of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, so Hilt code can ask for the generic type and get this
     * subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped subcomponent, a child of ActivityC through FragmentCBuilderModule. Extending
   * each fragment's GeneratedInjector makes Dagger generate an inject method for that fragment, so
   * a new fragment needs its injector listed here to be injected from this scope. Its own module
   * makes ViewWithFragmentC a child, and ViewWithFragmentComponentBuilderEntryPoint lets Hilt
   * fetch that child's builder from a fragment component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseFragmentContainer_GeneratedInjector,
          EditInfoFragment_GeneratedInjector,
          FragmentAddSkin_GeneratedInjector,
          FragmentAllSkins_GeneratedInjector,
          FragmentFavorites_GeneratedInjector,
          FragmentHistory_GeneratedInjector,
          FragmentSearch_GeneratedInjector,
          FragmentTop100_GeneratedInjector,
          InstallFragment_GeneratedInjector,
          RateDialog_GeneratedInjector,
          ReportFragment_GeneratedInjector,
          SetAgeFragment_GeneratedInjector,
          SkinFragment_GeneratedInjector, FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC through ViewCBuilderModule. It adds no modules of its own and relies on
   * the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model subcomponent, a child of ActivityRetainedC. Each BindsModule listed adds one view
   * model to what HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The eleven view
   * models named here are the same eleven whose KeyModules sit in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AllSkinsViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SkinViewModel_HiltModules.BindsModule.class,
          Top100ViewModel_HiltModules.BindsModule.class,
          UpdateInfoViewModel_HiltModules.BindsModule.class,
          UploadSkinViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped subcomponent, a child of ActivityRetainedC. It injects BaseActivity and
   * MainActivity and supplies the default view-model factories through
   * DefaultViewModelFactories.ActivityEntryPoint. Through FragmentCBuilderModule and
   * ViewCBuilderModule it becomes the parent of FragmentC and ViewC, and it exposes their builders
   * through the two builder entry points.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector,
          ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Activity-retained subcomponent, a direct child of SingletonC. It installs
   * ViewModelCBuilderModule, so ViewModelC is created from this scope rather than from ActivityC.
   * It holds the KeyModules for the eleven view models, and its LifecycleModule together with the
   * lifecycle entry point give Hilt access to the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AllSkinsViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SkinViewModel_HiltModules.KeyModule.class,
          Top100ViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          UpdateInfoViewModel_HiltModules.KeyModule.class,
          UploadSkinViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service subcomponent, a direct child of SingletonC through ServiceCBuilderModule. It extends
   * no GeneratedInjector interface, so no service class gets an inject method from it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CheckNewSkins_HiltModule.class,
          DBModule.class,
          GenerateBackgroundImage_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
          ApplicationSelectorReceiver_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
          GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Requests for ViewWithFragmentComponentBuilder, such as those made through FragmentC's entry
     * point, resolve to the builder Dagger generates for ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This module is installed in SingletonC, so the activity-retained builder is bound at the
     * root, and SingletonC's entry point exposes it from there.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This module is also installed in SingletonC, and ServiceComponentManager gets this builder
     * through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
