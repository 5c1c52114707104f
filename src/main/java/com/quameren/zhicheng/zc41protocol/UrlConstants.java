/*
 * Builds every server endpoint URL from HTTPS, then the host chosen for the build type, then a
 * fixed API prefix and an endpoint path. A release build uses the fixed release host, while any
 * other build type uses the test host, which the vehicle.service JVM system property can override.
 * All URLs are computed once during class initialization, so the host cannot change for the life
 * of the process. Endpoints ending in '?' expect the caller to append a query string directly.
 * Some get and set pairs, such as the two security URLs, share one path.
 */
package com.quameren.zhicheng.zc41protocol;

/**
 * app与服务器交互接口
 */
public class UrlConstants {

    //服务器地址，需要修改的话，只需要修改这里就可以
    // 调试环境可用系统属性 vehicle.service 指向其他服务器（如本机的 stand-in）
    static final String DOMAIN_TEST = System.getProperty("vehicle.service", "203.0.113.5");
    /**
     * Release host, a compile-time constant that, unlike the test host, no system property can
     * change.
     */
    static final String DOMAIN_RELEASE = "203.0.113.5";

    /**
     * Placed between the host and each endpoint path; it begins with a slash because the host part
     * carries none.
     */
    public static final String URL_SCOPE = "/tbox-ws/ws/0.1";
    /**
     * Static fields initialize in textual order, so this must stay below DOMAIN_TEST and above the
     * URL constants. DOMAIN_TEST is read at runtime and would still be null if this were evaluated
     * first. The URL constants dereference this field to build the base address.
     */
    static final ENVIRONMENT SERVER_ENVIRONMENT = getWebServer();

    /**
     * Pairs each deployment target with its host, captured once when the enum constants are
     * created.
     */
    enum ENVIRONMENT{
        RELEASE(DOMAIN_RELEASE),
        TEST(DOMAIN_TEST);
        String SERVER_ADDRESS;
        ENVIRONMENT(String address){
            this.SERVER_ADDRESS = address;
        }
    }

    /**
     * Maps BuildConfig.BUILD_TYPE to a target: "release" gives RELEASE, while "debug" and any
     * unrecognized type give TEST.
     */
    public static ENVIRONMENT getWebServer(){
        ENVIRONMENT environment = ENVIRONMENT.TEST;
        // A switch on a String compares with equals, so the match is case-sensitive and "Release"
        // would select TEST.
        switch (BuildConfig.BUILD_TYPE){
            case "release":{
                environment = ENVIRONMENT.RELEASE;
            }
            // This break keeps the release case from falling through into the TEST branch.
            break;
            // The debug label only documents intent, since it shares the default branch with every
            // unrecognized build type.
            case "debug":
            default:{
                environment = ENVIRONMENT.TEST;
            }
        }
        // For example, BUILD_TYPE "release" returns RELEASE, and a custom type such as "staging"
        // returns TEST.
        return environment;
    }

    /**
     * 服务器地址
     */
    public static final String URL_APP_SERVER = "https://" + SERVER_ENVIRONMENT.SERVER_ADDRESS;

    /**
     * 获取车辆当前状态
     */
    public static final String GET_CAR_STATE = URL_APP_SERVER + URL_SCOPE + "/vehicle/vehicleStatus";


    /**
     * 获取车辆命令状态
     */
    public static final String GET_CMD_STATE = URL_APP_SERVER + URL_SCOPE + "/vehicle/commandStatus?";

    /**
     * 远程控制车辆点火
     */
    public static final String SEND_ENGINE_CMD = URL_APP_SERVER + URL_SCOPE + "/vehicle/engine";

    /**
     * 远程控制车辆锁车
     */
    public static final String SEND_LOCK_CMD = URL_APP_SERVER + URL_SCOPE + "/vehicle/door";

    /**
     * 远程控制后备箱
     */
    public static final String SEND_TRUNK_CMD = URL_APP_SERVER + URL_SCOPE + "/vehicle/trunk";


    /**
     * 远程控制车辆车窗
     */
    public static final String SEND_WINDOW_CMD = URL_APP_SERVER + URL_SCOPE + "/vehicle/window";


