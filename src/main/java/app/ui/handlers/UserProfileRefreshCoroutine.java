/*
 * When run, calls logout() on the user fragment's UserProfileViewModel and does nothing more.
 * create carries only the fragment into the new instance, so the scope passed to invoke is never
 * stored or used.
 */
package app.ui.handlers;

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UserProfileRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFragment fragment;

    public UserProfileRefreshCoroutine(UserFragment userFragment, Continuation continuation) {
        // The arity of 2 matches the two arguments of invoke.
        super(2, continuation);
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call, which runs immediately.
        return ((UserProfileRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before logout is reached, so a failure never logs the user out.
        ResultKt.throwOnFailure(obj);
        ((UserProfileViewModel) this.fragment.viewModel.getValue()).logout();
        return Unit.INSTANCE;
    }
}
