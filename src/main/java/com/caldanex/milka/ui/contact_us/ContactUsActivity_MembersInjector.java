/*
 * Injects the SessionManager and RequestInterface that ContactUsActivity inherits from
 * BaseActivity. It keeps a Provider for each dependency. On injectMembers it resolves both and
 * passes them to the static setters in BaseActivity_MembersInjector, which write the fields
 * declared on the base class.
 */
package com.caldanex.milka.ui.contact_us;

import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequestInterface> requestInterfaceProvider;

  /**
   * The constructor only captures the Providers, so this injector can be created before their
   * bindings are ready to be resolved.
   */
  public ContactUsActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.requestInterfaceProvider = requestInterfaceProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequestInterface> requestInterfaceProvider) {
    return new ContactUsActivity_MembersInjector(sessionManagerProvider, requestInterfaceProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Resolving each Provider here means the activity gets whatever the bindings return at
    // injection time, not when the injector was created.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectRequestInterface(instance, requestInterfaceProvider.get());
  }
}
