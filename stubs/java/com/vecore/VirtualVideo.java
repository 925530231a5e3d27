// Stand-in for the outside video SDK's VirtualVideo: the export result codes the stand-in's exporter reports.
package com.vecore;

public class VirtualVideo {
    public static final int RESULT_SUCCESS = 0;
    public static final int WHAT_EXPORT_CANCEL = -1;
}
