// Stand-in for a renamed ironSource SDK internal (no published name): a value com.ironsource.po takes.
package com.ironsource;

public class io_2 {
}
