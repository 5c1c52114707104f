/*
 * Declares an empty interface that has no members to implement.
 */
package com.quameren.zhicheng.zc41protocol;

public interface RequestCage {
}
