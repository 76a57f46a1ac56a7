/*
 * Supplies a ProductActivityCartListing with the session manager and request interface that its
 * base activity takes. The injector stores two providers when built, and each injectMembers call
 * pulls one value from each and assigns it through the base activity's static inject helpers.
 */
package com.caldanex.milka.ui.product;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivityCartListing_MembersInjector implements MembersInjector<ProductActivityCartListing> {
  /**
   * The provider itself is held, so a value is requested only when an activity is injected.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public ProductActivityCartListing_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  /**
   * Static factory equal to calling the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<ProductActivityCartListing> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new ProductActivityCartListing_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(ProductActivityCartListing instance) {
    // The session manager is assigned before the request interface each time.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
