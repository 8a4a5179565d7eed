/*
 * Supplies NetworkChangeReceiver objects. get() builds one with the no-argument constructor, then
 * sets its contextNetManager field through NetworkChangeReceiver_MembersInjector, using a manager
 * fetched from the provider on that same call.
 */
package com.cyravia.azs.core.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<ContextNetManager> contextNetManagerProvider;

  public NetworkChangeReceiver_Factory(Provider<ContextNetManager> contextNetManagerProvider) {
    this.contextNetManagerProvider = contextNetManagerProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // The manager is assigned only after the constructor returns, so the receiver's constructor
    // cannot rely on it.
    NetworkChangeReceiver instance = newInstance();
    NetworkChangeReceiver_MembersInjector.injectContextNetManager(instance, contextNetManagerProvider.get());
    return instance;
  }

  public static NetworkChangeReceiver_Factory create(
      Provider<ContextNetManager> contextNetManagerProvider) {
    return new NetworkChangeReceiver_Factory(contextNetManagerProvider);
  }

  public static NetworkChangeReceiver newInstance() {
    return new NetworkChangeReceiver();
  }
}
