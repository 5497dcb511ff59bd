/*
 * When started in a scope, launches a LoginCoroutine for the login activity as a child of that
 * same scope and returns at once without waiting for it. invoke makes a fresh instance through
 * create, which records the scope, and then runs that instance's invokeSuspend.
 */
package app.ui.handlers;

import com.dalbenix.nhealthywalk.ui.user.LoginActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import util.AppUtils;

public final class LoginLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance that was not
     * made by create has a null scope here.
     */
    public Object scope;

    public LoginLaunchCoroutine(LoginActivity loginActivity, Continuation continuation) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance, so repeated invocations never share a scope.
        return ((LoginLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginLaunchCoroutine loginLaunchCoroutine = new LoginLaunchCoroutine(this.activity, continuation);
        loginLaunchCoroutine.scope = obj;
        return loginLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so nothing is launched in that case.
        ResultKt.throwOnFailure(obj);
        // The returned job is not kept, so this body finishes while LoginCoroutine may still be
        // running.
        AppUtils.launch((CoroutineScope) this.scope, null, 0, new LoginCoroutine(this.activity)::run, 3);
        return Unit.INSTANCE;
    }
}
