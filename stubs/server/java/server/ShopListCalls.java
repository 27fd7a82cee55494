/*
 * Part of the shop stand-in (see Shop): the lists of the home tab's shops: coffee, milk tea, ice cream, baking, combos, recipe packages, presell, hot, sales, posts.
 */
package server;

class ShopListCalls {

    private final Shop shop;

    ShopListCalls(Shop shop) {
        this.shop = shop;
    }
}
