/*
 * Connects the app's provider implementations to the protocol request and response objects they
 * use, and serves as the ProviderComponent that callers pass each provider instance to so its
 * members get filled. Construction goes through Builder, which supplies a CommonModule. The
 * private constructor then runs initialize followed by initialize1, and together they build every
 * factory and members injector once and keep them in fields. Each inject overload hands its
 * argument to the matching members injector, or to a no-op one when the provider has nothing to
 * fill. CountTimer and CommonConstants come through ScopedProvider and are shared within one
 * component, while request and response objects come from unscoped factories and are built anew on
 * each get.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.impl.AnalyticsProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.BindDeviceProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.BindDeviceProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.CarInfoProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarInfoProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.CarLocationPicProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarLocationPicProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.CarSafeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarSafeProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.CarStartHistoryProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarStartHistoryProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.CarTypeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarTypeProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.ControlCarProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ControlCarProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.LocationProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.MessageProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.MessageProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.NetworkConnectProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.PersonSettingProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.PersonSettingProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.RoutePlanProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc3provider.impl.ValidateCodeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ValidateCodeProviderImpl_MembersInjector;
import com.quameren.zhicheng.zc41protocol.request.BindImeiRequest;
import com.quameren.zhicheng.zc41protocol.request.BindImeiRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.BurglarAlarmInfoSetRequest;
import com.quameren.zhicheng.zc41protocol.request.BurglarAlarmInfoSetRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarInfoGetRequest;
import com.quameren.zhicheng.zc41protocol.request.CarInfoGetRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarInfoSetRequest;
import com.quameren.zhicheng.zc41protocol.request.CarInfoSetRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarLocationPicRequest;
import com.quameren.zhicheng.zc41protocol.request.CarLocationPicRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarStartHistoryRequest;
import com.quameren.zhicheng.zc41protocol.request.CarStartHistoryRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CmdEngineRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdEngineRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CmdHornLightRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdHornLightRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CmdLockRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdLockRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.CmdTrunkRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdTrunkRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandsRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandsRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.GetCarModelRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarModelRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.GetCarStyleRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarStyleRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadCountRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadCountRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.PersonSettingRequest;
import com.quameren.zhicheng.zc41protocol.request.PersonSettingRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.RegisterRequest;
import com.quameren.zhicheng.zc41protocol.request.RegisterRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.ResetPasswordRequest;
import com.quameren.zhicheng.zc41protocol.request.ResetPasswordRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.SetCarStyleRequest;
import com.quameren.zhicheng.zc41protocol.request.SetCarStyleRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.UpdatePasswordRequest;
import com.quameren.zhicheng.zc41protocol.request.UpdatePasswordRequest_Factory;
import com.quameren.zhicheng.zc41protocol.request.ValidateCodeRequest;
import com.quameren.zhicheng.zc41protocol.request.ValidateCodeRequest_Factory;
import com.quameren.zhicheng.zc41protocol.response.CarInfoGetResponse;
import com.quameren.zhicheng.zc41protocol.response.CarInfoGetResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CarLocationPicResponse;
import com.quameren.zhicheng.zc41protocol.response.CarLocationPicResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CarStartHistoryResponse;
import com.quameren.zhicheng.zc41protocol.response.CarStartHistoryResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse;
import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandsResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandsResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.GetCarModelResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarModelResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.GetCarStyleResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarStyleResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadCountResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadCountResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse_Factory;
import com.quameren.zhicheng.zc41protocol.response.ValidateCodeResponse;
import com.quameren.zhicheng.zc41protocol.response.ValidateCodeResponse_Factory;
import com.quameren.zhicheng.zc53common.CommonConstants;
import com.quameren.zhicheng.zc53common.CommonModule;
import com.quameren.zhicheng.zc53common.CommonModule_ProvideCommonConstantsFactory;
import com.quameren.zhicheng.zc53common.CommonModule_ProvideCountTimerFactory;
import com.quameren.zhicheng.zc53common.CountTimer;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * One instance holds one set of scoped CountTimer and CommonConstants objects. Providers injected
 * from two different component instances therefore do not share those objects.
 */
