/*
 * Holds the car-state frame sequences as prebuilt AnimConfig constants, each built by create from
 * a repeat index, one frame duration and a run of mipmap ids. Each frame of a sequence gets the
 * same duration, taken from its part's TIME_ constant. Door and trunk close runs play the open
 * frames backwards from the one before the held last frame, ending on NONE. Engine, horn and
 * flashing light loop by setting repeat to the index where playback restarts. Window sequences
 * differ from doors: both directions start at frame 01 and end on NONE.
 */
package com.quameren.zhicheng.zc52view.cs;

import com.quameren.zhicheng.R;

/**
 * Frame sequences played by CarStateView. A part's frame 01 is the car body itself, so opening
 * starts at 02 and closing ends on NONE, a frame with no image that leaves the part as drawn on the
 * background.
 */
public class Config
{
    /**
     * The value 0 goes through create like any resource id and marks a frame with no image.
     */
    static final int NONE = 0;

    /**
     * Per-part frame durations; create copies one value into every ResConfig of a sequence, so
     * frames built here never differ in duration within a sequence.
     */
    static final int TIME_DOOR = 80;
    static final int TIME_ENGINE = 100;
    static final int TIME_WINDOW = 80;
    static final int TIME_HORN = 200;
    static final int TIME_FLASH = 400;

    /**
     * repeat 6 points at engine_opened_01: the 14 frames play 0 to 13 once, then 6 to 13 loop. The
     * start frames 02 to 07 are therefore seen only on the way in.
     */
    public static final AnimConfig CONFIG_ENGINE_OPEN = create(6, TIME_ENGINE,
            R.mipmap.car_state_engine_start_02,
            R.mipmap.car_state_engine_start_03,
            R.mipmap.car_state_engine_start_04,
            R.mipmap.car_state_engine_start_05,
            R.mipmap.car_state_engine_start_06,
            R.mipmap.car_state_engine_start_07,
            R.mipmap.car_state_engine_opened_01,
            R.mipmap.car_state_engine_opened_02,
            R.mipmap.car_state_engine_opened_03,
            R.mipmap.car_state_engine_opened_04,
            R.mipmap.car_state_engine_opened_05,
            R.mipmap.car_state_engine_opened_06,
            R.mipmap.car_state_engine_opened_07,
            R.mipmap.car_state_engine_opened_08);

    /**
     * Plays the start frames backwards from 07 and stops on NONE, leaving no engine overlay.
     */
    public static final AnimConfig CONFIG_ENGINE_CLOSE = create(-1, TIME_ENGINE,
            R.mipmap.car_state_engine_start_07,
            R.mipmap.car_state_engine_start_06,
            R.mipmap.car_state_engine_start_05,
            R.mipmap.car_state_engine_start_04,
            R.mipmap.car_state_engine_start_03,
            R.mipmap.car_state_engine_start_02,
            NONE);

    /**
     * With repeat -1, playback holds trunk 06 as the open state.
     */
    public static final AnimConfig CONFIG_TRUNK_DOOR_OPEN = create(-1, TIME_DOOR,
            R.mipmap.car_state_trunk_02,
            R.mipmap.car_state_trunk_03,
            R.mipmap.car_state_trunk_04,
            R.mipmap.car_state_trunk_05,
            R.mipmap.car_state_trunk_06);

    /**
     * Starts at 05, one step before the held open frame, so no frame is shown twice when closing.
     */
    public static final AnimConfig CONFIG_TRUNK_DOOR_CLOSE = create(-1, TIME_DOOR,
            R.mipmap.car_state_trunk_05,
            R.mipmap.car_state_trunk_04,
            R.mipmap.car_state_trunk_03,
            R.mipmap.car_state_trunk_02,
            NONE);

    /**
     * The door pairs follow the trunk pattern: the open run holds its last frame, and the close
     * run walks back from the frame before it down to NONE.
     */
    public static final AnimConfig CONFIG_LEFT_FRONT_DOOR_OPEN = create(-1, TIME_DOOR,
            R.mipmap.car_state_left_door_front_02,
            R.mipmap.car_state_left_door_front_03,
            R.mipmap.car_state_left_door_front_04,
            R.mipmap.car_state_left_door_front_05);

