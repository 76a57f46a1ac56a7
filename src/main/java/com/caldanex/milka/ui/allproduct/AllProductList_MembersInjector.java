/*
 * Fills the BaseActivity-level SessionManager and RequestInterface fields of an AllProductList
 * instance. Two Providers are captured at construction. injectMembers fetches one value from each
 * and forwards them to the static setters of BaseActivity_MembersInjector, which perform the
 * writes.
 */
package com.caldanex.milka.ui.allproduct;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductList_MembersInjector implements MembersInjector<AllProductList> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  public AllProductList_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<AllProductList> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new AllProductList_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  /**
   * The instance must be injected before its code reads sessionManager or requestInterface,
   * because nothing in this class assigns them earlier.
   */
  @Override
  public void injectMembers(AllProductList instance) {
    // Calling injectMembers again on the same instance simply overwrites both fields with newly
    // fetched values.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
