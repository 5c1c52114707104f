/*
 * Contract for list items that report an integer section group.
 */
package com.quameren.zhicheng.zc52view.letter;

public interface Letter {
    int getGroup();
}
