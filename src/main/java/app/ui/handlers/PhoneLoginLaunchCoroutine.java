/*
 * When started in a scope, launches a PhoneLoginFlowCoroutine for the phone-login fragment as a
 * child of that scope and returns without waiting for it. invoke makes a fresh instance through
 * create, which stores the scope, and then runs invokeSuspend on that instance.
 */
package app.ui.handlers;

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import util.AppUtils;

public final class PhoneLoginLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneLoginFragment fragment;
    /**
     * Set only by create, and read and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;

    public PhoneLoginLaunchCoroutine(PhoneLoginFragment phoneLoginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps separate invocations from sharing a scope.
        return ((PhoneLoginLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhoneLoginLaunchCoroutine phoneLoginLaunchCoroutine = new PhoneLoginLaunchCoroutine(this.fragment, continuation);
        phoneLoginLaunchCoroutine.scope = obj;
        return phoneLoginLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, and then the login flow is not launched.
        ResultKt.throwOnFailure(obj);
        // The returned job is discarded, so the flow keeps running after this body has returned.
        AppUtils.launch((CoroutineScope) this.scope, null, 0, new PhoneLoginFlowCoroutine(this.fragment)::run, 3);
        return Unit.INSTANCE;
    }
}
