/*
 * Sets up a CustomerDetailActivity's session manager and request interface after creation.
 * Construction stores the two providers; injectMembers then reads them and delegates to the base
 * activity injector, so nothing specific to CustomerDetailActivity is injected here.
 */
package com.caldanex.milka.ui.customer_detail;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  /**
   * Kept as a provider rather than a resolved value, so resolution waits until injection.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public CustomerDetailActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new CustomerDetailActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  /**
   * The providers must be able to supply values at call time, because get is invoked on each
   * before its helper runs.
   */
  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
