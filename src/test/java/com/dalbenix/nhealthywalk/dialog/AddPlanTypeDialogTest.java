/*
 * Shows AddPlanTypeDialog in a fresh activity before each test, with a listener that collects
 * every string the dialog hands out, then drives its buttons. Confirm with text passes that text
 * once and dismisses. Cancel dismisses and passes nothing. Whitespace-only input shows a toast and
 * keeps the dialog added.
 */
package com.dalbenix.nhealthywalk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddPlanTypeDialogTest {
    private final List<String> handed = new ArrayList<>();
    private AddPlanTypeDialog dialog;

    @Before
    public void show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new AddPlanTypeDialog();
        // The method reference appends each callback argument to the list, keeping call order.
        dialog.listener = handed::add;
        dialog.show(activity.getSupportFragmentManager(), "plan");
        // Drains the looper so the dialog's view exists and is laid out before tests read binding.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmHandsEnteredTextAndCloses() {
        for (View view : List.of(dialog.binding.etInput, dialog.binding.btnCancel, dialog.binding.btnConfirm)) {
            // A zero width would mean the view exists but was laid out collapsed.
            assertTrue(view.getWidth() > 0);
        }
        dialog.binding.etInput.setText("瑜伽");
        dialog.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("瑜伽"), handed);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelClosesWithoutHandingText() {
        dialog.binding.etInput.setText("瑜伽");
        dialog.binding.btnCancel.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(handed.isEmpty());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void blankEntryAsksForTextAndStaysOpen() {
        // No toast exists before the click, so the toast checked later must come from this click.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Two spaces are expected to be refused just like an empty entry.
        dialog.binding.etInput.setText("  ");
        dialog.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入类型名称", ShadowToast.getTextOfLatestToast());
        assertTrue(handed.isEmpty());
        assertTrue(dialog.isAdded());
    }
}
