/*
 * Event payload holding a brand, model and style name as three plain strings.
 */
package com.quameren.zhicheng.zc51model.event;

public class CarTypeEvent {
    public String brandName;
    public String modelName;
    public String styleName;
}
