/*
 * Draws a car status picture as a background image with eleven stacked SequenceView layers, one
 * per part, indexed by the constants below. Each open or close method picks a layer and checks the
 * state kept in that layer's view tag; only on a real change does it set the matching animation
 * config and start it. onMeasure clamps the body to the background's intrinsic size, and onLayout
 * places every layer over that whole area.
 */
package com.quameren.zhicheng.zc52view.cs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;

import java.util.ArrayList;
import java.util.List;

public class CarStateView extends RelativeLayout
{

    /**
     * Layer count. Each index constant below must stay under it, and the constructor adds layers
     * in index order, so views.get(i) is also child i.
     */
    static final int SIZE = 11;

    static final int ENGINE = 0;

    static final int WHISTLE = 1;

    static final int LIGHT = 2;

    static final int TRUNK = 3;

    static final int RIGHT_BEHIND_DOOR = 4;

    static final int RIGHT_FRONT_DOOR = 5;

    static final int LEFT_BEHIND_DOOR = 6;

    static final int LEFT_BEHIND_WINDOW = 7;

    static final int LEFT_FRONT_DOOR = 8;

    static final int LEFT_FRONT_WINDOW = 9;

    static final int LOCK = 10;

    /**
     * Filled once in the constructor with exactly SIZE layers; all part methods index into it.
     */
    private List<SequenceView> views;

    /**
     * Computed in onMeasure and used by onLayout as the bounds of every layer.
     */
    private int bodyWidth;

    private int bodyHeight;

    public CarStateView(Context context)
    {
        this(context, null);
    }

