/*
 * Builds the app's object graph with Dagger and Hilt. A root singleton component holds cached
 * providers for shared services such as preferences, the HTTP API, the ObjectBox store, Glide and
 * WorkManager. Nested component classes for activity-retained scope, activities, fragments, views,
 * view models and services are created from the root on demand, and each keeps a reference back to
 * it. Every root provider is a SwitchingProvider whose integer id selects what to build, so the id
 * paired with each field in initialize must match the case in the switch. Child components and
 * workers read the root's provider fields directly, so initialize must finish before anything else
 * is requested.
 */
package com.norlavik.skinsforminecraftpepro;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_GetWorkManagerInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideAdsManagerInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideApiServiceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideBackgroundManagerInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideCheckRusFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideDateManagerInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideFastScrollBlockFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideGlideInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideMainRepositoryFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideRetrofitClientFactory;
import com.norlavik.skinsforminecraftpepro.data.di.AppModule_ProvideTokenInterceptorFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideHistoryDataDbInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideHistoryDataLiveDataInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideObjectBoxInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideTopDbInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideUserDataDbInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.di.DBModule_ProvideUserDataLiveDataInstanceFactory;
import com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins;
import com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins_AssistedFactory;
import com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage;
import com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage_AssistedFactory;
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager;
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager;
import com.norlavik.skinsforminecraftpepro.data.managers.CheckRus;
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager;
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.network.ApiService;
import com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor;
import com.norlavik.skinsforminecraftpepro.data.recivers.ApplicationSelectorReceiver;
import com.norlavik.skinsforminecraftpepro.data.recivers.ApplicationSelectorReceiver_MembersInjector;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norlavik.skinsforminecraftpepro.ui.activities.BaseActivity;
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity;
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SuperSkinsAdapter;
import com.norlavik.skinsforminecraftpepro.ui.fragments.BaseFragmentContainer;
import com.norlavik.skinsforminecraftpepro.ui.fragments.BaseFragmentContainer_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.EditInfoFragment;
import com.norlavik.skinsforminecraftpepro.ui.fragments.EditInfoFragment_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAddSkin;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAddSkin_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAllSkins;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAllSkins_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentFavorites;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentHistory;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentHistory_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentSearch;
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentTop100;
import com.norlavik.skinsforminecraftpepro.ui.fragments.InstallFragment;
import com.norlavik.skinsforminecraftpepro.ui.fragments.InstallFragment_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.RateDialog;
import com.norlavik.skinsforminecraftpepro.ui.fragments.RateDialog_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.ReportFragment;
import com.norlavik.skinsforminecraftpepro.ui.fragments.ReportFragment_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SetAgeFragment;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SetAgeFragment_MembersInjector;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SkinFragment;
import com.norlavik.skinsforminecraftpepro.ui.fragments.SkinFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.android.ObjectBoxLiveData;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the whole application, created once through Builder. Children never copy its
 * providers; they reach them through their singletonC reference, so every scope below shares the
 * same cached service instances.
 */
public final class DaggerMyApp_HiltComponents_SingletonC extends MyApp_HiltComponents.SingletonC {
  /**
   * Only input module kept by the component. It supplies the application Context to providers 1,
   * 2, 9, 14, 15 and 16, and the Application object to getHiltInternalFactoryFactory in
   * ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every child builder, child component and SwitchingProvider, so they
   * can reach the root's private provider fields and helper methods.
   */
  private final DaggerMyApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Shared WorkManager, injected into CheckNewSkins workers, MainActivity and BackgroundManager;
   * DoubleCheck makes all three see one instance.
   */
  private Provider<WorkManager> getWorkManagerInstanceProvider;

  /**
   * The most widely used binding. It feeds the token interceptor, AdsManager, MainRepository,
   * BackgroundManager, several fragments and most view models.
   */
  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Built from the preferences repository and consumed only by the Retrofit provider, which makes
   * it the first link of the network chain.
   */
  private Provider<TokenInterceptor> provideTokenInterceptorProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  /**
   * End of the chain TokenInterceptor, then Retrofit, then ApiService. Workers and MainRepository
   * share the single instance cached here.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Holds the assisted factory, not a worker. Workers need runtime Context and WorkerParameters,
   * so each one is built per run through the factory.
   */
  private Provider<CheckNewSkins_AssistedFactory> checkNewSkins_AssistedFactoryProvider;

