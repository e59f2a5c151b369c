// Stand-in for Beizi/AdScope AMPS AMPSVideoConfig: the host's video settings for a native ad.
package xyz.adscope.amps.ad.unified.inter;

public class AMPSVideoConfig {
}