public final class DaggerProviderComponent implements ProviderComponent {
  /**
   * Every provider and injector field below stays null until the constructor has run initialize
   * and initialize1. Each is assigned exactly once there and is read afterwards, either by later
   * factories or by the inject methods.
   */
  private Provider<PersonSettingRequest> personSettingRequestProvider;
  /**
   * Shared by ten request factories whose reply is a plain CommonResponse: set car style, message
   * delete, IMEI bind, car info set, person setting, burglar alarm, register, reset password,
   * logout and update password.
   */
  private Provider<CommonResponse> commonResponseProvider;
  private Provider<BurglarAlarmInfoSetRequest> burglarAlarmInfoSetRequestProvider;
  private MembersInjector<PersonSettingProviderImpl> personSettingProviderImplMembersInjector;
  private Provider<ValidateCodeResponse> validateCodeResponseProvider;
  private Provider<ValidateCodeRequest> validateCodeRequestProvider;
  private MembersInjector<ValidateCodeProviderImpl> validateCodeProviderImplMembersInjector;
  private Provider<CarLocationPicResponse> carLocationPicResponseProvider;
  private Provider<CarLocationPicRequest> carLocationPicRequestProvider;
  private MembersInjector<CarLocationPicProviderImpl> carLocationPicProviderImplMembersInjector;
  /**
   * Feeds the engine, lock, horn-light and trunk command requests. The command-state and car-state
   * requests use their own response types instead.
   */
  private Provider<CmdResponse> cmdResponseProvider;
  private Provider<CmdEngineRequest> cmdEngineRequestProvider;
  private Provider<CmdLockRequest> cmdLockRequestProvider;
  private Provider<CmdHornLightRequest> cmdHornLightRequestProvider;
  private Provider<CmdTrunkRequest> cmdTrunkRequestProvider;
  private Provider<CmdStateResponse> cmdStateResponseProvider;
  private Provider<CmdStateRequest> cmdStateRequestProvider;
  private Provider<CarStateResponse> carStateResponseProvider;
  private Provider<CarStateRequest> carStateRequestProvider;
  private MembersInjector<ControlCarProviderImpl> controlCarProviderImplMembersInjector;
  private Provider<CarLocationResponse> carLocationResponseProvider;
  private Provider<CarLocationRequest> carLocationRequestProvider;
  private MembersInjector<CarSafeProviderImpl> carSafeProviderImplMembersInjector;
  private Provider<GetCarBrandResponse> getCarBrandResponseProvider;
  private Provider<GetCarBrandRequest> getCarBrandRequestProvider;
  private Provider<GetCarModelResponse> getCarModelResponseProvider;
  private Provider<GetCarModelRequest> getCarModelRequestProvider;
  private Provider<GetCarStyleResponse> getCarStyleResponseProvider;
  private Provider<GetCarStyleRequest> getCarStyleRequestProvider;
  private Provider<SetCarStyleRequest> setCarStyleRequestProvider;
  private Provider<GetCarBrandsResponse> getCarBrandsResponseProvider;
  private Provider<GetCarBrandsRequest> getCarBrandsRequestProvider;
  private MembersInjector<CarTypeProviderImpl> carTypeProviderImplMembersInjector;
  private Provider<MsgUnreadDetailResponse> msgUnreadDetailResponseProvider;
  private Provider<MsgUnreadDetailRequest> msgUnreadDetailRequestProvider;
  private Provider<MsgDeleteByIdRequest> msgDeleteByIdRequestProvider;
  private Provider<MsgUnreadCountResponse> msgUnreadCountResponseProvider;
  private Provider<MsgUnreadCountRequest> msgUnreadCountRequestProvider;
  private MembersInjector<MessageProviderImpl> messageProviderImplMembersInjector;
  private Provider<BindImeiRequest> bindImeiRequestProvider;
  private MembersInjector<BindDeviceProviderImpl> bindDeviceProviderImplMembersInjector;
  private Provider<CarInfoGetResponse> carInfoGetResponseProvider;
  private Provider<CarInfoGetRequest> carInfoGetRequestProvider;
  private Provider<CarInfoSetRequest> carInfoSetRequestProvider;
  private MembersInjector<CarInfoProviderImpl> carInfoProviderImplMembersInjector;
  private Provider<CarStartHistoryResponse> carStartHistoryResponseProvider;
  private Provider<CarStartHistoryRequest> carStartHistoryRequestProvider;
  private MembersInjector<CarStartHistoryProviderImpl> carStartHistoryProviderImplMembersInjector;
  private MembersInjector<UserAuthProviderImpl> userAuthProviderImplMembersInjector;
  /**
   * Wrapped in ScopedProvider, so the first get creates the CountTimer from the module and every
   * later get returns that same object for the life of this component.
   */
  private Provider<CountTimer> provideCountTimerProvider;
  /**
   * Scoped like the timer, so ValidateCodeProviderImpl and MessageProviderImpl injected by this
   * component receive the same CommonConstants object.
   */
  private Provider<CommonConstants> provideCommonConstantsProvider;
  private Provider<LoginResponse> loginResponseProvider;
  private Provider<LoginRequest> loginRequestProvider;
  private Provider<RegisterRequest> registerRequestProvider;
  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  private Provider<LogoutRequest> logoutRequestProvider;
  private Provider<UpdatePasswordRequest> updatePasswordRequestProvider;