  private Provider<GenerateBackgroundImage_AssistedFactory> generateBackgroundImage_AssistedFactoryProvider;

  /**
   * One BoxStore per application; the UserData, HistorySkinsData and SkinsData boxes are all
   * opened from this cached store.
   */
  private Provider<BoxStore> provideObjectBoxInstanceProvider;

  private Provider<Box<UserData>> provideUserDataDbInstanceProvider;

  /**
   * Observable view of the UserData box, shared by MainActivity and the fragments that extend
   * BaseFragmentContainer.
   */
  private Provider<ObjectBoxLiveData<UserData>> provideUserDataLiveDataInstanceProvider;

  private Provider<AdsManager> provideAdsManagerInstanceProvider;

  private Provider<Box<HistorySkinsData>> provideHistoryDataDbInstanceProvider;

  private Provider<ObjectBoxLiveData<HistorySkinsData>> provideHistoryDataLiveDataInstanceProvider;

  private Provider<MainRepository> provideMainRepositoryProvider;

  /**
   * A single Glide RequestManager built from the application context and shared by both adapters,
   * BackgroundManager and two fragments.
   */
  private Provider<RequestManager> provideGlideInstanceProvider;

  private Provider<BackgroundManager> provideBackgroundManagerInstanceProvider;

  private Provider<DateManager> provideDateManagerInstanceProvider;

  /**
   * One FastScrollBlock for the whole app. Every fragment and every SuperSkinsAdapter receives
   * this same object, so state kept in it is seen by all of them.
   */
  private Provider<FastScrollBlock> provideFastScrollBlockProvider;

  /**
   * Box of SkinsData, used only by Top100ViewModel.
   */
  private Provider<Box<SkinsData>> provideTopDbInstanceProvider;

  private Provider<CheckRus> provideCheckRusProvider;

  /**
   * Private; only Builder.build calls it, and only after checking that the context module was
   * supplied.
   */
  private DaggerMyApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Runs inside the constructor, so every provider field is set before the component is returned
    // and any child can call get() on it.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component; applicationContextModule must be set on the
   * returned builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called by the CheckNewSkins assisted factory each time WorkManager starts that worker. Context
   * and parameters are per run, while WorkManager, preferences and ApiService come from cached
   * singletons, so concurrent runs share them. The first run may trigger the whole network chain:
   * preferences, then interceptor, then Retrofit, then ApiService.
   */
  private CheckNewSkins checkNewSkins(Context context, WorkerParameters workerParams) {
    return new CheckNewSkins(context, workerParams, getWorkManagerInstanceProvider.get(), preferencesRepositoryProvider.get(), provideApiServiceProvider.get());
  }

  /**
   * Same pattern as checkNewSkins, but the worker needs only the shared ApiService besides the
   * runtime Context and parameters.
   */
  private GenerateBackgroundImage generateBackgroundImage(Context context,
      WorkerParameters workerParams) {
    return new GenerateBackgroundImage(context, workerParams, provideApiServiceProvider.get());
  }

