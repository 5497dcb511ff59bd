/*
 * When started in a scope, launches a UserFragmentCoroutine for the user fragment as a child of
 * that scope and returns at once. invoke builds a new instance through create, which records the
 * scope, and then runs invokeSuspend on it, so the launch always uses the scope that invoke was
 * given.
 */
package app.ui.handlers;

import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import util.AppUtils;

public final class UserFragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFragment fragment;
    /**
     * Written only by create and cast to CoroutineScope when the child is launched.
     */
    public Object scope;

    public UserFragmentLaunchCoroutine(UserFragment userFragment, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation);
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserFragmentLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserFragmentLaunchCoroutine userFragmentLaunchCoroutine = new UserFragmentLaunchCoroutine(this.fragment, continuation);
        userFragmentLaunchCoroutine.scope = obj;
        return userFragmentLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume, so no child is launched in that case.
        ResultKt.throwOnFailure(obj);
        // The child job is not awaited or kept, so this body completes independently of it.
        AppUtils.launch((CoroutineScope) this.scope, null, 0, new UserFragmentCoroutine(this.fragment)::run, 3);
        return Unit.INSTANCE;
    }
}
