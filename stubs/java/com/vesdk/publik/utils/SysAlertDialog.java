// Stand-in for the outside video SDK's SysAlertDialog: the stand-in shows no loading dialog of its own, so cancelling it has nothing to close.
package com.vesdk.publik.utils;

public class SysAlertDialog {
    public static void cancelLoadingDialog() {
    }
}
