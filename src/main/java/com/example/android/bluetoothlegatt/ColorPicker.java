/*
 * Builds a color-swatch picker view: a static method creates an 8-column GridView whose adapter
 * draws each of 64 opaque colors as an empty square cell. The colors come from a nested loop over
 * four levels of each RGB channel, with red changing fastest, so each grid row holds two green
 * steps at one blue level.
 */
package com.example.android.bluetoothlegatt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

public class ColorPicker {

    @SuppressWarnings("unused")
    private Context mContext;

    /**
     * Used both as the grid's column width and as each cell's width and height, so the swatches
     * stay square.
     */
    private static int columnWidth = 65;

    public ColorPicker(Context c) {
        mContext = c;
    }

    public static View getColorPicker(Context context) {
        // create the grid view
        GridView gv = new GridView(context);
        gv.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        gv.setNumColumns(8);

        gv.setColumnWidth(columnWidth);

        gv.setHorizontalSpacing(0);

        gv.setVerticalSpacing(0);

        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        gv.setBackgroundColor(Color.TRANSPARENT);

        gv.setPadding(15, 15, 15, 15);

        gv.setGravity(Gravity.CENTER);

        final ArrayList colors = HSVColors();

        ArrayAdapter<Integer> ad = new ArrayAdapter<Integer>(context, android.R.layout.simple_list_item_1,
                colors) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);

                // The adapter was built on this same list, so position indexes both.
                final int currentColor = (Integer) colors.get(position);
                v.setBackgroundColor(currentColor);

                // Clears the label that ArrayAdapter fills from the Integer's toString, leaving
                // only the background color visible.
                v.setText("");

                v.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

                // The cast holds because AbsListView LayoutParams were set on the view just above.
                final LayoutParams params = (LayoutParams) v.getLayoutParams();
                params.width         = columnWidth;
                params.height        = columnWidth;
                v.setLayoutParams(params);
                v.requestLayout();

                return v;
            }
        };
        gv.setAdapter(ad);
        return gv;
    }

    public static ArrayList HSVColors() {

        final ArrayList<Integer> colors = new ArrayList<Integer>();

        final int[] MY_colR = new int[] {
                0x000000,
                0x400000,
                0x800000,
                0xff0000
        };
        final int[] MY_colG = new int[] {
                0x000000,
                0x004000,
                0x008000,
                0x00ff00
        };
        final int[] MY_colB = new int[] {
                0x000000,
                0x000040,
                0x000080,
                0x0000ff
        };

        // Channels occupy separate bytes, so adding them cannot carry; for example r=3, g=2, b=0
        // gives 0xff000000+0xff0000+0x008000 = 0xffff8000 at index b*16+g*4+r = 11.
        for(int b = 0; b <= 3; b++)
            for(int g = 0; g <= 3; g++)
                for(int r = 0; r <= 3; r++)
                    colors.add(Integer.valueOf(0xff000000+MY_colR[r]+MY_colG[g]+MY_colB[b]));

        return colors;
    }
}
