/*
 * Mutable settings for one sequence animation; repeat starts at -1 and the bitmap is held only
 * weakly.
 */
package com.quameren.zhicheng.zc52view.cs;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class AnimConfig
{
    public int frame;
    public int repeat = -1;
    public ResConfig[] res;
    public WeakReference<Bitmap> bitmap;
}
