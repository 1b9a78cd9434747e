package camera.compat;

import com.google.gson.r_2;

import hc.m_2;

import of.p_2;

public final class ExceptionInstanceCreator implements m_2 {
    public final int kind;
    public final String message;

    public ExceptionInstanceCreator(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override // hc.m_2
    public final Object construct() {
        throw new r_2(this.message);
    }

    @Override
    public final String toString() {
        // Only kind 2 prints "<message>"; all other kinds use the default Object form.
        switch (this.kind) {
            case 2:
                return p_2.k(new StringBuilder("<"), this.message, '>');
            default:
                return super.toString();
        }
    }
}
