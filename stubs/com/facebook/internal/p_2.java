// Stand-in for a renamed Facebook SDK internal (the SDK's switchable features; no published name).
package com.facebook.internal;

public enum p_2 {
    CrashReport, ErrorReport, CrashShield, ThreadCheck
}
