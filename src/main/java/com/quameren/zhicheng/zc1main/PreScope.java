/*
 * Declares a runtime-retained javax.inject scope annotation for marking scoped bindings.
 */
package com.quameren.zhicheng.zc1main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PreScope {
}
