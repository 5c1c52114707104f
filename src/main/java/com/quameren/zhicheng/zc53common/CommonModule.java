/*
 * Dagger module that supplies one CountTimer and one CommonConstants per component, so injected
 * classes share their state.
 */
package com.quameren.zhicheng.zc53common;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CommonModule {
    @Provides
    @Singleton
    CountTimer provideCountTimer() {
        return new CountTimer();
    }

    @Provides
    @Singleton
    CommonConstants provideCommonConstants() {
        return new CommonConstants();
    }

}
