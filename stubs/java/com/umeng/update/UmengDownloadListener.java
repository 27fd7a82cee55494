/*
 * Stand-in for umeng's update SDK (not the SDK; no registry here serves it): the download
 * listener that AboutSoftwareActivity implements. UmengUpdateAgent (stand-in) downloads nothing;
 * a started download ends with result 0 (failed).
 */
package com.umeng.update;

public interface UmengDownloadListener {

    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int result, String file);
}
