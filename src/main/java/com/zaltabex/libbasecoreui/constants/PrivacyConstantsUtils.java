/*
 * Holds ProtocolType, which PrivacyWebActivity maps to a page title and an address.
 */
package com.zaltabex.libbasecoreui.constants;

public class PrivacyConstantsUtils {

    /** Which agreement to show. */
    public enum ProtocolType {
        PRIVACY,
        USER_PROTOCOL,
        BUY,
        SUBSCRIBE
    }
}
