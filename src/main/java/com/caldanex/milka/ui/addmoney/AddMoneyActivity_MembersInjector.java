/*
 * Gives AddMoneyActivity the two dependencies it inherits from BaseActivity, following Dagger's
 * MembersInjector contract. The injector keeps one Provider per dependency. injectMembers pulls a
 * value from each Provider and passes it to BaseActivity_MembersInjector's static setters, which
 * do the field writes.
 */
package com.caldanex.milka.ui.addmoney;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMoneyActivity_MembersInjector implements MembersInjector<AddMoneyActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public AddMoneyActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<AddMoneyActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new AddMoneyActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  /**
   * Provider.get() runs again on every injection, so whether the activity gets a shared or a fresh
   * object depends on the binding's scope, not on this class.
   */
  @Override
  public void injectMembers(AddMoneyActivity instance) {
    // The session manager is set before the request interface, but neither setter reads the other
    // field, so nothing depends on this order.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
