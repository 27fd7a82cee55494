/*
 * Part of the shop stand-in (see Shop): the order calls after the checkout: order lists and details, logistics, receiving, comments, returns.
 */
package server;

class OrderCalls {

    private final Shop shop;

    OrderCalls(Shop shop) {
        this.shop = shop;
    }
}
