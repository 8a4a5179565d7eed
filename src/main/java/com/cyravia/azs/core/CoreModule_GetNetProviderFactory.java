/*
 * Obtains the NetProvider by giving CoreModule.getNetProvider the ContextNetManager that the
 * stored provider yields. Each get repeats both the lookup and the module call.
 */
package com.cyravia.azs.core;

import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.NetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_GetNetProviderFactory implements Factory<NetProvider> {
  private final Provider<ContextNetManager> netManagerProvider;

  public CoreModule_GetNetProviderFactory(Provider<ContextNetManager> netManagerProvider) {
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public NetProvider get() {
    return getNetProvider(netManagerProvider.get());
  }

  public static CoreModule_GetNetProviderFactory create(
      Provider<ContextNetManager> netManagerProvider) {
    return new CoreModule_GetNetProviderFactory(netManagerProvider);
  }

  public static NetProvider getNetProvider(ContextNetManager netManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // NetProvider from here is never null.
    return Preconditions.checkNotNull(CoreModule.getNetProvider(netManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
