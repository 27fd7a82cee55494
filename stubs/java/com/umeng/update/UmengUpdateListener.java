/*
 * Stand-in for umeng's update SDK (not the SDK; no registry here serves it): the update-check
 * listener that AboutSoftwareActivity implements. UmengUpdateAgent (stand-in) answers it with
 * status 1, "no update".
 */
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateResponse);
}
