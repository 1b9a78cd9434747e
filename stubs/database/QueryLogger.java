// Stand-in for Room's query-callback helper (renamed; not public in the served Room 2.4.2). No
// member is called.
package database;

public class QueryLogger {
}
