/*
 * Sets the contextNetManager field on a NetworkChangeReceiver that already exists. injectMembers
 * fetches a manager from the provider on each call. The static injectContextNetManager is also
 * called by NetworkChangeReceiver_Factory, so both paths set the field the same way.
 */
package com.cyravia.azs.core.net;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final Provider<ContextNetManager> contextNetManagerProvider;

  public NetworkChangeReceiver_MembersInjector(
      Provider<ContextNetManager> contextNetManagerProvider) {
    this.contextNetManagerProvider = contextNetManagerProvider;
  }

  public static MembersInjector<NetworkChangeReceiver> create(
      Provider<ContextNetManager> contextNetManagerProvider) {
    return new NetworkChangeReceiver_MembersInjector(contextNetManagerProvider);
  }

  @Override
  public void injectMembers(NetworkChangeReceiver instance) {
    injectContextNetManager(instance, contextNetManagerProvider.get());
  }

  public static void injectContextNetManager(NetworkChangeReceiver instance,
      ContextNetManager contextNetManager) {
    // Direct field write, so the field must be visible within this package; calling it again
    // replaces any earlier manager.
    instance.contextNetManager = contextNetManager;
  }
}
