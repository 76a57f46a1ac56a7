/*
 * Injects the SessionManager and RequestInterface fields declared on BaseFragment. It mirrors the
 * activity injector: each Provider is resolved in injectMembers, and each value is stored through
 * a public static setter. That setter writes the fragment's field and can also be called by
 * injectors for fragment subclasses.
 */
package com.caldanex.milka.ui.base;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public BaseFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new BaseFragment_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  /**
   * Each call resolves both Providers again, so injecting the same fragment twice replaces the
   * values it already holds.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRequestInterface(instance, requestInterfaceProvider.get());
  }

  /**
   * A direct field assignment, which is why sessionManager on BaseFragment must be visible from
   * this package. It does not check the argument for null.
   */
  public static void injectSessionManager(
      BaseFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes requestInterface on the fragment the same way, with no check on the argument.
   */
  public static void injectRequestInterface(
      BaseFragment instance, RequestInterface requestInterface) {
    instance.requestInterface = requestInterface;
  }
}
