/*
 * Stores the gesture password and its state, HAVE, NONE or WRONG, and tracks input errors through
 * setInputError and clearInputError. MAX_ERROR_COUNT is 5.
 */
package com.quameren.zhicheng.zc3provider;

/**
 * @ 手势密码Provider
 *
 */
public interface GesturePasswordProvider {

    int MAX_ERROR_COUNT = 5;
    int HAVE = 0;
    int NONE = 1;
    int WRONG = 2;

    /**
     * A member-less marker for ints meant to hold one of the state constants.
     */
    @interface GesturePasswordState {
    }//end of interface

    @GesturePasswordState
    int getState();

    void setState(@GesturePasswordState int state);

    boolean verifyState(@GesturePasswordState int state);

    String getGesturePassword();

    void setGesturePassword(String gesturePassword);

    int setInputError();

    void clearInputError();
}
