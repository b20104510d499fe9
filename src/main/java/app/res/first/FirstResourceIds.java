/*
 * Holds three integer constants that Java inlines into every class that reads them.
 */
package app.res.first;

public final class FirstResourceIds {
    public static final int firstResourceA = 2131230945;
    public static final int firstResourceB = 2131231214;
    public static final int firstResourceC = 2131231340;
}
