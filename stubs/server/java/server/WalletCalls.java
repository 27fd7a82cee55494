/*
 * Part of the shop stand-in (see Shop): the wallet calls: balance, trades, recharge, withdraw, points.
 */
package server;

class WalletCalls {

    private final Shop shop;

    WalletCalls(Shop shop) {
        this.shop = shop;
    }
}
