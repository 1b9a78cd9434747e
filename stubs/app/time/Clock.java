// Stand-in for a renamed library clock (no published name). No member is called.
package app.time;

public interface Clock {
}