  /**
   * Reachable only through Builder.build, which has already filled in a CommonModule. initialize
   * must run before initialize1 because the second half reuses providers the first half stored,
   * such as commonResponseProvider and provideCommonConstantsProvider. Swapping the two calls
   * would pass null into those factories.
   */
  private DaggerProviderComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Without them, a null builder would
    // fail at builder.commonModule inside initialize.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns an empty Builder. Nothing in the graph is created until build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to building with no module set, so build substitutes a new default CommonModule.
   */
  public static ProviderComponent create() {
    return builder().build();
  }

  /**
   * Builds each response factory before the request factory that takes it, and each request
   * factory before the members injector that takes it. The order matters because create captures
   * the field's current value, so a provider assigned later would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Response factories get a no-op members injector, so their objects are only constructed and
    // no members are filled afterwards.
    this.validateCodeResponseProvider = ValidateCodeResponse_Factory.create(MembersInjectors.<ValidateCodeResponse>noOp());

    // Draws ValidateCodeResponse objects from the unscoped response factory, so requests built
    // here never share a response object.
    this.validateCodeRequestProvider = ValidateCodeRequest_Factory.create(MembersInjectors.<ValidateCodeRequest>noOp(), validateCodeResponseProvider);

    // builder.commonModule cannot be null here because build substitutes a default module. The
    // ScopedProvider wrapper makes the module's provide method run at most once per component.
    this.provideCountTimerProvider = ScopedProvider.create(CommonModule_ProvideCountTimerFactory.create(builder.commonModule));

    this.provideCommonConstantsProvider = ScopedProvider.create(CommonModule_ProvideCommonConstantsFactory.create(builder.commonModule));

    // The first argument covers members declared on AbsProvider, which here are none. The other
    // three providers fill the request, timer and constants members of ValidateCodeProviderImpl on
    // each injectMembers call.
    this.validateCodeProviderImplMembersInjector = ValidateCodeProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), validateCodeRequestProvider, provideCountTimerProvider, provideCommonConstantsProvider);

    this.carLocationPicResponseProvider = CarLocationPicResponse_Factory.create(MembersInjectors.<CarLocationPicResponse>noOp());

    this.carLocationPicRequestProvider = CarLocationPicRequest_Factory.create(MembersInjectors.<CarLocationPicRequest>noOp(), carLocationPicResponseProvider);

    // CarLocationPicProviderImpl needs only the location picture request, which carries its own
    // response type.
    this.carLocationPicProviderImplMembersInjector = CarLocationPicProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), carLocationPicRequestProvider);

    // A single response factory feeds all four command requests below. Being unscoped, it still
    // builds a separate CmdResponse on every get.
    this.cmdResponseProvider = CmdResponse_Factory.create(MembersInjectors.<CmdResponse>noOp());

    this.cmdEngineRequestProvider = CmdEngineRequest_Factory.create(MembersInjectors.<CmdEngineRequest>noOp(), cmdResponseProvider);

    this.cmdLockRequestProvider = CmdLockRequest_Factory.create(MembersInjectors.<CmdLockRequest>noOp(), cmdResponseProvider);

    this.cmdHornLightRequestProvider = CmdHornLightRequest_Factory.create(MembersInjectors.<CmdHornLightRequest>noOp(), cmdResponseProvider);

    this.cmdTrunkRequestProvider = CmdTrunkRequest_Factory.create(MembersInjectors.<CmdTrunkRequest>noOp(), cmdResponseProvider);

    this.cmdStateResponseProvider = CmdStateResponse_Factory.create(MembersInjectors.<CmdStateResponse>noOp());

    this.cmdStateRequestProvider = CmdStateRequest_Factory.create(MembersInjectors.<CmdStateRequest>noOp(), cmdStateResponseProvider);

    this.carStateResponseProvider = CarStateResponse_Factory.create(MembersInjectors.<CarStateResponse>noOp());

    this.carStateRequestProvider = CarStateRequest_Factory.create(MembersInjectors.<CarStateRequest>noOp(), carStateResponseProvider);

    // ControlCarProviderImpl takes six request providers: the four commands that share the
    // CmdResponse factory, plus the command-state and car-state queries with their own responses.
    // All six must already be assigned above this line.
    this.controlCarProviderImplMembersInjector = ControlCarProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), cmdEngineRequestProvider, cmdLockRequestProvider, cmdHornLightRequestProvider, cmdTrunkRequestProvider, cmdStateRequestProvider, carStateRequestProvider);

    this.carLocationResponseProvider = CarLocationResponse_Factory.create(MembersInjectors.<CarLocationResponse>noOp());

    this.carLocationRequestProvider = CarLocationRequest_Factory.create(MembersInjectors.<CarLocationRequest>noOp(), carLocationResponseProvider);

    // CarSafeProviderImpl receives the car location request, whose response type differs from the
    // location picture one.
    this.carSafeProviderImplMembersInjector = CarSafeProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), carLocationRequestProvider);

    this.getCarBrandResponseProvider = GetCarBrandResponse_Factory.create(MembersInjectors.<GetCarBrandResponse>noOp());

    this.getCarBrandRequestProvider = GetCarBrandRequest_Factory.create(MembersInjectors.<GetCarBrandRequest>noOp(), getCarBrandResponseProvider);

    this.getCarModelResponseProvider = GetCarModelResponse_Factory.create(MembersInjectors.<GetCarModelResponse>noOp());

    this.getCarModelRequestProvider = GetCarModelRequest_Factory.create(MembersInjectors.<GetCarModelRequest>noOp(), getCarModelResponseProvider);

    this.getCarStyleResponseProvider = GetCarStyleResponse_Factory.create(MembersInjectors.<GetCarStyleResponse>noOp());

    this.getCarStyleRequestProvider = GetCarStyleRequest_Factory.create(MembersInjectors.<GetCarStyleRequest>noOp(), getCarStyleResponseProvider);

    // Assigned here before its first use by setCarStyleRequestProvider, then reused by several
    // factories in initialize1.
    this.commonResponseProvider = CommonResponse_Factory.create(MembersInjectors.<CommonResponse>noOp());

    // Setting a car style needs no data back, so it pairs with CommonResponse rather than a
    // style-specific response.
    this.setCarStyleRequestProvider = SetCarStyleRequest_Factory.create(MembersInjectors.<SetCarStyleRequest>noOp(), commonResponseProvider);

    this.getCarBrandsResponseProvider = GetCarBrandsResponse_Factory.create(MembersInjectors.<GetCarBrandsResponse>noOp());

    this.getCarBrandsRequestProvider = GetCarBrandsRequest_Factory.create(MembersInjectors.<GetCarBrandsRequest>noOp(), getCarBrandsResponseProvider);

    // Takes five request providers. The brand list request is separate from the single-brand
    // request, and each has its own response type.
    this.carTypeProviderImplMembersInjector = CarTypeProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), getCarBrandRequestProvider, getCarModelRequestProvider, getCarStyleRequestProvider, setCarStyleRequestProvider, getCarBrandsRequestProvider);

    this.msgUnreadDetailResponseProvider = MsgUnreadDetailResponse_Factory.create(MembersInjectors.<MsgUnreadDetailResponse>noOp());

    this.msgUnreadDetailRequestProvider = MsgUnreadDetailRequest_Factory.create(MembersInjectors.<MsgUnreadDetailRequest>noOp(), msgUnreadDetailResponseProvider);

    // Deleting a message replies with the shared CommonResponse type instead of a message-specific
    // one.
    this.msgDeleteByIdRequestProvider = MsgDeleteByIdRequest_Factory.create(MembersInjectors.<MsgDeleteByIdRequest>noOp(), commonResponseProvider);
  }

  /**
   * Continues the same wiring and depends on fields initialize has already set. It must stay the
   * second call in the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    this.msgUnreadCountResponseProvider = MsgUnreadCountResponse_Factory.create(MembersInjectors.<MsgUnreadCountResponse>noOp());

    this.msgUnreadCountRequestProvider = MsgUnreadCountRequest_Factory.create(MembersInjectors.<MsgUnreadCountRequest>noOp(), msgUnreadCountResponseProvider);

    // Combines the scoped CommonConstants from initialize with three message request providers, so
    // it cannot be moved ahead of initialize.
    this.messageProviderImplMembersInjector = MessageProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), provideCommonConstantsProvider, msgUnreadDetailRequestProvider, msgDeleteByIdRequestProvider, msgUnreadCountRequestProvider);

    // Binding a device by IMEI uses the shared CommonResponse factory.
    this.bindImeiRequestProvider = BindImeiRequest_Factory.create(MembersInjectors.<BindImeiRequest>noOp(), commonResponseProvider);

    this.bindDeviceProviderImplMembersInjector = BindDeviceProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), bindImeiRequestProvider);

    this.carInfoGetResponseProvider = CarInfoGetResponse_Factory.create(MembersInjectors.<CarInfoGetResponse>noOp());

    this.carInfoGetRequestProvider = CarInfoGetRequest_Factory.create(MembersInjectors.<CarInfoGetRequest>noOp(), carInfoGetResponseProvider);

    this.carInfoSetRequestProvider = CarInfoSetRequest_Factory.create(MembersInjectors.<CarInfoSetRequest>noOp(), commonResponseProvider);

    // Car info reads use their own response type, while car info writes use CommonResponse.
    this.carInfoProviderImplMembersInjector = CarInfoProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), carInfoGetRequestProvider, carInfoSetRequestProvider);

    this.carStartHistoryResponseProvider = CarStartHistoryResponse_Factory.create(MembersInjectors.<CarStartHistoryResponse>noOp());

    this.carStartHistoryRequestProvider = CarStartHistoryRequest_Factory.create(MembersInjectors.<CarStartHistoryRequest>noOp(), carStartHistoryResponseProvider);

    // CarStartHistoryProviderImpl gets only the start history request provider.
    this.carStartHistoryProviderImplMembersInjector = CarStartHistoryProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), carStartHistoryRequestProvider);

    this.personSettingRequestProvider = PersonSettingRequest_Factory.create(MembersInjectors.<PersonSettingRequest>noOp(), commonResponseProvider);

    this.burglarAlarmInfoSetRequestProvider = BurglarAlarmInfoSetRequest_Factory.create(MembersInjectors.<BurglarAlarmInfoSetRequest>noOp(), commonResponseProvider);

    // Both person-setting requests reply with CommonResponse, so they share the one response
    // factory.
    this.personSettingProviderImplMembersInjector = PersonSettingProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), personSettingRequestProvider, burglarAlarmInfoSetRequestProvider);

    this.loginResponseProvider = LoginResponse_Factory.create(MembersInjectors.<LoginResponse>noOp());

    // Among the five authentication requests, login is the only one with its own response type.
    this.loginRequestProvider = LoginRequest_Factory.create(MembersInjectors.<LoginRequest>noOp(), loginResponseProvider);

    this.registerRequestProvider = RegisterRequest_Factory.create(MembersInjectors.<RegisterRequest>noOp(), commonResponseProvider);

    this.resetPasswordRequestProvider = ResetPasswordRequest_Factory.create(MembersInjectors.<ResetPasswordRequest>noOp(), commonResponseProvider);

    this.logoutRequestProvider = LogoutRequest_Factory.create(MembersInjectors.<LogoutRequest>noOp(), commonResponseProvider);

    this.updatePasswordRequestProvider = UpdatePasswordRequest_Factory.create(MembersInjectors.<UpdatePasswordRequest>noOp(), commonResponseProvider);

    // Assigned last because it needs all five authentication request providers set just above.
    this.userAuthProviderImplMembersInjector = UserAuthProviderImpl_MembersInjector.create(MembersInjectors.<AbsProvider>noOp(), loginRequestProvider, registerRequestProvider, resetPasswordRequestProvider, logoutRequestProvider, updatePasswordRequestProvider);
  }

  /**
   * Each call fills the provider's members again. A second call on the same object gives it newly
   * built requests, while the scoped CountTimer and CommonConstants stay the same objects.
   */
  @Override
  public void inject(ValidateCodeProviderImpl validateCodePorvider) {
    validateCodeProviderImplMembersInjector.injectMembers(validateCodePorvider);
  }

