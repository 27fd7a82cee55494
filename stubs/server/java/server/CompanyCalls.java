/*
 * Part of the shop stand-in (see Shop): the company calls: the upgrade to a company account and its audit, the invoice qualification.
 */
package server;

class CompanyCalls {

    private final Shop shop;

    CompanyCalls(Shop shop) {
        this.shop = shop;
    }
}
