/*
 * Public string fields for a user's mobile, email, customerId and passportId.
 */
package com.quameren.zhicheng.zc51model;

public class UserInfo {

    public String mobile;

    public String email;

    public String customerId;

    public String passportId;

}
