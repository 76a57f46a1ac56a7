/*
 * Fills a FilterActivity's session-manager and request-interface members by passing values from
 * two providers to the base activity's injection helpers.
 */
package com.caldanex.milka.ui.filter;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public FilterActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It only stores the providers, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FilterActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new FilterActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Each call asks both providers again, session manager first, then request interface.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