  @Override
  public void inject(CarLocationPicProviderImpl carLocationPicProviderImpl) {
    // Delegates to the injector built in initialize, so it works only after construction has
    // finished.
    carLocationPicProviderImplMembersInjector.injectMembers(carLocationPicProviderImpl);
  }

  @Override
  public void inject(AnalyticsProviderImpl baseProvider) {
    // Uses a no-op injector, so the AnalyticsProviderImpl object is left unchanged.
    MembersInjectors.<AnalyticsProviderImpl>noOp().injectMembers(baseProvider);
  }

  @Override
  public void inject(NetworkConnectProviderImpl baseProvider) {
    // Uses a no-op injector, so the NetworkConnectProviderImpl object is left unchanged.
    MembersInjectors.<NetworkConnectProviderImpl>noOp().injectMembers(baseProvider);
  }

  @Override
  public void inject(ControlCarProviderImpl controlCarProviderImpl) {
    // Fills all six request members of ControlCarProviderImpl in one injectMembers call.
    controlCarProviderImplMembersInjector.injectMembers(controlCarProviderImpl);
  }

  @Override
  public void inject(LocationProviderImpl baseProvider) {
    // Uses a no-op injector, so the LocationProviderImpl object is left unchanged.
    MembersInjectors.<LocationProviderImpl>noOp().injectMembers(baseProvider);
  }

