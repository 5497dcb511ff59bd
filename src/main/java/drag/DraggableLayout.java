package drag;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout with a drag state; job 21 of app.task.TaskRunnable sets it back to 0, at rest. */
public class DraggableLayout extends FrameLayout {
    /**
     * Starts at 0, the at-rest state.
     */
    private int dragState;

    public DraggableLayout(Context context) {
        super(context);
    }

    public int getDragState() {
        return dragState;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
