/*
 * Part of the shop stand-in (see Shop): the me-tab calls: addresses, collections, coupons, messages, feedback.
 */
package server;

class MeCalls {

    private final Shop shop;

    MeCalls(Shop shop) {
        this.shop = shop;
    }
}
