/*
 * Gives a HomeCustomerActivity the session and request objects used by its base activity, taking
 * each from its own provider and assigning it through shared base-activity setters.
 */
package com.caldanex.milka.ui.home_customer;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCustomerActivity_MembersInjector implements MembersInjector<HomeCustomerActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public HomeCustomerActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Builds the injector from the two providers and does not invoke them. Resolution happens per
   * activity in injectMembers.
   */
  public static MembersInjector<HomeCustomerActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new HomeCustomerActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(HomeCustomerActivity instance) {
    // get() runs once per provider on every injection, in this order: session manager, then
    // request interface. Sharing of instances follows the providers' bindings.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
