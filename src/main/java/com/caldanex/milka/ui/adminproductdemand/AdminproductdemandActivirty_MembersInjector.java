/*
 * Injects the SessionManager and RequestInterface fields that AdminproductdemandActivirty inherits
 * from BaseActivity. It holds a Provider for each one. On injectMembers it resolves both and hands
 * them to the shared setters in BaseActivity_MembersInjector, so this class never touches the
 * fields itself.
 */
package com.caldanex.milka.ui.adminproductdemand;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminproductdemandActivirty_MembersInjector implements MembersInjector<AdminproductdemandActivirty> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public AdminproductdemandActivirty_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface, which is how component code usually obtains it.
   */
  public static MembersInjector<AdminproductdemandActivirty> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new AdminproductdemandActivirty_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(AdminproductdemandActivirty instance) {
    // Both Providers are resolved inside this call, not when the injector is built, so a
    // dependency is only requested when an activity is actually being injected.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
