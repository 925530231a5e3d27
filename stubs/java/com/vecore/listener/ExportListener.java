// Stand-in for the outside video SDK's ExportListener: what the stand-in's exporter reports while it writes a draft out.
package com.vecore.listener;

public interface ExportListener {
    void onExportStart();

    boolean onExporting(int current, int max);

    void onExportEnd(int result, int what, String outputPath);
}
