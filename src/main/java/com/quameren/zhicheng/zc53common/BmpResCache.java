/*
 * Keeps bitmaps decoded from drawable resources in memory, keyed by resource id, so repeat lookups
 * skip decoding; get checks the LRU first and only decodes and stores on a miss.
 */
package com.quameren.zhicheng.zc53common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * 按资源id缓存解码后的Bitmap, 最多占用可用内存的1/8
 */
public class BmpResCache {

    private final Context mContext;
    private final LruCache<Integer, Bitmap> mCache;

    public BmpResCache(Context context) {
        mContext = context.getApplicationContext();
        // The limit is in bytes because sizeOf below measures each entry by its byte count; a 256
        // MB heap limit gives 32 MB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mCache = new LruCache<Integer, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /**
     * 缓存中没有时从资源解码; 解码失败返回null
     */
    public Bitmap get(int resId) {
        Bitmap bitmap = mCache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
            // A failed decode is not cached, so the next call for that id tries again.
            if (bitmap != null) {
                mCache.put(resId, bitmap);
            }
        }
        return bitmap;
    }
}
