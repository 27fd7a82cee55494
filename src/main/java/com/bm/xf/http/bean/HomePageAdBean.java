/*
 * Bundles the home page advertising content: a banner list plus two single slots, all made of
 * HomePageAdEntryBean objects.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class HomePageAdBean {

    /**
     * Any of banner, ad1 or ad2 can be null until its setter runs, so each needs its own null
     * check.
     */
    private List<HomePageAdEntryBean> banner ;
    private HomePageAdEntryBean ad1 ;
    private HomePageAdEntryBean ad2 ;

    public HomePageAdEntryBean getAd1() {
        return ad1;
    }

    public void setAd1(HomePageAdEntryBean ad1) {
        this.ad1 = ad1;
    }

    public HomePageAdEntryBean getAd2() {
        return ad2;
    }

    public void setAd2(HomePageAdEntryBean ad2) {
        this.ad2 = ad2;
    }

    public List<HomePageAdEntryBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomePageAdEntryBean> banner) {
        this.banner = banner;
    }
}