  /**
   * Keys are fully qualified worker class names, which HiltWorkerFactory compares against the
   * class name WorkManager asks for; names absent from the map get no worker from this factory.
   * The size hint 2 matches the two entries. The raw Provider casts bridge the concrete factory
   * types to the wildcard value type, so each key must map to the factory for that same class.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2).put("com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins", (Provider) checkNewSkins_AssistedFactoryProvider).put("com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage", (Provider) generateBackgroundImage_AssistedFactoryProvider).build();
  }

  /**
   * Builds a new map and a new HiltWorkerFactory on every call. It is called only from
   * injectMyApp2, so in practice once per application injection. The map holds providers, so the
   * assisted factories themselves are created lazily on the first worker request.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Each SwitchingProvider reads its sibling fields only inside get(), so the order of assignments
   * here does not matter as long as all of them run before the first get(). For example,
   * ApiService (id 3) is assigned after Retrofit (id 4) and TokenInterceptor (id 5), but nothing
   * is built yet. DoubleCheck caches the first result under a lock, giving one instance per
   * component. A new binding needs a field, an assignment here and a case in SwitchingProvider.get
   * with the same id.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.getWorkManagerInstanceProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonC, 1));
    this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonC, 2));
    this.provideTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenInterceptor>(singletonC, 5));
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 4));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 3));
    // SingleCheck also caches the first result but without DoubleCheck's locking. The anonymous
    // factory in case 0 holds only singletonC, so an extra instance created under a race behaves
    // the same as the cached one.
    this.checkNewSkins_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CheckNewSkins_AssistedFactory>(singletonC, 0));
    this.generateBackgroundImage_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<GenerateBackgroundImage_AssistedFactory>(singletonC, 6));
    this.provideObjectBoxInstanceProvider = DoubleCheck.provider(new SwitchingProvider<BoxStore>(singletonC, 9));
    this.provideUserDataDbInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Box<UserData>>(singletonC, 8));
    this.provideUserDataLiveDataInstanceProvider = DoubleCheck.provider(new SwitchingProvider<ObjectBoxLiveData<UserData>>(singletonC, 7));
    this.provideAdsManagerInstanceProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(singletonC, 10));
    this.provideHistoryDataDbInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Box<HistorySkinsData>>(singletonC, 12));
    this.provideHistoryDataLiveDataInstanceProvider = DoubleCheck.provider(new SwitchingProvider<ObjectBoxLiveData<HistorySkinsData>>(singletonC, 11));
    this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonC, 13));
    this.provideGlideInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(singletonC, 15));
    this.provideBackgroundManagerInstanceProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundManager>(singletonC, 14));
    this.provideDateManagerInstanceProvider = DoubleCheck.provider(new SwitchingProvider<DateManager>(singletonC, 16));
    this.provideFastScrollBlockProvider = DoubleCheck.provider(new SwitchingProvider<FastScrollBlock>(singletonC, 17));
    this.provideTopDbInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Box<SkinsData>>(singletonC, 18));
    this.provideCheckRusProvider = DoubleCheck.provider(new SwitchingProvider<CheckRus>(singletonC, 19));
  }

  @Override
  public void injectMyApp(MyApp myApp) {
    injectMyApp2(myApp);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  private MyApp injectMyApp2(MyApp instance) {
    // The only member injected into MyApp is the worker factory. Without it, WorkManager would
    // have no way to build CheckNewSkins or GenerateBackgroundImage with their dependencies.
    MyApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  @Override
  public void injectApplicationSelectorReceiver(
      ApplicationSelectorReceiver applicationSelectorReceiver) {
    injectApplicationSelectorReceiver2(applicationSelectorReceiver);
  }

  private ApplicationSelectorReceiver injectApplicationSelectorReceiver2(
      ApplicationSelectorReceiver instance) {
    // Gives the receiver the app-wide MainRepository. If this is the first request for it, case 13
    // also builds ApiService, Retrofit, TokenInterceptor and PreferencesRepository along the way.
    ApplicationSelectorReceiver_MembersInjector.injectMainRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the View for a view component nested under a fragment, carrying the root, retained,
   * activity and fragment components down to it.
   */
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws at once for a null view, so the builder never holds null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called, so a component is never built
      // without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder, but for views attached directly to an activity, with no
   * fragment in the chain.
   */
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made afresh by ActivityCImpl for each factory or builder request. It requires a
   * SavedStateHandle before build.
   */
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build yields a new ViewModelCImpl, whose initialize creates its own set of eleven
      // providers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Requires the Fragment before build; the resulting component reuses the activity's parent
   * references.
   */
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Passing this activity's activityCImpl means every fragment component can reach back to the
      // activity's view-model factory setup.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Exposes no bindings of its own; it only keeps the chain of parent components.
   */
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Like ViewWithFragmentCImpl, a holder for parent references with no bindings of its own.
   */
  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component per activity instance. Nothing in it is activity-scoped: every injected object comes
   * from the root's cached providers.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Each key is a ViewModel class name and must have a matching entry in
      // ViewModelCImpl.getHiltViewModelMap; the two lists must change together. The size hint
      // matches the number of keys.
      return SetBuilder.<String>newSetBuilder(11).add(AllSkinsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SkinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Top100ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injects eight members, all root singletons. Order matters only for what gets built first. On
     * a cold start, the first line calls id 7, which needs id 8, which needs id 9, so the BoxStore
     * is created there. Later, injectDbHistorySkinsData (id 12) reuses that cached store instead
     * of opening another.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      MainActivity_MembersInjector.injectAdsManager(instance, singletonC.provideAdsManagerInstanceProvider.get());
      MainActivity_MembersInjector.injectDbHistoryDataLiveData(instance, singletonC.provideHistoryDataLiveDataInstanceProvider.get());
      MainActivity_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      MainActivity_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      MainActivity_MembersInjector.injectBackgroundManager(instance, singletonC.provideBackgroundManagerInstanceProvider.get());
      MainActivity_MembersInjector.injectDbHistorySkinsData(instance, singletonC.provideHistoryDataDbInstanceProvider.get());
      MainActivity_MembersInjector.injectWorkManager(instance, singletonC.getWorkManagerInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Component per fragment. Adapters are built fresh here, while every other dependency is a root
   * singleton.
   */
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBaseFragmentContainer(BaseFragmentContainer baseFragmentContainer) {
      injectBaseFragmentContainer2(baseFragmentContainer);
    }

    @Override
    public void injectFragmentAllSkins(FragmentAllSkins fragmentAllSkins) {
      injectFragmentAllSkins2(fragmentAllSkins);
    }

    @Override
    public void injectFragmentFavorites(FragmentFavorites fragmentFavorites) {
      injectFragmentFavorites2(fragmentFavorites);
    }

    @Override
    public void injectFragmentHistory(FragmentHistory fragmentHistory) {
      injectFragmentHistory2(fragmentHistory);
    }

    @Override
    public void injectFragmentSearch(FragmentSearch fragmentSearch) {
      injectFragmentSearch2(fragmentSearch);
    }

    @Override
    public void injectFragmentTop100(FragmentTop100 fragmentTop100) {
      injectFragmentTop1002(fragmentTop100);
    }

    @Override
    public void injectRateDialog(RateDialog rateDialog) {
      injectRateDialog2(rateDialog);
    }

    @Override
    public void injectSetAgeFragment(SetAgeFragment setAgeFragment) {
      injectSetAgeFragment2(setAgeFragment);
    }

    @Override
    public void injectSkinFragment(SkinFragment skinFragment) {
      injectSkinFragment2(skinFragment);
    }

    @Override
    public void injectInstallFragment(InstallFragment installFragment) {
      injectInstallFragment2(installFragment);
    }

    @Override
    public void injectEditInfoFragment(EditInfoFragment editInfoFragment) {
      injectEditInfoFragment2(editInfoFragment);
    }

    @Override
    public void injectFragmentAddSkin(FragmentAddSkin fragmentAddSkin) {
      injectFragmentAddSkin2(fragmentAddSkin);
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
      injectReportFragment2(reportFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Not cached: each call builds a new SkinsAdapter, so every fragment owns its own adapter
     * while sharing Glide, the UserData box and DateManager.
     */
    private SkinsAdapter skinsAdapter() {
      return new SkinsAdapter(singletonC.provideGlideInstanceProvider.get(), singletonC.provideUserDataDbInstanceProvider.get(), singletonC.provideDateManagerInstanceProvider.get());
    }

    /**
     * Applies the five members that every fragment reusing BaseFragmentContainer's injector
     * receives. Adding a member here also means adding it to the Favorites, History, Search and
     * Top100 methods, which repeat these five lines.
     */
    private BaseFragmentContainer injectBaseFragmentContainer2(
        BaseFragmentContainer instance) {
      BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      BaseFragmentContainer_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      return instance;
    }

    /**
     * Also rebuilt per call. It differs from SkinsAdapter by also receiving the shared
     * FastScrollBlock.
     */
    private SuperSkinsAdapter superSkinsAdapter() {
      return new SuperSkinsAdapter(singletonC.provideGlideInstanceProvider.get(), singletonC.provideUserDataDbInstanceProvider.get(), singletonC.provideDateManagerInstanceProvider.get(), singletonC.provideFastScrollBlockProvider.get());
    }

    /**
     * Receives two separate adapters, one SuperSkinsAdapter and one SkinsAdapter, both created
     * during this call and not shared with any other fragment.
     */
    private FragmentAllSkins injectFragmentAllSkins2(FragmentAllSkins instance) {
      FragmentAllSkins_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      FragmentAllSkins_MembersInjector.injectSkinsAdapterNew(instance, superSkinsAdapter());
      FragmentAllSkins_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      FragmentAllSkins_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      FragmentAllSkins_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      FragmentAllSkins_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      return instance;
    }

    private FragmentFavorites injectFragmentFavorites2(FragmentFavorites instance) {
      // Uses BaseFragmentContainer's injector for all five members, exactly as
      // injectBaseFragmentContainer2 does.
      BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      BaseFragmentContainer_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      return instance;
    }

    private FragmentHistory injectFragmentHistory2(FragmentHistory instance) {
      BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      BaseFragmentContainer_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      // History gets one member beyond the shared five: the live view of the history box, built
      // from id 11 and then id 12.
      FragmentHistory_MembersInjector.injectDbHistoryDataLiveData(instance, singletonC.provideHistoryDataLiveDataInstanceProvider.get());
      return instance;
    }

    private FragmentSearch injectFragmentSearch2(FragmentSearch instance) {
      BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      BaseFragmentContainer_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      return instance;
    }

    private FragmentTop100 injectFragmentTop1002(FragmentTop100 instance) {
      BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapter());
      BaseFragmentContainer_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, singletonC.provideUserDataLiveDataInstanceProvider.get());
      BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, singletonC.provideFastScrollBlockProvider.get());
      return instance;
    }

    private RateDialog injectRateDialog2(RateDialog instance) {
      // Needs only the preferences repository.
      RateDialog_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      return instance;
    }

    private SetAgeFragment injectSetAgeFragment2(SetAgeFragment instance) {
      SetAgeFragment_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      return instance;
    }

    private InstallFragment injectInstallFragment2(InstallFragment instance) {
      // Gets the app-wide CheckRus instance built by id 19.
      InstallFragment_MembersInjector.injectCheckRus(instance, singletonC.provideCheckRusProvider.get());
      return instance;
    }

    private EditInfoFragment injectEditInfoFragment2(EditInfoFragment instance) {
      EditInfoFragment_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      return instance;
    }

    private FragmentAddSkin injectFragmentAddSkin2(FragmentAddSkin instance) {
      // Preferences plus the shared Glide RequestManager; ReportFragment below receives the same
      // pair.
      FragmentAddSkin_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      FragmentAddSkin_MembersInjector.injectGlide(instance, singletonC.provideGlideInstanceProvider.get());
      return instance;
    }

    private ReportFragment injectReportFragment2(ReportFragment instance) {
      ReportFragment_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      ReportFragment_MembersInjector.injectGlide(instance, singletonC.provideGlideInstanceProvider.get());
      return instance;
    }

    private SkinFragment injectSkinFragment2(SkinFragment instance) {
      // Receives the repository, preferences and the UserData box, but no adapter.
      SkinFragment_MembersInjector.injectMainRepository(instance, singletonC.provideMainRepositoryProvider.get());
      SkinFragment_MembersInjector.injectPreferencesRepository(instance, singletonC.preferencesRepositoryProvider.get());
      SkinFragment_MembersInjector.injectDbUserData(instance, singletonC.provideUserDataDbInstanceProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ViewModelCBuilder.build. Its providers are plain SwitchingProviders with no
   * caching, so each get() constructs a new view model; keeping an instance alive is left to
   * whoever calls the map.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AllSkinsViewModel> allSkinsViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SkinViewModel> skinViewModelProvider;

    private Provider<Top100ViewModel> top100ViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<UpdateInfoViewModel> updateInfoViewModelProvider;

    private Provider<UploadSkinViewModel> uploadSkinViewModelProvider;

    private ViewModelCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs inside the constructor so the map below never sees a null provider.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.allSkinsViewModelProvider = new SwitchingProvider<AllSkinsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<BaseViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.favoritesViewModelProvider = new SwitchingProvider<FavoritesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.historyViewModelProvider = new SwitchingProvider<HistoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.skinViewModelProvider = new SwitchingProvider<SkinViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.top100ViewModelProvider = new SwitchingProvider<Top100ViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.reportViewModelProvider = new SwitchingProvider<ReportViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.updateInfoViewModelProvider = new SwitchingProvider<UpdateInfoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.uploadSkinViewModelProvider = new SwitchingProvider<UploadSkinViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel", ((Provider) allSkinsViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel", ((Provider) skinViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel", ((Provider) top100ViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel", ((Provider) updateInfoViewModelProvider)).put("com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel", ((Provider) uploadSkinViewModelProvider)).build();
    }

    /**
     * Builds one view model per id. It has no cache of its own, unlike the root's providers
     * wrapped in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel 
          return (T) new AllSkinsViewModel(singletonC.preferencesRepositoryProvider.get(), singletonC.provideMainRepositoryProvider.get());

          case 1: // com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel 
          return (T) new BaseViewModel(singletonC.preferencesRepositoryProvider.get());

          case 2: // com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonC.provideUserDataDbInstanceProvider.get());

          case 3: // com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel 
          return (T) new HistoryViewModel(singletonC.provideHistoryDataDbInstanceProvider.get());

          case 4: // com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel 
          return (T) new MainViewModel(singletonC.preferencesRepositoryProvider.get(), singletonC.provideMainRepositoryProvider.get(), singletonC.provideDateManagerInstanceProvider.get(), singletonC.provideUserDataDbInstanceProvider.get(), singletonC.provideAdsManagerInstanceProvider.get());

          case 5: // com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel 
          return (T) new SearchViewModel(singletonC.provideMainRepositoryProvider.get());

          case 6: // com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel 
          return (T) new SkinViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserDataDbInstanceProvider.get(), singletonC.provideHistoryDataDbInstanceProvider.get());

          case 7: // com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel 
          return (T) new Top100ViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideTopDbInstanceProvider.get(), singletonC.preferencesRepositoryProvider.get());

          case 8: // com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel 
          return (T) new ReportViewModel(singletonC.provideMainRepositoryProvider.get());

          case 9: // com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel 
          return (T) new UpdateInfoViewModel(singletonC.provideMainRepositoryProvider.get());

          case 10: // com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel 
          return (T) new UploadSkinViewModel(singletonC.preferencesRepositoryProvider.get(), singletonC.provideMainRepositoryProvider.get());

          // Reached only for an id outside 0 to 10, meaning initialize and this switch have
          // drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the Service before build; checkNotNull rejects a null service at once.
   */
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each call creates a new ServiceCImpl, which holds only the root reference.
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Built from ActivityRetainedCImpl.activityComponentBuilder, so each activity component is tied
   * to the retained component that created it.
   */
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no inputs, so build always succeeds and returns a fresh retained component.
   */
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Middle layer between the root and activities. Its only own binding is the retained lifecycle;
   * activity and view-model builders receive it as their parent.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck ensures getActivityRetainedLifecycle returns the same lifecycle object on every
     * call for this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Runs in the constructor so lifecycleProvider is set before any caller can reach
      // getActivityRetainedLifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 exists here; any other id reaches the AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the root reference; no members are injected into services through it.
   */
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Root provider switch covering ids 0 to 19. The unchecked cast in get() is correct only while
   * each id in initialize is paired with the field of the matching type.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins_AssistedFactory 
        // The factory keeps no state besides singletonC; each create call delegates to the root's
        // checkNewSkins, which builds a new worker.
        return (T) new CheckNewSkins_AssistedFactory() {
          @Override
          public CheckNewSkins create(Context context, WorkerParameters workerParams) {
            return singletonC.checkNewSkins(context, workerParams);
          }
        };

        case 1: // androidx.work.WorkManager 
        // Uses the application-level Context from the context module, not an activity context.
        return (T) AppModule_GetWorkManagerInstanceFactory.getWorkManagerInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2: // com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository 
        // Constructed directly rather than through a module method, from the application Context.
        return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.norlavik.skinsforminecraftpepro.data.network.ApiService 
        return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonC.provideRetrofitClientProvider.get());

        case 4: // retrofit2.Retrofit 
        // Retrofit gets only the token interceptor as input; anything else it needs comes from the
        // module method itself.
        return (T) AppModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.provideTokenInterceptorProvider.get());

