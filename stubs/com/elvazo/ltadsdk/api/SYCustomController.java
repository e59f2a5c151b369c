/*
 * Stand-in for the FG network SDK's privacy controller, which an app extends to limit what the SDK
 * may collect; the stand-in collects no device data, so it asks nothing of it.
 */
package com.elvazo.ltadsdk.api;

public abstract class SYCustomController {
}
