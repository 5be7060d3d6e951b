/*
 * Injects an ApplicationSelectorReceiver on its first broadcast, using the component reached
 * through the incoming context. A flag and a lock make sure the fields are set once, even when
 * broadcasts arrive on several threads.
 */
package com.norlavik.skinsforminecraftpepro.data.recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ApplicationSelectorReceiver: the system builds receivers itself, so the fields
 * are injected when the first broadcast arrives.
 */
public abstract class Hilt_ApplicationSelectorReceiver extends BroadcastReceiver {
  /**
   * Volatile, so the unlocked first check sees a write made under the lock by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ApplicationSelectorReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before they touch injected fields.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ApplicationSelectorReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectApplicationSelectorReceiver(UnsafeCasts.<ApplicationSelectorReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
