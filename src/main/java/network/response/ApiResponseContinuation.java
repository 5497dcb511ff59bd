package network.response;

import com.bumptech.glide.ContextUtils;
import com.hncj.android.repository.network.api.ApiResponse;

import core.UnitValue;

import coroutines.SuspendContinuation;

import fn.TwoArgFunction;

import suspending.SuspendBlock;

public final class ApiResponseContinuation extends SuspendBlock implements TwoArgFunction {
    public ApiResponseContinuation(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // obj is ignored; every copy is a fresh instance with arity 2 and only the new
        // continuation carried over.
        return new ApiResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance, so no state is shared between invocations.
        ApiResponseContinuation continuation = (ApiResponseContinuation) create((ApiResponse) p1, (SuspendContinuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        // The result is always Unit, whatever the response was.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here; otherwise the block does nothing further with the
        // response.
        ContextUtils.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
