/*
 * Stand-in for umeng's update SDK (not the SDK; no registry here serves it): the update answer
 * that AboutSoftwareActivity reads (its version). UmengUpdateAgent (stand-in) never finds an
 * update, so it never hands one out.
 */
package com.umeng.update;

public class UpdateResponse {

    public String version;
}
