package dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that does nothing, for a button that only closes its dialog. */
public final class EmptyAction implements Function0<Unit> {
    /**
     * One shared instance, since the action holds no state.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
