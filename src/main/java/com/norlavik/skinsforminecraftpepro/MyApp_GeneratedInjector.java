/*
 * Declares the hook the singleton component implements to inject MyApp.
 */
package com.norlavik.skinsforminecraftpepro;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
