/*
 * Sets up a HomeAdminActivity after creation by pulling a SessionManager and a RequestInterface
 * from providers and assigning them through the base activity's injection helpers.
 */
package com.caldanex.milka.ui.home_admin;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAdminActivity_MembersInjector implements MembersInjector<HomeAdminActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public HomeAdminActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Only wraps the providers. Dependency lookup is deferred to injectMembers.
   */
  public static MembersInjector<HomeAdminActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new HomeAdminActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(HomeAdminActivity instance) {
    // Repeated calls on the same activity fetch fresh values from the providers and overwrite the
    // earlier assignments; the helpers perform the writes.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
