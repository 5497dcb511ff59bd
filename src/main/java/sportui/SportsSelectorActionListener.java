/*
 * Routes one of the sports tab's click actions, chosen by kind, to the fragment. The fragment's
 * mode field, binding and static helpers are the shared state. Kinds 0 and 1 change the mode, 2
 * opens the distance dialog, 4 asks for the activity permission, and every other kind shows the ad
 * container.
 */
package sportui;

import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sports tab's actions: 0 free mode, 1 target mode, 2 set the target distance, 4 start,
 * 5 the banner is shown.
 */
public final class SportsSelectorActionListener implements Function1<Object, Unit> {
    private final SportsSelectorFragment fragment;
    private final int kind;

    public SportsSelectorActionListener(SportsSelectorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        switch (kind) {
            case 0:
            case 1:
                // kind + 1 turns kind 0 into mode 1 and kind 1 into mode 2; the buttons are then
                // redrawn from that new mode.
                fragment.modeType = kind + 1;
                SportsSelectorFragment.updateModeButtons(fragment);
                break;
            case 2:
                // A fresh dialog listener is built on the fragment's binding for each click, so it
                // always reads the distance currently shown.
                new TargetDistanceClickListener(fragment.binding, 6).invoke(view);
                break;
            case 4:
                SportsSelectorFragment.requestActivityPermission(fragment);
                break;
            // Every kind other than 0, 1, 2 and 4 lands here, kind 5 included.
            default:
                click.ClickDebouncer.show(fragment.binding.adContainer);
                break;
        }
        return Unit.INSTANCE;
    }
}
