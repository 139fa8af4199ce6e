/*
 * Tests ColorPicker under Robolectric: one test shows the grid in a bare activity, lays it out at
 * a fixed size and checks columns, a cell's colour, size and click value; the other checks the
 * 64-entry palette directly.
 */
package com.example.android.bluetoothlegatt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    @Test
    public void picker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridView picker = (GridView) ColorPicker.getColorPicker(activity);
        // A one-element array lets the lambda record the clicked value, since captured locals must
        // be effectively final.
        final int[] tapped = new int[1];
        picker.setOnItemClickListener((parent, view, position, id) ->
                tapped[0] = (Integer) parent.getItemAtPosition(position));
        activity.setContentView(picker);
        // Explicit measure and layout make the grid create its child views; without them
        // getChildAt returns null.
        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 600, 800);

        assertEquals(8, picker.getNumColumns());
        assertEquals(64, picker.getCount());
        // With 8 columns, child 7 is the last cell of the first row.
        TextView cell = (TextView) picker.getChildAt(7);
        // Index 7 is 3 + 1×4, giving full red and green 0x40, matching the palette order checked
        // below.
        assertEquals(0xffff4000, ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals("", cell.getText().toString());
        assertEquals(65, cell.getLayoutParams().width);
        assertEquals(65, cell.getLayoutParams().height);
        picker.performItemClick(cell, 7, 7);
        assertEquals(0xffff4000, tapped[0]);
    }

    @Test
    public void palette() {
        List<?> colors = ColorPicker.HSVColors();
        assertEquals(64, colors.size());
        assertEquals(0xff000000, colors.get(0));
        assertEquals(0xff400000, colors.get(1));
        assertEquals(0xff004000, colors.get(4));
        assertEquals(0xff000040, colors.get(16));
        assertEquals(0xffffffff, colors.get(63));
        for (Object color : colors) {
            // The unsigned shift keeps only the alpha byte, so every colour must be opaque.
            assertEquals(0xff, (Integer) color >>> 24);
        }
    }
}
