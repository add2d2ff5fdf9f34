/*
 * Stand-in for OnColorChangeListener of ColorSeekBar 2.x (com.rtugeek.android.colorseekbar,
 * github.com/rtugeek/ColorSeekBar), which the registry does not serve.
 */
package com.rtugeek.android.colorseekbar;

public interface OnColorChangeListener {

    /**
     * @param colorPosition the picked place on the bar, from 0 at its start to 100 at its end
     * @param color the colour at that place
     */
    void onColorChangeListener(int colorPosition, int color);
}
