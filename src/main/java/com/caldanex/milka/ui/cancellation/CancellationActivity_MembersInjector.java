/*
 * Sets up CancellationActivity with the session manager and request interface it inherits from
 * BaseActivity. The injector stores one Provider for each. injectMembers resolves them and hands
 * them to the base injector's static setters, because the fields are declared on BaseActivity, not
 * on this activity.
 */
package com.caldanex.milka.ui.cancellation;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationActivity_MembersInjector implements MembersInjector<CancellationActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public CancellationActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Factory matching the constructor. It exposes the injector only through the MembersInjector
   * interface.
   */
  public static MembersInjector<CancellationActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new CancellationActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(CancellationActivity instance) {
    // Both values are fetched and assigned inside this one call, so the activity receives both
    // dependencies together.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