    public static final AnimConfig CONFIG_LEFT_FRONT_DOOR_CLOSE = create(-1, TIME_DOOR,
            R.mipmap.car_state_left_door_front_04,
            R.mipmap.car_state_left_door_front_03,
            R.mipmap.car_state_left_door_front_02,
            NONE);

    /**
     * This door has only frames 02 to 04, so it opens in three frames and closes in three (03, 02,
     * NONE).
     */
    public static final AnimConfig CONFIG_LEFT_BEHIND_DOOR_OPEN = create(-1, TIME_DOOR,
            R.mipmap.car_state_left_door_behind_02,
            R.mipmap.car_state_left_door_behind_03,
            R.mipmap.car_state_left_door_behind_04);

    public static final AnimConfig CONFIG_LEFT_BEHIND_DOOR_CLOSE = create(-1, TIME_DOOR,
            R.mipmap.car_state_left_door_behind_03,
            R.mipmap.car_state_left_door_behind_02,
            NONE);

    public static final AnimConfig CONFIG_RIGHT_FRONT_DOOR_OPEN = create(-1, TIME_DOOR,
            R.mipmap.car_state_right_door_front_02,
            R.mipmap.car_state_right_door_front_03,
            R.mipmap.car_state_right_door_front_04,
            R.mipmap.car_state_right_door_front_05,
            R.mipmap.car_state_right_door_front_06);

    public static final AnimConfig CONFIG_RIGHT_FRONT_DOOR_CLOSE = create(-1, TIME_DOOR,
            R.mipmap.car_state_right_door_front_05,
            R.mipmap.car_state_right_door_front_04,
            R.mipmap.car_state_right_door_front_03,
            R.mipmap.car_state_right_door_front_02,
            NONE);

    public static final AnimConfig CONFIG_RIGHT_BEHIND_DOOR_OPEN = create(-1, TIME_DOOR,
            R.mipmap.car_state_right_door_behind_02,
            R.mipmap.car_state_right_door_behind_03,
            R.mipmap.car_state_right_door_behind_04,
            R.mipmap.car_state_right_door_behind_05);

    public static final AnimConfig CONFIG_RIGHT_BEHIND_DOOR_CLOSE = create(-1, TIME_DOOR,
            R.mipmap.car_state_right_door_behind_04,
            R.mipmap.car_state_right_door_behind_03,
            R.mipmap.car_state_right_door_behind_02,
            NONE);

    // 鸣笛：两帧循环
    public static final AnimConfig CONFIG_WHISTLE_OPEN = create(0, TIME_HORN,
            R.mipmap.car_state_horn_01,
            R.mipmap.car_state_horn_02);

    /**
     * A single NONE frame held in place, so closing the horn just clears its overlay and stops the
     * loop.
     */
    public static final AnimConfig CONFIG_WHISTLE_CLOSE = create(-1, TIME_HORN,
            NONE);

    /**
     * One frame held: the lights stay drawn until CONFIG_LIGHT_CLOSE replaces them with NONE.
     */
    public static final AnimConfig CONFIG_LIGHT_OPEN = create(-1, TIME_FLASH,
            R.mipmap.car_state_head_light_01);

    public static final AnimConfig CONFIG_LIGHT_CLOSE = create(-1, TIME_FLASH,
            NONE);

    // 闪灯：亮灭循环
    public static final AnimConfig CONFIG_FLASH_LIGHT_OPEN = create(0, TIME_FLASH,
            R.mipmap.car_state_head_light_01,
            NONE);

