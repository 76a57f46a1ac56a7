/*
 * Injects the two dependencies declared on BaseActivity: a SessionManager and a RequestInterface.
 * Besides the usual injectMembers path, it exposes public static setters that write each field
 * directly. Injectors for subclasses in other packages call these setters, so they never need to
 * access the fields themselves.
 */
package com.caldanex.milka.ui.base;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public BaseActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new BaseActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Goes through the same static setters that subclass injectors use, so a BaseActivity is
    // injected the same way whether it is handled here or by a subclass injector.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRequestInterface(instance, requestInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so sessionManager must not be private on BaseActivity. The value
   * is stored as given; this method does not check it for null.
   */
  public static void injectSessionManager(
      BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Same direct write for requestInterface. Passing null leaves the field null, because this
   * method performs no check.
   */
  public static void injectRequestInterface(
      BaseActivity instance, RequestInterface requestInterface) {
    instance.requestInterface = requestInterface;
  }
}
