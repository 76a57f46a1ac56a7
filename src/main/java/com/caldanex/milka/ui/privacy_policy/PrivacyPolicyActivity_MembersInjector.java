/*
 * Injects a PrivacyPolicyActivity with the two values its base activity takes, a session manager
 * and a request interface. The injector keeps two providers from construction, and for each
 * activity passed to injectMembers it fetches one value from each and assigns it through the base
 * activity's static inject helpers.
 */
package com.caldanex.milka.ui.privacy_policy;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Holds the provider itself, not a session manager, so each injection asks it for a value.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public PrivacyPolicyActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new PrivacyPolicyActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The session manager is assigned before the request interface on every call.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
