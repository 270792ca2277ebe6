// Stand-in for a Kuaishou ad SDK base class (its record classes extend it): empty.
package com.kwad.sdk.commercial.c;

public class a_2 {
}
