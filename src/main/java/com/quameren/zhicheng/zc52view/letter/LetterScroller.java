/*
 * Draws a vertical column of index letters and turns touches into letter indices for a listener.
 * setLetters and the paint's text metrics set the preferred size that onMeasure reports. onDraw
 * splits the laid-out height into equal blocks and stores the block height. getItemIndex later
 * uses that height to map a touch's y coordinate to an index. The listener hears only when the
 * index under the finger changes. Lifting or cancelling resets the selection, so the next press
 * reports again.
 */
package com.quameren.zhicheng.zc52view.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quameren.zhicheng.R;

/**
 * Vertical strip of index letters that reports the touched letter.
 */
public class LetterScroller extends View {
    /**
     * Letter used to measure the width of the strip
     */
    private static final String standard = "W";
    /**
     * scroll listener
     */
    private OnLetterScrollListener mOnLetterScrollListener = null;
    /**
     * The letters elements
     */
    private String[] letters;
    /**
     * Paint of scroll view
     */
    private Paint mPaint;
    /**
     * Dimensions and measuring
     */
    private int letterLength;
    /**
     * Height of one letter's block, set in onDraw from the laid-out height; it stays zero until
     * the first draw.
     */
    private int itemHeight;
    /**
     * Width of the measuring letter, used as the strip's content width and as the box that each
     * letter is centred in.
     */
    private int textWidth;
    private int textHeight;
    private int viewWidth;
    private int viewHeight;

    /**
     * -1 means no letter is selected; checkCoordinate compares against it to detect a change.
     */
    private int selectIndex = -1;

    private int threshold_Line = 0;
    /**
     * Extra pixels added to the preferred height in onMeasure when the parent does not fix the
     * height.
     */
    private int threshold_Height = 0;

    public LetterScroller(Context context) {
        this(context, null);
    }

    public LetterScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letterLength = 0;
        itemHeight = 0;

        textHeight = 0;
        textWidth = 0;

        viewHeight = 0;
        viewWidth = 0;

        threshold_Line = dpToPx(getContext(), 1.5f);

        threshold_Height = dpToPx(getContext(), 3f);

