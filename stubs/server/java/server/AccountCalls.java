/*
 * Part of the shop stand-in (see Shop): the account calls: codes, passwords, the pay password, personal information.
 */
package server;

class AccountCalls {

    private final Shop shop;

    AccountCalls(Shop shop) {
        this.shop = shop;
    }
}
