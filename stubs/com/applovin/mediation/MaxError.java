// Stand-in for AppLovin MAX (no ad network): a failed load or display; the stand-in never fails.
package com.applovin.mediation;

public interface MaxError {
}