        case 5: // com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor 
        return (T) AppModule_ProvideTokenInterceptorFactory.provideTokenInterceptor(singletonC.preferencesRepositoryProvider.get());

        case 6: // com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage_AssistedFactory 
        // Same shape as case 0, delegating to generateBackgroundImage for each new worker.
        return (T) new GenerateBackgroundImage_AssistedFactory() {
          @Override
          public GenerateBackgroundImage create(Context context, WorkerParameters workerParams) {
            return singletonC.generateBackgroundImage(context, workerParams);
          }
        };

        case 7: // io.objectbox.android.ObjectBoxLiveData<com.norlavik.skinsforminecraftpepro.data.db.UserData> 
        // Depends on the UserData box (id 8), which in turn depends on the BoxStore (id 9).
        return (T) DBModule_ProvideUserDataLiveDataInstanceFactory.provideUserDataLiveDataInstance(singletonC.provideUserDataDbInstanceProvider.get());

        case 8: // io.objectbox.Box<com.norlavik.skinsforminecraftpepro.data.db.UserData> 
        return (T) DBModule_ProvideUserDataDbInstanceFactory.provideUserDataDbInstance(singletonC.provideObjectBoxInstanceProvider.get());

        case 9: // io.objectbox.BoxStore 
        // Opens the single store from the application Context; ids 8, 12 and 18 all derive their
        // boxes from the instance cached here.
        return (T) DBModule_ProvideObjectBoxInstanceFactory.provideObjectBoxInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // com.norlavik.skinsforminecraftpepro.data.managers.AdsManager 
        // AdsManager gets only preferences, so building it does not trigger the network chain.
        return (T) AppModule_ProvideAdsManagerInstanceFactory.provideAdsManagerInstance(singletonC.preferencesRepositoryProvider.get());

