package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The app's feature switches, read from the config stored in MmkvUtils; unset keys give the
 * defaults below.
 */
public class SwitchKeyUtils {

    private static final String KEY_PAY_STATUS = "switch_pay_status";
    private static final String KEY_HIDE_FUNCTION = "switch_hide_function";
    private static final String KEY_PERSONAL = "switch_personal";
    private static final String KEY_COMPANY_EMAIL = "switch_company_email";

    /** Whether the membership (VIP) parts of the screens are shown. */
    public static boolean getPayStatus() {
        return MmkvUtils.get(KEY_PAY_STATUS, true);
    }

    /** Whether some content (e.g. the story list) is hidden. */
    public static boolean getHideFunctionStatus() {
        return MmkvUtils.get(KEY_HIDE_FUNCTION, false);
    }

    /** Whether the personalised-ad setting is offered. */
    public static boolean getPersonalSwitch() {
        return MmkvUtils.get(KEY_PERSONAL, true);
    }

    /** The contact address; the app's own (R.string.company_email) unless the config gives another. */
    public static String getCompanyEmail() {
        return MmkvUtils.get(KEY_COMPANY_EMAIL, BaseApplication.getApplication().getString(R.string.company_email));
    }
}
