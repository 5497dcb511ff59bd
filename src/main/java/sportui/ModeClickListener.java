/*
 * On each click, asks the fragment to redraw its sport-type selection for the item index fixed
 * when this listener was made.
 */
package sportui;

import android.view.View;

import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;

/** Selects the sport item at its 0-based index. */
public final class ModeClickListener implements View.OnClickListener {
    private final SportsSelectorFragment fragment;
    private final int index;

    public ModeClickListener(SportsSelectorFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.updateSportTypeUi(index);
    }
}