  @Override
  public void inject(CarSafeProviderImpl carSafeProviderImpl) {
    // Gives the provider a car location request built by the unscoped factory.
    carSafeProviderImplMembersInjector.injectMembers(carSafeProviderImpl);
  }

  @Override
  public void inject(CarTypeProviderImpl carTypeProviderImpl) {
    // Fills the four car type requests and the brand list request.
    carTypeProviderImplMembersInjector.injectMembers(carTypeProviderImpl);
  }

  @Override
  public void inject(MessageProviderImpl messageProviderImpl) {
    // Fills the shared CommonConstants and the three message requests.
    messageProviderImplMembersInjector.injectMembers(messageProviderImpl);
  }

  @Override
  public void inject(BindDeviceProviderImpl bindDeviceProviderImpl) {
    // Fills the IMEI bind request member.
    bindDeviceProviderImplMembersInjector.injectMembers(bindDeviceProviderImpl);
  }

  @Override
  public void inject(CarInfoProviderImpl carInfoProviderImpl) {
    // Fills both the car info get request and the car info set request.
    carInfoProviderImplMembersInjector.injectMembers(carInfoProviderImpl);
  }

  @Override
  public void inject(CarStartHistoryProviderImpl carStartHistoryProviderImpl) {
    // Fills the start history request member.
    carStartHistoryProviderImplMembersInjector.injectMembers(carStartHistoryProviderImpl);
  }

