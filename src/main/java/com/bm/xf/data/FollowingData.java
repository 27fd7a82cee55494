package com.bm.xf.data;

/** 物流跟踪状态 */
public class FollowingData {
}
