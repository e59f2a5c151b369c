/* Stand-in for the Sigmob (windad) SDK's init listener. */
package com.sigmob.windad;

public interface OnInitializationListener {
    void onInitializationSuccess();

    void onInitializationFail(String error);
}