    /**
     * Eleven frames then NONE at TIME_WINDOW (80) each. Unlike a door open, the run leaves no
     * window overlay once it has played.
     */
    public static final AnimConfig CONFIG_W_LEFT_BEHIND_OPEN = create(-1, TIME_WINDOW,
            R.mipmap.car_state_w_up_left_behind_open_01,
            R.mipmap.car_state_w_up_left_behind_open_02,
            R.mipmap.car_state_w_up_left_behind_open_03,
            R.mipmap.car_state_w_up_left_behind_open_04,
            R.mipmap.car_state_w_up_left_behind_open_05,
            R.mipmap.car_state_w_up_left_behind_open_06,
            R.mipmap.car_state_w_up_left_behind_open_07,
            R.mipmap.car_state_w_up_left_behind_open_08,
            R.mipmap.car_state_w_up_left_behind_open_09,
            R.mipmap.car_state_w_up_left_behind_open_10,
            R.mipmap.car_state_w_up_left_behind_open_11,
            NONE);

    public static final AnimConfig CONFIG_W_LEFT_BEHIND_CLOSED = create(-1, TIME_WINDOW,
            R.mipmap.car_state_w_up_left_behind_closed_01,
            R.mipmap.car_state_w_up_left_behind_closed_02,
            R.mipmap.car_state_w_up_left_behind_closed_03,
            R.mipmap.car_state_w_up_left_behind_closed_04,
            R.mipmap.car_state_w_up_left_behind_closed_05,
            R.mipmap.car_state_w_up_left_behind_closed_06,
            R.mipmap.car_state_w_up_left_behind_closed_07,
            R.mipmap.car_state_w_up_left_behind_closed_08,
            R.mipmap.car_state_w_up_left_behind_closed_09,
            R.mipmap.car_state_w_up_left_behind_closed_10,
            R.mipmap.car_state_w_up_left_behind_closed_11,
            NONE);

    public static final AnimConfig CONFIG_W_LEFT_FRONT_OPEN = create(-1, TIME_WINDOW,
            R.mipmap.car_state_w_up_left_front_open_01,
            R.mipmap.car_state_w_up_left_front_open_02,
            R.mipmap.car_state_w_up_left_front_open_03,
            R.mipmap.car_state_w_up_left_front_open_04,
            R.mipmap.car_state_w_up_left_front_open_05,
            R.mipmap.car_state_w_up_left_front_open_06,
            R.mipmap.car_state_w_up_left_front_open_07,
            R.mipmap.car_state_w_up_left_front_open_08,
            R.mipmap.car_state_w_up_left_front_open_09,
            R.mipmap.car_state_w_up_left_front_open_10,
            R.mipmap.car_state_w_up_left_front_open_11,
            NONE);

    public static final AnimConfig CONFIG_W_LEFT_FRONT_CLOSED = create(-1, TIME_WINDOW,
            R.mipmap.car_state_w_up_left_front_closed_01,
            R.mipmap.car_state_w_up_left_front_closed_02,
            R.mipmap.car_state_w_up_left_front_closed_03,
            R.mipmap.car_state_w_up_left_front_closed_04,
            R.mipmap.car_state_w_up_left_front_closed_05,
            R.mipmap.car_state_w_up_left_front_closed_06,
            R.mipmap.car_state_w_up_left_front_closed_07,
            R.mipmap.car_state_w_up_left_front_closed_08,
            R.mipmap.car_state_w_up_left_front_closed_09,
            R.mipmap.car_state_w_up_left_front_closed_10,
            R.mipmap.car_state_w_up_left_front_closed_11,
            NONE);

    /**
     * Two frames, then it stops on NONE, so nothing of the unlock remains afterwards.
     */
    public static final AnimConfig CONFIG_UNLOCK = create(-1, TIME_FLASH,
            R.mipmap.car_state_unlock_01,
            R.mipmap.car_state_unlock_02,
            NONE);

    /**
     * repeat is the frame index the sequence jumps back to after the last frame; -1 stops on the
     * last frame.
     */
    private static AnimConfig create(int repeat, int time, int... resIds)
    {
        // Each call builds a fresh AnimConfig and fresh ResConfig objects, so the constants share
        // no frame objects.
        AnimConfig config = new AnimConfig();
        config.repeat = repeat;
        // One slot per id in argument order; with no ids the array is empty.
        config.res = new ResConfig[resIds.length];
        for (int i = 0; i < resIds.length; i++)
        {
            config.res[i] = new ResConfig(resIds[i], time);
        }
        return config;
    }
}
