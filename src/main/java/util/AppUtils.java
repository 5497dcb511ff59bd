package util;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Helpers for launching coroutines, showing toasts and converting dp to pixels. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Launches a block in the scope, with the scope's context and the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                              Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // A null context falls back to EmptyCoroutineContext, so the block runs in the scope's own
        // context. Every launch uses CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Launches a Kotlin suspend function given as a reference, such as {@code new X(a)::run}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                              Function1<? super Continuation<? super Unit>, ?> suspendFunction, int mask) {
        // Adapts the one-argument form: the scope handed to the block is dropped, and the function
        // gets only the continuation.
        return launch(scope, context, start, (s, continuation) -> suspendFunction.invoke(continuation), mask);
    }

    /** Shows a short toast on the fragment's context. */
    public static void toast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a toast, then runs the action when one is given. */
    public static void toastThen(Fragment fragment, String message, Function0<Unit> action, int mask) {
        // The action runs at once, while the toast is still showing. A null action only shows the
        // toast.
        toast(fragment, message);
        if (action != null) {
            action.invoke();
        }
    }

    /** Shows a toast, then runs the action after the delay. */
    public static void toastThen(Activity activity, String message, long delayMillis, Function0<Unit> action, int mask) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (action != null) {
            // Posted on the main looper so the action runs on the UI thread whatever thread calls
            // this. A null action means toast only.
            new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
        }
    }

    /** Density-independent pixels to pixels. */
    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28 px. This uses the system's display metrics, not the app's resources.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
