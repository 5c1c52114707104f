/*
 * Fills the @Inject fields of UserAuthProviderImpl from the providers it was given. The
 * AbsProvider injector runs first. The three request fields then each receive their provider's
 * get() result, and the logout and update-password fields receive DoubleCheckLazy wrappers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers is
 * called.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest;
import com.quameren.zhicheng.zc41protocol.request.RegisterRequest;
import com.quameren.zhicheng.zc41protocol.request.ResetPasswordRequest;
import com.quameren.zhicheng.zc41protocol.request.UpdatePasswordRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class UserAuthProviderImpl_MembersInjector implements MembersInjector<UserAuthProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<LoginRequest> loginRequestProvider;
  private final Provider<RegisterRequest> registerRequestProvider;
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  private final Provider<LogoutRequest> logoutRequestProvider;
  private final Provider<UpdatePasswordRequest> updatePasswordRequestProvider;

  public UserAuthProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<LoginRequest> loginRequestProvider,
      Provider<RegisterRequest> registerRequestProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<LogoutRequest> logoutRequestProvider,
      Provider<UpdatePasswordRequest> updatePasswordRequestProvider) {  
    // These asserts act only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginRequestProvider != null;
    this.loginRequestProvider = loginRequestProvider;
    assert registerRequestProvider != null;
    this.registerRequestProvider = registerRequestProvider;
    assert resetPasswordRequestProvider != null;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    assert logoutRequestProvider != null;
    this.logoutRequestProvider = logoutRequestProvider;
    assert updatePasswordRequestProvider != null;
    this.updatePasswordRequestProvider = updatePasswordRequestProvider;
  }

  @Override
  public void injectMembers(UserAuthProviderImpl instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.loginRequest = loginRequestProvider.get();
    instance.registerRequest = registerRequestProvider.get();
    instance.resetPasswordRequest = resetPasswordRequestProvider.get();
    // DoubleCheckLazy delays the provider call until the first get() and returns that same
    // instance afterwards, so these requests are built only when sendLogoutRequest or
    // updateUserPwd first runs.
    instance.logoutRequest = DoubleCheckLazy.create(logoutRequestProvider);
    instance.updatePasswordRequest = DoubleCheckLazy.create(updatePasswordRequestProvider);
  }

  /**
   * Static factory that calls the constructor with the same arguments in the same order.
   */
  public static MembersInjector<UserAuthProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector, 
      Provider<LoginRequest> loginRequestProvider,
      Provider<RegisterRequest> registerRequestProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<LogoutRequest> logoutRequestProvider,
      Provider<UpdatePasswordRequest> updatePasswordRequestProvider) {
    return new UserAuthProviderImpl_MembersInjector(supertypeInjector, loginRequestProvider, registerRequestProvider, resetPasswordRequestProvider, logoutRequestProvider, updatePasswordRequestProvider);
  }
}
