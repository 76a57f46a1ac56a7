/*
 * Injects a HomeDeliveryBoyActivity's inherited SessionManager and RequestInterface members: the
 * stored providers yield the values, and the base activity's static helpers write them into the
 * instance.
 */
package com.caldanex.milka.ui.home_delivery_boy;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDeliveryBoyActivity_MembersInjector implements MembersInjector<HomeDeliveryBoyActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public HomeDeliveryBoyActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Same as calling the constructor. It holds the providers unresolved so construction triggers no
   * dependency creation.
   */
  public static MembersInjector<HomeDeliveryBoyActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new HomeDeliveryBoyActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(HomeDeliveryBoyActivity instance) {
    // Both assignments go through base-activity helpers, so only the fields declared there are
    // touched. Each provider is queried anew on every call.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