  @Override
  public void inject(PersonSettingProviderImpl personSettingProviderImpl) {
    // Fills the person setting request and the burglar alarm request.
    personSettingProviderImplMembersInjector.injectMembers(personSettingProviderImpl);
  }

  @Override
  public void inject(UserAuthProviderImpl userProviderImpl) {
    // Fills the five authentication requests, from login through update password.
    userAuthProviderImplMembersInjector.injectMembers(userProviderImpl);
  }

  @Override
  public void inject(RoutePlanProviderImpl baseProvider) {
    // Uses a no-op injector, so the RoutePlanProviderImpl object is left unchanged.
    MembersInjectors.<RoutePlanProviderImpl>noOp().injectMembers(baseProvider);
  }

  /**
   * Holds the single module this component takes. A Builder can call build more than once, and
   * each call makes a separate component with its own scoped objects but the same CommonModule
   * instance.
   */
  public static final class Builder {
    /**
     * Null until the caller sets it through commonModule or build fills in a default.
     */
    private CommonModule commonModule;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new CommonModule and stored in the builder, so a second
     * build reuses that same default.
     */
    public ProviderComponent build() {
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      return new DaggerProviderComponent(this);
    }

    /**
     * Rejects null immediately, so build never sees an explicitly passed null. Returns this so
     * calls can be chained.
     */
    public Builder commonModule(CommonModule commonModule) {
      if (commonModule == null) {
        throw new NullPointerException("commonModule");
      }
      this.commonModule = commonModule;
      return this;
    }
  }
}
