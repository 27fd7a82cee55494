/*
 * Part of the shop stand-in (see Shop): the cart, checkout and payment calls: choosing cart lines, postage, orders made from the cart, paying them.
 */
package server;

class CartCalls {

    private final Shop shop;

    CartCalls(Shop shop) {
        this.shop = shop;
    }
}
