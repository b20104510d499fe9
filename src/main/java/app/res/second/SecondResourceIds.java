/*
 * Holds four integer constants; as compile-time constants they are inlined into callers, which
 * must be recompiled after any value changes.
 */
package app.res.second;

public final class SecondResourceIds {
    public static final int secondResourceA = 2131231173;
    public static final int secondResourceB = 2131231174;
    public static final int secondResourceC = 2131231284;
    public static final int secondResourceD = 2131231285;
}
