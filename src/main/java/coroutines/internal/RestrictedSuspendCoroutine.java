package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendCoroutine extends BaseContinuationImpl {
    public RestrictedSuspendCoroutine(Continuation<Object> completion) {
        super(completion);
        // Only a null completion or one using EmptyCoroutineContext.INSTANCE passes; any other context throws here.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Always EmptyCoroutineContext.INSTANCE, whatever context the completion has.
        return EmptyCoroutineContext.INSTANCE;
    }
}
