/*
 * Completes a NewFragment by handing it a session manager and a request interface. The providers
 * passed to the constructor or to create are stored unchanged, and each injectMembers call reads
 * one value from each and forwards it to the base fragment injector.
 */
package com.caldanex.milka.ui.couponlisting.fragment;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFragment_MembersInjector implements MembersInjector<NewFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public NewFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<NewFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new NewFragment_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(NewFragment instance) {
    // Both arguments come straight from Provider.get with no caching in this class, so repeated
    // injections each make fresh provider calls.
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragment_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
