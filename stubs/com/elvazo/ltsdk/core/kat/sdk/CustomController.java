/* Stand-in for the SHANGTUI network SDK's device-data choices handed in at init; the stand-in reads none. */
package com.elvazo.ltsdk.core.kat.sdk;

public interface CustomController {
}