        // initPaint must run first, because initView reads textHeight and textWidth; letterLength
        // is still 0 here, so the first preferred height is padding only.
        initPaint();
        initView();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.dark_green));
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_small));

        // Row height comes from font metrics, not from ascent plus descent; see
        // getTextHeightByWeight.
        textHeight = getTextHeightByWeight(mPaint);
        textWidth = getTextWith(mPaint, standard);
    }

    private void initView() {
        //height and width of the scroll view
        viewHeight = textHeight * letterLength + getPaddingTop() + getPaddingBottom();
        // Sized to the measuring letter plus horizontal padding, so narrower letters fit inside.
        viewWidth = textWidth + getPaddingLeft() + getPaddingRight();
    }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(spToPx(getContext(), textSize));

        textHeight = getTextHeightByWeight(mPaint);
        textWidth = getTextWith(mPaint, standard);

        initView();

        //requestLayout() to re-measure the view
        //invalidate() to re-draw the text contents
        super.requestLayout();
        super.invalidate();
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        // A null array throws here; the length is cached because onDraw and getItemIndex use it.
        this.letterLength = letters.length;

        initView();

        // Only redraws; the recalculated viewHeight is used the next time the view is measured.
        super.invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;
        // EXACTLY takes the parent's size, AT_MOST clamps the preferred size to it and UNSPECIFIED
        // uses the preferred size; e.g. a preferred 500 plus 6 under AT_MOST 400 gives 400.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = viewHeight + threshold_Height;
            height = Math.min(height, heightSpecSize);
        } else {
            height = viewHeight + threshold_Height;
        }

        int width;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = viewWidth;
            width = Math.min(width, widthSpecSize);
        } else {
            width = viewWidth;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (letters == null || letterLength <= 0) {
            return;
        }

        //every item height in scroller view
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letterLength;
        // Half the spare room in a block, used to centre the glyph vertically.
        int dValue = (itemHeight - textHeight) / 2;
        // After this shift, letter i's baseline sits at paddingTop + itemHeight * (i + 1) - 2 *
        // dValue; with itemHeight 19 and textHeight 15, dValue is 2 and letter 0 sits at
        // paddingTop + 15.
        canvas.translate(0, itemHeight + getPaddingTop() - dValue);
        //center each letter horizontally within its block
        for (int i = 0; i < letterLength; i++) {
            // Integer centring offset, e.g. a measuring width of 20 and a letter 6 wide gives 7.
            float xText = (textWidth - getTextWith(mPaint, letters[i])) / 2;
            canvas.drawText(letters[i], getPaddingLeft() + xText, itemHeight * i - dValue, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The result from super is ignored; returning true below consumes the whole gesture, so
        // MOVE and UP keep arriving.
        super.onTouchEvent(event);

        final float x = event.getX();
        final float y = event.getY();
        final int w = getWidth();
        final int h = getHeight();

        //Exclude the view margins of the movement
        if (x < 0 || x > w || y < 0 || y > h) {
            selectIndex = -1;
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checkCoordinate(x, y);
                break;
            case MotionEvent.ACTION_UP:
                selectIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                checkCoordinate(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                selectIndex = -1;
                break;
        }
        return true;
    }

    /**
     * Check to see if the current click the selected item has changed.
     *
     * @param x X axis coordinates
     * @param y Y axis coordinates
     */
    private void checkCoordinate(float x, float y) {
        int result = getItemIndex(y);
        // Moving inside the same block does not repeat the callback.
        if (result != selectIndex) {
            selectIndex = result;
            onSelected(selectIndex);
        }
    }

    /**
     * Get the selected index.
     *
     * @param y Y axis coordinates
     * @return Selected position
     */
    private int getItemIndex(float y) {
        // Example: paddingTop 10, itemHeight 19 and y 50 give realY 40 and index 2. A touch above
        // the content maps to 0, and one past the last block is clamped to the last letter.
        float realY = y - getPaddingTop();
        realY = realY < 0 ? 0 : realY;
        int result = (int) (realY / itemHeight);

        if (result >= letterLength) {
            result = letterLength - 1;
        }
        return result;
    }

    /**
     * Click on the event
     *
     * @param index selected position that index of the {@code letters}
     */
    private void onSelected(int index) {
        // The listener is optional; with none set, selection changes are only recorded.
        if (mOnLetterScrollListener != null) {
            mOnLetterScrollListener.onScroll(this, index);
        }
    }

    /**
     * Interface that use to send the selected index to the callback function
     *
     * @param listener 我们在使用时实现此回调接口,当选中项变化时会回调这个方法
     */
    public void setOnLetterScrollListener(OnLetterScrollListener listener) {
        mOnLetterScrollListener = listener;
    }

    protected int getTextHeight(Paint paint) {
        if (paint == null) {
            return 0;
        }
        // ascent is negative, so subtracting it and adding descent gives the full glyph height,
        // truncated to int.
        return (int) (-paint.ascent() + paint.descent());
    }

    protected int getTextWith(Paint paint, String letter) {
        if (paint == null) {
            return 0;
        }
        // measureText returns a float and is truncated, so widths round down.
        return (int) paint.measureText(letter);
    }

   //Re-calculation Baseline Position
    protected int getTextHeightByWeight(Paint paint) {
        if (paint == null) {
            return 0;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        final float top = fontMetrics.top;
        final float bottom = fontMetrics.bottom;
        final float descent = fontMetrics.descent;

        // Example: top -20, bottom 5 and descent 4 give 12.5 + 4, truncated to 16.
        return (int) ((bottom - top)/2 + descent);
    }

    protected int spToPx(Context context, float spValue) {
        // applyDimension scales by the display's text scaling; the cast truncates, e.g. 4.125
        // becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    protected int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * interface that use to get the selected item
     *
     */
    public interface OnLetterScrollListener {
        /**
         * @param scroller current scroller
         * @param index selected item's position
         */
        void onScroll(LetterScroller scroller, int index);
    }
}
