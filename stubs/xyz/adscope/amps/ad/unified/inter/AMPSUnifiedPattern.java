// Stand-in for Beizi/AdScope AMPS AMPSUnifiedPattern: the layout kind of a native ad.
package xyz.adscope.amps.ad.unified.inter;

public enum AMPSUnifiedPattern {
    AD_PATTERN_TEXT_IMAGE
}
