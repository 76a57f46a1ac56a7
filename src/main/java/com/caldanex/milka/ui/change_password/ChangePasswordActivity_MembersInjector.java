/*
 * Fills the inherited SessionManager and RequestInterface fields of ChangePasswordActivity. The
 * Providers received at construction are resolved only when injectMembers runs. The resolved
 * values are then written through BaseActivity_MembersInjector's static setters, which own the
 * actual field assignments for every BaseActivity subclass.
 */
package com.caldanex.milka.ui.change_password;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new ChangePasswordActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  /**
   * No field declared on ChangePasswordActivity itself is injected here, only the two from
   * BaseActivity, so this injector and the base one do the same work.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // If a Provider's get() throws, the exception reaches the caller, and any field assigned
    // before the failure keeps its new value.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
