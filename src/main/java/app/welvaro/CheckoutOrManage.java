/*
 * Enum of two constants, CHECKOUT and MANAGE, that carry no data.
 */
package app.welvaro;

public enum CheckoutOrManage {
    CHECKOUT,
    MANAGE;

    CheckoutOrManage() {
    }
}
