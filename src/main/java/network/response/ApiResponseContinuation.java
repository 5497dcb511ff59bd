/*
 * Kotlin suspend lambda that takes an ApiResponse and a continuation and does no work beyond
 * checking the result. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit, which rethrows only when handed a failure result, then returns Unit; create ignores its
 * first argument.
 */
package network.response;

import com.hncj.android.repository.network.api.ApiResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ApiResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ApiResponseContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApiResponseContinuation continuation = (ApiResponseContinuation) create((ApiResponse) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
