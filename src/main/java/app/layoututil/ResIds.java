/*
 * Three Android resource identifiers kept as fixed int constants, inlined at compile time.
 */
package app.layoututil;

public final class ResIds {
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131820733;
    public static final int dsv_ex_msg_dont_set_lm = 2131820734;
    public static final int status_bar_notification_info_overflow = 2131821171;
}
