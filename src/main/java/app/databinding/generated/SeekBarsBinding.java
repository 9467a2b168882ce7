package app.databinding.generated;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarsBinding extends ViewDataBinding {

    public final SeekBar seekBarFirst;

    public final SeekBar seekBarSecond;

    public final SeekBar seekBarThird;

    /**
     * The three seek bars are assigned in argument order. They share a type, so a swapped argument
     * still compiles.
     */
    public SeekBarsBinding(Object obj, View view, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3) {
        super(obj, view, 0);
        this.seekBarFirst = seekBar;
        this.seekBarSecond = seekBar2;
        this.seekBarThird = seekBar3;
    }
}
