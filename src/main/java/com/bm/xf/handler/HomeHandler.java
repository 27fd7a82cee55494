package com.bm.xf.handler;

import android.os.Handler;
import android.os.Looper;

import com.bm.xf.fragment.HomeFragment;

/**
 * 首页Handler，运行在主线程。
 * HomeFragment only creates it: nothing sends it a message (the slide show has its own handler
 * and the refresh ends in HomePageShowData), so it handles none.
 */
public class HomeHandler extends Handler {

    public HomeHandler(HomeFragment fragment) {
        super(Looper.getMainLooper());
    }
}
