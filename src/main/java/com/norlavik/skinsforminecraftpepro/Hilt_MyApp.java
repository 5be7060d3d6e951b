/*
 * Gives the application its singleton Dagger component and injects MyApp's fields at start. The
 * component is built through the supplier only when generatedComponent is first asked for, with
 * this application as its application context, and onCreate is what first asks for it.
 */
package com.norlavik.skinsforminecraftpepro;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyApp: holds the singleton component and injects MyApp in onCreate.
 */
public abstract class Hilt_MyApp extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationComponentManager calls this supplier once and keeps the result, so every caller
      // shares one singleton component.
      return DaggerMyApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // MyApp extends Hilt_MyApp
    ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp(UnsafeCasts.<MyApp>unsafeCast(this));
    // Injection runs before the superclass onCreate, so MyApp's fields are set once its own call
    // to super.onCreate returns.
    super.onCreate();
  }
}
