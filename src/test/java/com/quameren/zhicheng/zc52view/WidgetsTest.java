/*
 * Robolectric tests for the zc52view widgets. The first test checks that CarStateView's engine
 * frame sequence does not advance on a redraw before its frame is loaded, and that the view's
 * loading thread ends once the view leaves the window. The second builds CmdNormalButton,
 * DeletableEditText and LetterScroller from code, without XML attributes, and checks their
 * starting state. It also checks that LetterScroller's measured width grows with its text size.
 */
package com.quameren.zhicheng.zc52view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc52view.cs.CarStateView;
import com.quameren.zhicheng.zc52view.cs.Config;
import com.quameren.zhicheng.zc52view.letter.LetterScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The widgets the control and car screens are built of. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void carStateSequenceStepsOnLoadedFramesOnlyAndEndsItsThreadOffTheWindow() {
        // A plain Activity that is set up gives the view a window to attach to.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarStateView car = new CarStateView(host);
        host.setContentView(car);
        car.openEngine();
        // The engine view is taken to be the first child of the CarStateView.
        View engine = car.getChildAt(0);
        // a redraw for another reason while the first frame still loads
        engine.draw(new Canvas());
        // The shared Config.CONFIG_ENGINE_OPEN counter still reads 0, so a draw does not move the
        // sequence before the frame is ready.
        assertEquals(0, Config.CONFIG_ENGINE_OPEN.frame);

        // the engine's sequence repeats; its loading thread (named after the view) ends with the window
        String thread = engine.getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(engine));
        // Replacing the content view detaches the CarStateView from the window.
        host.setContentView(new View(host));
        StandIn.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith(thread)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measures by its size
    public void widgetsMadeInCodeStartAndLettersWidenWithTheirSize() {
        Context app = RuntimeEnvironment.getApplication();
        // Built without attributes, the button's label starts with empty text.
        assertEquals("", new CmdNormalButton(app).tvCmdNormal.getText().toString());
        DeletableEditText edit = new DeletableEditText(app);
        edit.setText("13800138000");
        // Index 2 is the right-hand compound drawable, which is set once the field holds text.
        assertNotNull(edit.getCompoundDrawables()[2]);

        LetterScroller letters = new LetterScroller(app);
        // UNSPECIFIED used as a whole measure spec means size 0 with no limit, so the width is
        // what the letters need.
        letters.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = letters.getMeasuredWidth();
        letters.setTextSize(40);
        letters.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // At text size 40 the view must measure wider than at its default size.
        assertTrue(letters.getMeasuredWidth() > width);
    }
}