        case 11: // io.objectbox.android.ObjectBoxLiveData<com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData> 
        // Mirrors case 7 for the history box (id 12).
        return (T) DBModule_ProvideHistoryDataLiveDataInstanceFactory.provideHistoryDataLiveDataInstance(singletonC.provideHistoryDataDbInstanceProvider.get());

        case 12: // io.objectbox.Box<com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData> 
        return (T) DBModule_ProvideHistoryDataDbInstanceFactory.provideHistoryDataDbInstance(singletonC.provideObjectBoxInstanceProvider.get());

        case 13: // com.norlavik.skinsforminecraftpepro.data.managers.MainRepository 
        // The repository combines the shared ApiService and preferences, so the first request for
        // it builds the full network chain.
        return (T) AppModule_ProvideMainRepositoryFactory.provideMainRepository(singletonC.provideApiServiceProvider.get(), singletonC.preferencesRepositoryProvider.get());

        case 14: // com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager 
        // Pulls in four inputs. If nothing has used Glide yet, this also creates the shared
        // RequestManager through id 15.
        return (T) AppModule_ProvideBackgroundManagerInstanceFactory.provideBackgroundManagerInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.preferencesRepositoryProvider.get(), singletonC.getWorkManagerInstanceProvider.get(), singletonC.provideGlideInstanceProvider.get());

        case 15: // com.bumptech.glide.RequestManager 
        return (T) AppModule_ProvideGlideInstanceFactory.provideGlideInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 16: // com.norlavik.skinsforminecraftpepro.data.managers.DateManager 
        return (T) AppModule_ProvideDateManagerInstanceFactory.provideDateManagerInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 17: // com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock 
        // Needs no inputs; DoubleCheck in initialize is what makes it a single app-wide object.
        return (T) AppModule_ProvideFastScrollBlockFactory.provideFastScrollBlock();

        case 18: // io.objectbox.Box<com.norlavik.skinsforminecraftpepro.data.db.SkinsData> 
        return (T) DBModule_ProvideTopDbInstanceFactory.provideTopDbInstance(singletonC.provideObjectBoxInstanceProvider.get());

        case 19: // com.norlavik.skinsforminecraftpepro.data.managers.CheckRus 
        // Also input-free; one cached instance is shared by every InstallFragment.
        return (T) AppModule_ProvideCheckRusFactory.provideCheckRus();

        // Reached only for an id outside 0 to 19.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the root component. Only the context module is stored; the other module setters
   * validate their argument and discard it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The single required input. checkNotNull rejects null here, and build rejects the case
      // where this setter was never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder dBModule(DBModule dBModule) {
      Preconditions.checkNotNull(dBModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
