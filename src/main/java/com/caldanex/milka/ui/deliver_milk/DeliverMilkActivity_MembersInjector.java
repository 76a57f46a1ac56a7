/*
 * Injects a DeliverMilkActivity with a session manager and a request interface. The constructor
 * captures the two providers without calling them; injectMembers later calls get on each and
 * forwards the results to the base activity injector's helpers.
 */
package com.caldanex.milka.ui.deliver_milk;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverMilkActivity_MembersInjector implements MembersInjector<DeliverMilkActivity> {
  /**
   * Both provider fields are final and assigned once in the constructor, so the same providers
   * serve every injection made by this object.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public DeliverMilkActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<DeliverMilkActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new DeliverMilkActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(DeliverMilkActivity instance) {
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
