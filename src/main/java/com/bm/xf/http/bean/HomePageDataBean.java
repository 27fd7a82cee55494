/*
 * Collects the home page content that sits below HomePageBean: one HomePageAdBean for adverts and
 * six separate lists of HomePageGoodsBean. Each setter stores its list by reference, and each
 * getter returns it as is, or null if it was never set. Nothing here checks that an item's own
 * flags (baking, coffee and so on) agree with the list it sits in, so the same item may appear in
 * several lists or in none.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class HomePageDataBean {

    /**
     * Null until setAdvertVO runs, so reaching banner or ad1 needs a null check at this level as
     * well as inside HomePageAdBean.
     */
    private HomePageAdBean advertVO ;

    private List<HomePageGoodsBean> bakingGoodsList ;

    private List<HomePageGoodsBean> icecreamGoodsList ;

    private List<HomePageGoodsBean> milkyteaGoodsList ;

    private List<HomePageGoodsBean> coffeeGoodsList ;
    /**
     * Sits beside the four category lists with the same element type; an empty list and a null
     * list are different states, and only the null one needs a guard before iterating.
     */
    private List<HomePageGoodsBean> hotGoodsList ;
    private List<HomePageGoodsBean> recipeGoodsList ;

    public List<HomePageGoodsBean> getRecipeGoodsList() {
        return recipeGoodsList;
    }

    public void setRecipeGoodsList(List<HomePageGoodsBean> recipeGoodsList) {
        this.recipeGoodsList = recipeGoodsList;
    }

    public List<HomePageGoodsBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(List<HomePageGoodsBean> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public List<HomePageGoodsBean> getCoffeeGoodsList() {
        return coffeeGoodsList;
    }

    public void setCoffeeGoodsList(List<HomePageGoodsBean> coffeeGoodsList) {
        this.coffeeGoodsList = coffeeGoodsList;
    }

    public List<HomePageGoodsBean> getMilkyteaGoodsList() {
        return milkyteaGoodsList;
    }

    public void setMilkyteaGoodsList(List<HomePageGoodsBean> milkyteaGoodsList) {
        this.milkyteaGoodsList = milkyteaGoodsList;
    }

    public List<HomePageGoodsBean> getIcecreamGoodsList() {
        return icecreamGoodsList;
    }

    public void setIcecreamGoodsList(List<HomePageGoodsBean> icecreamGoodsList) {
        this.icecreamGoodsList = icecreamGoodsList;
    }

    public List<HomePageGoodsBean> getBakingGoodsList() {
        return bakingGoodsList;
    }

    public void setBakingGoodsList(List<HomePageGoodsBean> bakingGoodsList) {
        this.bakingGoodsList = bakingGoodsList;
    }

    public HomePageAdBean getAdvertVO() {
        return advertVO;
    }

    public void setAdvertVO(HomePageAdBean advertVO) {
        this.advertVO = advertVO;
    }
}
