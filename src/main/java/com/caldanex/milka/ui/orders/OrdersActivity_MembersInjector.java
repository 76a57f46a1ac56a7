/*
 * Gives an OrdersActivity its session manager and request interface. Create or the constructor
 * stores two providers, and each injectMembers call reads both and sets them through the base
 * activity's static inject helpers.
 */
package com.caldanex.milka.ui.orders;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public OrdersActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<OrdersActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new OrdersActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Each call reads both providers anew, so two activities mean two get calls on each provider.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
