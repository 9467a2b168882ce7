/*
 * Holds final references to three SeekBar views, for text size and the x and y values, set once
 * with no observed local fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarsBinding extends ViewDataBinding {

    public final SeekBar textSizeSeekBar;

    public final SeekBar xSeekBar;

    public final SeekBar ySeekBar;

    /**
     * The bars are assigned by position: the first is textSizeSeekBar, the second xSeekBar and the
     * third ySeekBar.
     */
    public SeekBarsBinding(Object obj, View view, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3) {
        super(obj, view, 0);
        this.textSizeSeekBar = seekBar;
        this.xSeekBar = seekBar2;
        this.ySeekBar = seekBar3;
    }
}
