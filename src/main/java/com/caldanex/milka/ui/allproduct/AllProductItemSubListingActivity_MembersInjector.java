/*
 * Supplies AllProductItemSubListingActivity with the session manager and request interface
 * declared on BaseActivity. The constructor only stores the two Providers. Each injectMembers call
 * resolves them and delegates the assignments to BaseActivity_MembersInjector, whose setters write
 * the inherited fields directly.
 */
package com.caldanex.milka.ui.allproduct;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductItemSubListingActivity_MembersInjector implements MembersInjector<AllProductItemSubListingActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  /**
   * Stores the Providers without calling them, so building this injector resolves no dependency
   * and cannot fail because a binding is unavailable.
   */
  public AllProductItemSubListingActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<AllProductItemSubListingActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new AllProductItemSubListingActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(AllProductItemSubListingActivity instance) {
    // This class reuses the base injector's static setters rather than assigning the fields
    // itself, so it compiles from another package as long as those setters stay public.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
