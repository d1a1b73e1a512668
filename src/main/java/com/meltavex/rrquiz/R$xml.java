/*
 * Holds the integer identifier of the app's one XML resource, debug_preference.
 */
package com.meltavex.rrquiz;

public final class R$xml
{
    public static final int debug_preference = 2131034112;

    public R$xml()
    {
    }
}
