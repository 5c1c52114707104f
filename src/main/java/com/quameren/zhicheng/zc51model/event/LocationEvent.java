/*
 * Event payload that wraps one CLocation reference, with no behaviour of its own.
 */
package com.quameren.zhicheng.zc51model.event;

import com.quameren.zhicheng.zc51model.CLocation;

public class LocationEvent {
    public CLocation location;
}
