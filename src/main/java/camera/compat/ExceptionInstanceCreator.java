/*
 * A Gson ObjectConstructor that can never produce an object: construct always throws
 * JsonIOException with the stored message, so any deserialization routed through it fails with
 * that text.
 */
package camera.compat;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import of.p_2;

public final class ExceptionInstanceCreator implements ObjectConstructor {
    public final int kind;
    public final String message;

    public ExceptionInstanceCreator(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        throw new JsonIOException(this.message);
    }

    @Override
    public final String toString() {
        // Only kind 2 builds a custom form, passing a builder that starts with '<', the message
        // and '>' to p_2.k. Every other kind falls back to Object's default toString.
        switch (this.kind) {
            case 2:
                return p_2.k(new StringBuilder("<"), this.message, '>');
            default:
                return super.toString();
        }
    }
}
