/*
 * Draws its drawable cropped to a circle, optionally ringed by a stroke whose width and colour
 * come from the CircleImageView styleable attributes (0 and white by default). The constructor
 * reads those attributes once and sets up borderPaint. onDraw turns the drawable into a bitmap
 * through toBitmap and wraps it in a clamped BitmapShader held by bitmapPaint. On every draw it
 * recomputes shaderMatrix from the current view size so the image fills the inner circle. The
 * bitmap, shader and cachedDrawable are replaced together whenever getDrawable returns a different
 * object.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quameren.zhicheng.R;

/**
 * 圆形图片，可带边框（border_width, border_color）
 */
public class CircleImageView extends ImageView {

    private int borderWidth;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    private Drawable cachedDrawable;
    private Bitmap bitmap;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        int borderColor = typedArray.getColor(R.styleable.CircleImageView_border_color, Color.WHITE);
        typedArray.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // The bitmap and its shader are rebuilt only when a different drawable has been set.
        if (drawable != cachedDrawable) {
            cachedDrawable = drawable;
            bitmap = toBitmap(drawable);
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);
        }

        // Centre and radius come from the full view size; padding is not subtracted.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float innerRadius = radius - borderWidth;

        // Centre-crop the bitmap into the inner circle.
        float scale = Math.max(innerRadius * 2 / bitmap.getWidth(), innerRadius * 2 / bitmap.getHeight());
        // Example: a 200 x 100 view with a 4 px border gives cx 100, cy 50 and innerRadius 46. For
        // a 400 x 200 bitmap, scale is max(92/400, 92/200) = 0.46, making it 184 x 92. The
        // translation (100 - 92, 50 - 46) = (8, 4) centres it, so the 92 px circle is fully
        // covered and the wide sides are cropped.
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(shaderMatrix);
        canvas.drawCircle(cx, cy, innerRadius, bitmapPaint);

        if (borderWidth > 0) {
            // A stroke is centred on its path, so radius minus half the width places the ring
            // exactly between innerRadius and the view edge.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned as is, so its pixel size, not the view's,
            // feeds the scale in onDraw.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size (e.g. colors) are drawn into a 1 x 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return result;
    }
}
