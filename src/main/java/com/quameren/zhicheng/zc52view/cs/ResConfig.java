package com.quameren.zhicheng.zc52view.cs;

/**
 * One frame of a sequence: the image resource and how long it stays before the next frame.
 */
public class ResConfig
{
    public int res;
    public int time;

    public ResConfig(int res, int time)
    {
        this.res = res;
        this.time = time;
    }
}
