package coroutines.internal;

import se.g_2;
import se.l_2;
import se.m_2;

public abstract class RestrictedSuspendCoroutine extends ContinuationBase {
    public RestrictedSuspendCoroutine(g_2 completion) {
        super(completion);
        // Only a null completion or one using m_2.b passes; any other context throws here.
        if (completion != null && completion.getContext() != m_2.b) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final l_2 getContext() {
        // Always m_2.b, whatever context the completion has.
        return m_2.b;
    }
}
