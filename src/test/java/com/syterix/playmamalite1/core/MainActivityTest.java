/*
 * Drives MainActivity under Robolectric: it opens from the package's launch intent and is tracked
 * as the current activity, the user picks an age in the popup, and the activity can be left while
 * the popup is open. Picker moves show on the button at once, and only OK keeps them. Backing out
 * restores the kept age, while destroying the activity closes the popup and leaves the preview on
 * the button.
 */
package com.syterix.playmamalite1.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.NumberPicker;

import com.syterix.playmamalite1.R;
import com.syterix.playmamalite1.SyleTraApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensAndIsCurrentActivity() {
        SyleTraApplication app = SyleTraApplication.getApp();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start and resume, so onResume has registered this activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertSame(controller.get(), app.getActivity());
        controller.pause().stop().destroy();
        // onPause cleared it before the activity stopped.
        assertNull(app.getActivity());
    }

    @Test
    public void pickAgeWithOkThenBackOut() {
        Button button = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.age_button);
        assertEquals("Child's age: 2 y 0 m", button.getText().toString());

        AlertDialog dialog = open(button, 2, 0);
        step(dialog, R.id.year_picker, 3);
        step(dialog, R.id.month_picker, 5);
        // The button previews the picked age before OK is pressed.
        assertEquals("Child's age: 3 y 5 m", button.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's queued click and dismiss handling run on the main looper before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Child's age: 3 y 5 m", button.getText().toString());

        dialog = open(button, 3, 5);
        step(dialog, R.id.year_picker, 2);
        assertEquals("Child's age: 2 y 5 m", button.getText().toString());
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Backing out drops the 2 y preview and restores the kept 3 y 5 m.
        assertEquals("Child's age: 3 y 5 m", button.getText().toString());
    }

    @Test
    public void leavingDismissesPopupWithoutResult() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Button button = controller.get().findViewById(R.id.age_button);
        AlertDialog dialog = open(button, 2, 0);
        step(dialog, R.id.year_picker, 3);

        controller.pause().stop().destroy();
        // The presenter's dismiss in onDestroy closes the dialog without a result reaching the
        // activity.
        assertFalse(dialog.isShowing());
        // A null result would have put the kept age, 2 y 0 m, back on the button.
        assertEquals("Child's age: 3 y 0 m", button.getText().toString());
    }

    private static AlertDialog open(Button button, int years, int months) {
        // Clicking shows the popup seeded with the current age, and the helper checks that both
        // pickers start at the given values.
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(years, dialog.<NumberPicker>findViewById(R.id.year_picker).getValue());
        assertEquals(months, dialog.<NumberPicker>findViewById(R.id.month_picker).getValue());
        return dialog;
    }

    /** One step of a picker as a user's turn makes it: the new value, then its listener. */
    private static void step(AlertDialog dialog, int pickerId, int value) {
        NumberPicker picker = dialog.findViewById(pickerId);
        int old = picker.getValue();
        // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener is
        // fetched from the shadow and called with the old and new values, as a user's scroll
        // would.
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }
}
