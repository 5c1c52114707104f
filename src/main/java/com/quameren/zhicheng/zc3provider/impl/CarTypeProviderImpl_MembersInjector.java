/*
 * Fills the five Lazy request fields of a CarTypeProviderImpl. The constructor keeps the
 * AbsProvider injector and one provider per request type. injectMembers runs the superclass
 * injector first and then wraps each provider in a DoubleCheckLazy, so injection itself creates no
 * request objects. create is a static factory that takes the same arguments as the constructor.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandsRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarModelRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarStyleRequest;
import com.quameren.zhicheng.zc41protocol.request.SetCarStyleRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarTypeProviderImpl_MembersInjector implements MembersInjector<CarTypeProviderImpl> {
  /**
   * Injects the members declared on AbsProvider before this class's own fields.
   */
  private final MembersInjector<AbsProvider> supertypeInjector;
  /**
   * One provider per request field, each consulted only when the matching Lazy is first read.
   */
  private final Provider<GetCarBrandRequest> getCarBrandRequestProvider;
  private final Provider<GetCarModelRequest> getCarModelRequestProvider;
  private final Provider<GetCarStyleRequest> getCarStyleRequestProvider;
  private final Provider<SetCarStyleRequest> setCarStyleRequestProvider;
  private final Provider<GetCarBrandsRequest> getCarBrandsRequestProvider;

  public CarTypeProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<GetCarBrandRequest> getCarBrandRequestProvider,
      Provider<GetCarModelRequest> getCarModelRequestProvider,
      Provider<GetCarStyleRequest> getCarStyleRequestProvider,
      Provider<SetCarStyleRequest> setCarStyleRequestProvider,
      Provider<GetCarBrandsRequest> getCarBrandsRequestProvider) {  
    // Each assert is paired with its assignment and checks only when assertions are enabled;
    // without them a null provider is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getCarBrandRequestProvider != null;
    this.getCarBrandRequestProvider = getCarBrandRequestProvider;
    assert getCarModelRequestProvider != null;
    this.getCarModelRequestProvider = getCarModelRequestProvider;
    assert getCarStyleRequestProvider != null;
    this.getCarStyleRequestProvider = getCarStyleRequestProvider;
    assert setCarStyleRequestProvider != null;
    this.setCarStyleRequestProvider = setCarStyleRequestProvider;
    assert getCarBrandsRequestProvider != null;
    this.getCarBrandsRequestProvider = getCarBrandsRequestProvider;
  }

  @Override
  public void injectMembers(CarTypeProviderImpl instance) {
    // Null is rejected before any field is touched, with a NullPointerException that names the
    // problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, so AbsProvider's state is in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each DoubleCheckLazy calls its provider once, on the first get(), and returns that same
    // request on later gets. The five holders are independent of one another.
    instance.getCarBrandRequest = DoubleCheckLazy.create(getCarBrandRequestProvider);
    instance.getCarModelRequest = DoubleCheckLazy.create(getCarModelRequestProvider);
    instance.getCarStyleRequest = DoubleCheckLazy.create(getCarStyleRequestProvider);
    instance.setCarStyleRequest = DoubleCheckLazy.create(setCarStyleRequestProvider);
    instance.getCarBrandsRequest = DoubleCheckLazy.create(getCarBrandsRequestProvider);
  }

  public static MembersInjector<CarTypeProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<GetCarBrandRequest> getCarBrandRequestProvider,
      Provider<GetCarModelRequest> getCarModelRequestProvider,
      Provider<GetCarStyleRequest> getCarStyleRequestProvider,
      Provider<SetCarStyleRequest> setCarStyleRequestProvider,
      Provider<GetCarBrandsRequest> getCarBrandsRequestProvider) {  
    // Arguments are passed in the constructor's order: brand, model, style, set-style, brands.
    return new CarTypeProviderImpl_MembersInjector(
        supertypeInjector,
        getCarBrandRequestProvider,
        getCarModelRequestProvider,
        getCarStyleRequestProvider,
        setCarStyleRequestProvider,
        getCarBrandsRequestProvider);
  }
}
