// Stand-in for sqlite-framework's holder of an open helper's database (an R8-merged (value, kind)
// class, renamed; package-private in the served sqlite-framework 2.2.0): value is the database last
// opened, null until then.
package x4;

public final class DatabaseHolder {
    public Object value;
    public final int kind;

    public DatabaseHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
