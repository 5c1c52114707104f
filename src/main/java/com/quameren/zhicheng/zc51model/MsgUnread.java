/*
 * Unread message counters in two buckets, system and security, with a total and a shallow clone
 * for taking snapshots.
 */
package com.quameren.zhicheng.zc51model;

public class MsgUnread implements Cloneable {
    public int systemCount = 0;

    public int securityCount = 0;

    /**
     * Sum of both buckets; for example, 3 system and 4 security give 7.
     */
    public int getUnreadCount(){
        return systemCount + securityCount;
    }

    public int getSafeUnreadCount(){
        return securityCount;
    }

    public int getSystemUnreadCount(){
        return systemCount;
    }

    @Override
    public MsgUnread clone() {
        MsgUnread copy = null;
        try {
            copy = (MsgUnread) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
