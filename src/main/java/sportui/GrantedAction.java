/*
 * Starts the timing screen for the sport the fragment currently has selected, passing its sport
 * index, mode and target distance as intent extras. The values are read from the fragment when the
 * action runs, not when the action is made, so later selections are the ones used.
 */
package sportui;

import android.content.Intent;

import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;
import com.dalbenix.nhealthywalk.ui.sport.TimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Once the step permission is held, starts the chosen sport on the timing screen (kind 1). */
public final class GrantedAction implements Function0<Unit> {
    private final SportsSelectorFragment fragment;

    public GrantedAction(SportsSelectorFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(fragment.requireContext(), TimeActivity.class);
        intent.putExtra("type", fragment.sportTypeIndex);
        intent.putExtra("mode", fragment.modeType);
        intent.putExtra("target", fragment.targetDistance);
        // The fragment starts the screen itself, so the request is tied to the fragment and not to
        // a separate context.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