    public CarStateView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CarStateView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setBackgroundResource(R.mipmap.car_state_basis);
        views = new ArrayList<SequenceView>(SIZE);
        for (int i = 0; i < SIZE; i++)
        {
            SequenceView view = new SequenceView(getContext());
            views.add(view);
            addView(view);
        }
    }

    // Tag state: null = untouched, 1 = open, 2 = closed
    private boolean isOpen(SequenceView view)
    {
        // Moves an untouched or closed layer to open and returns true. An already open layer
        // returns false, so repeated open calls do not restart the animation.
        int state = (view.getTag() == null ? -1 : (Integer)view.getTag());
        if (state == -1 || state == 2)
        {
            view.setTag(1);
            return true;
        }
        return false;
    }

    /**
     * Only an open layer moves to closed; an untouched layer returns false, so closing a part that
     * was never opened plays nothing.
     */
    private boolean isClose(SequenceView view)
    {
        int state = (view.getTag() == null ? -1 : (Integer)view.getTag());
        if (state == 1)
        {
            view.setTag(2);
            return true;
        }
        return false;
    }

    /**
     * Each open and close pair follows this pattern: the guard updates the tag before the
     * animation config is set and started.
     */
    public void openEngine()
    {
        SequenceView view = views.get(ENGINE);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_ENGINE_OPEN);
            view.start();
        }
    }
    public void closeEngine()
    {
        SequenceView view = views.get(ENGINE);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_ENGINE_CLOSE);
            view.start();
        }
    }

    public void openTrunk()
    {
        SequenceView view = views.get(TRUNK);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_TRUNK_DOOR_OPEN);
            view.start();
        }
    }

    public void closeTrunk()
    {
        SequenceView view = views.get(TRUNK);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_TRUNK_DOOR_CLOSE);
            view.start();
        }
    }

    public void openLeftFrontDoor()
    {
        SequenceView view = views.get(LEFT_FRONT_DOOR);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_LEFT_FRONT_DOOR_OPEN);
            view.start();
        }
    }

    public void closeLeftFrontDoor()
    {
        SequenceView view = views.get(LEFT_FRONT_DOOR);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_LEFT_FRONT_DOOR_CLOSE);
            view.start();
        }
    }

    public void openLeftBehindDoor()
    {
        SequenceView view = views.get(LEFT_BEHIND_DOOR);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_LEFT_BEHIND_DOOR_OPEN);
            view.start();
        }
    }

    public void closeLeftBehindDoor()
    {
        SequenceView view = views.get(LEFT_BEHIND_DOOR);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_LEFT_BEHIND_DOOR_CLOSE);
            view.start();
        }
    }

    public void openRightFrontDoor()
    {
        SequenceView view = views.get(RIGHT_FRONT_DOOR);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_RIGHT_FRONT_DOOR_OPEN);
            view.start();
        }
    }

    public void closeRightFrontDoor()
    {
        SequenceView view = views.get(RIGHT_FRONT_DOOR);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_RIGHT_FRONT_DOOR_CLOSE);
            view.start();
        }
    }

    public void openRightBehindDoor()
    {
        SequenceView view = views.get(RIGHT_BEHIND_DOOR);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_RIGHT_BEHIND_DOOR_OPEN);
            view.start();
        }
    }

    public void closeRightBehindDoor()
    {
        SequenceView view = views.get(RIGHT_BEHIND_DOOR);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_RIGHT_BEHIND_DOOR_CLOSE);
            view.start();
        }
    }

    public void openWhistle()
    {
        SequenceView view = views.get(WHISTLE);
        if (isOpen(view))
        {
            view.setAnimConfig(Config.CONFIG_WHISTLE_OPEN);
            view.start();
        }
    }

    public void closeWhistle()
    {
        SequenceView view = views.get(WHISTLE);
        if (isClose(view))
        {
            view.setAnimConfig(Config.CONFIG_WHISTLE_CLOSE);
            view.start();
        }
    }

    // Light tag bits: 1 = flashing, 2 = light on
    public void openFlashLight()
    {
        SequenceView view = views.get(LIGHT);
        // Starts flashing from off (0) or steady on (2) and sets bit 1, so 2 becomes 3. If the
        // light is already flashing (1 or 3), nothing happens.
        int state = (view.getTag() == null ? 0 : (Integer)view.getTag());
        if (state == 0 || state == 2)
        {
            view.setTag(state | 1);
            view.setAnimConfig(Config.CONFIG_FLASH_LIGHT_OPEN);
            view.start();
        }
    }

    public void closeFlashLight()
    {
        SequenceView view = views.get(LIGHT);
        int state = (view.getTag() == null ? 0 : (Integer)view.getTag());
        // Acts only while flashing. Bit 1 is cleared, then the steady bit decides the animation:
        // from 3 the tag becomes 2 and the light-open animation replaces the flash; from 1 the tag
        // becomes 0 and the light-close animation plays.
        if (state != 0 && state != 2)
        {
            if ((state & 1) == 1)
            {
                view.setTag(state ^ 1);
            }
            if ((state & 2) == 2)
            {
                view.setAnimConfig(Config.CONFIG_LIGHT_OPEN);
                view.start();
            }
            else
            {
                view.setTag(0);
                view.setAnimConfig(Config.CONFIG_LIGHT_CLOSE);
                view.start();
            }
        }
    }

    public void openLight()
    {
        SequenceView view = views.get(LIGHT);
        int state = (view.getTag() == null ? 0 : (Integer)view.getTag());
        // The steady-on animation starts only from fully off. While flashing (1), the flash keeps
        // playing and only bit 2 is added, giving 3.
        if (state == 0)
        {
            view.setAnimConfig(Config.CONFIG_LIGHT_OPEN);
            view.start();
        }
        // Runs on every call, so the steady bit is set even when no animation starts.
        view.setTag(state | 2);
    }

    public void closeLight()
    {
        SequenceView view = views.get(LIGHT);
        int state = (view.getTag() == null ? 0 : (Integer)view.getTag());
        // From 3 only bit 2 is cleared, leaving 1 so the flash keeps running. From 2 the tag
        // becomes 0 and the close animation plays; from 1 nothing changes.
        if (state != 0)
        {
            if ((state & 1) == 1 && ((state & 2) == 2))
            {
                view.setTag(state ^ 2);
            }
            else if (state == 2)
            {
                view.setTag(state ^ 2);
                view.setAnimConfig(Config.CONFIG_LIGHT_CLOSE);
                view.start();
            }
        }
    }

    /**
     * Both left windows always restart. Each picks its open or closed variant by whether the door
     * on the same side has tag 1, meaning it was last opened.
     */
    public void openWindow()
    {
        SequenceView view = views.get(LEFT_BEHIND_WINDOW);
        if ((views.get(LEFT_BEHIND_DOOR).getTag() != null)
                && (((Integer)(views.get(LEFT_BEHIND_DOOR).getTag())) == 1))
        {
            view.setAnimConfig(Config.CONFIG_W_LEFT_BEHIND_OPEN);

        }
        else
        {
            view.setAnimConfig(Config.CONFIG_W_LEFT_BEHIND_CLOSED);
        }
        view.start();

        view = views.get(LEFT_FRONT_WINDOW);
        if ((views.get(LEFT_FRONT_DOOR).getTag() != null)
                && (((Integer)(views.get(LEFT_FRONT_DOOR).getTag())) == 1))
        {
            view.setAnimConfig(Config.CONFIG_W_LEFT_FRONT_OPEN);
        }
        else
        {
            view.setAnimConfig(Config.CONFIG_W_LEFT_FRONT_CLOSED);
        }
        view.start();
    }

    /**
     * Has no tag guard, so every call restarts the unlock animation.
     */
    public void openUnlock()
    {
        SequenceView view = views.get(LOCK);
        view.setAnimConfig(Config.CONFIG_UNLOCK);
        view.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Every layer gets the same bounds at the top-left, so the layers overlap exactly and each
        // later child, up to LOCK, draws over the earlier ones.
        for (int i = 0; i < getChildCount(); i++)
        {
            View view = getChildAt(i);
            view.layout(0, 0, bodyWidth, bodyHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The body is the smaller of the background's intrinsic size and the offered size. A
        // 600x400 image in a 720x1280 offer gives 600x400, while a 500-wide offer gives 500x400.
        // This relies on the background set in the constructor.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        bodyWidth = Math.min(getBackground().getIntrinsicWidth(), width);
        bodyHeight = Math.min(getBackground().getIntrinsicHeight(), height);
        setMeasuredDimension(bodyWidth, bodyHeight);
        for (int i = 0; i < getChildCount(); i++)
        {
            View view = getChildAt(i);
            // Children are measured at exactly the body size, reusing the parent's spec modes.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(bodyWidth,
                    MeasureSpec.getMode(widthMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(bodyHeight,
                    MeasureSpec.getMode(heightMeasureSpec));
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
