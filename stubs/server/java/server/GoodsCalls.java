/*
 * Part of the shop stand-in (see Shop): the goods calls: goods lists by class, search and its history, goods details, evaluations.
 */
package server;

class GoodsCalls {

    private final Shop shop;

    GoodsCalls(Shop shop) {
        this.shop = shop;
    }
}