    /**
     * 远程控制车辆鸣笛和闪灯
     */
    public static final String SEND_HORN_LIGHT_CMD = URL_APP_SERVER + URL_SCOPE + "/vehicle/whistleAndFlash";

    /**
     * 获取车辆位置
     */
    public static final String GET_CAR_LOCATION = URL_APP_SERVER + URL_SCOPE + "/vehicle/position";

    /**
     * 获取车辆位置所在城市图片
     */
    public static final String GET_CAR_LOCATION_PIC = URL_APP_SERVER + URL_SCOPE + "/vehicle/cityPic";

    /**
     * 用户注册
     */
    public static final String USER_REGISTER = URL_APP_SERVER + URL_SCOPE + "/user/register";


    /**
     * 获取车辆信息
     */
    public static final String GET_CAR_INFO = URL_APP_SERVER + URL_SCOPE + "/vehicle";


    /**
     * 更新车辆信息
     */
    public static final String UPDATE_CAR_INFO = URL_APP_SERVER + URL_SCOPE + "/vehicle";


    /**
     * 获取车品牌接口
     */
    public static final String GET_CAR_BRAND = URL_APP_SERVER + URL_SCOPE + "/bms/brands?";
    /**
     * 获取车型号接口
     */
    public static final String GET_CAR_MODEL = URL_APP_SERVER + URL_SCOPE + "/bms/models?";

    /**
     * 获取车车型接口
     */
    public static final String GET_CAR_STYLE = URL_APP_SERVER + URL_SCOPE + "/bms/styles?";

    /**
     * 获取车辆品牌列表及其车型列表
     */
    public static final String GET_CAR_BRANDS = URL_APP_SERVER + URL_SCOPE + "/bms/brandsAndModels?";

    /**
     * 获取车辆启动历史
     */
    public static final String GET_CAR_START = URL_APP_SERVER + URL_SCOPE + "/vehicle/poweronHistory?";

    /**
     * 获取未读消息数目接口
     */
    public static final String GET_MESSAGE_UNREAD_COUNT = URL_APP_SERVER + URL_SCOPE + "/message/unreadCount";

    /**
     * 获取未读消息详情接口
     */
    public static final String GET_MESSAGE_UNREAD_DETAIL = URL_APP_SERVER + URL_SCOPE + "/message/unreadItems?";


    /**
     * 根据id删除消息
     */
    public static final String MESSAGE_DELETE_BY_ID = URL_APP_SERVER + URL_SCOPE + "/message/deleteById";

    /**
     * app用户登录
     */
    public static final String USER_LOGIN = URL_APP_SERVER + URL_SCOPE + "/user/login";

    /**
     * 手机验证码获取
     */
    public static final String GET_PHONE_VALIDATE_CODE = URL_APP_SERVER + URL_SCOPE + "/captcha";

    /**
     * 重置密码
     */
    public static final String RESET_PASSWORD_URL = URL_APP_SERVER + URL_SCOPE + "/user/password";
    /**
     * 个性设置
     */
    public static final String PERSON_SETTING = URL_APP_SERVER + URL_SCOPE + "/setting";

    /**
     * 请求修改车型
     */
    public static final String UPDATE_CAR_STYLE = URL_APP_SERVER + URL_SCOPE + "/vehicle/style";

    /**
     * 更新密码
     */
    public static final String UPDATE_PASSWORD = URL_APP_SERVER + URL_SCOPE + "/user/updatePwd";

    /**
     * 绑定终端
     */
    public static final String BIND_IMEI = URL_APP_SERVER + URL_SCOPE + "/terminal/bind";

    /**
     * 用户登出
     */
    public static final String USER_LOGOUT = URL_APP_SERVER + URL_SCOPE + "/user/logout";

    /**
     * 设置防盗布防状态
     */
    public static final String SET_SECURITY = URL_APP_SERVER + URL_SCOPE + "/security";

    /**
     * 获取布防信息
     */
    public static final String GET_SECURITY = URL_APP_SERVER + URL_SCOPE + "/security";
}
