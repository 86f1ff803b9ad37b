/*
 * An item with private counters; GetTotal returns total_price, which stays 0.
 */
package sample.Naming;

class order_item {
    private int Count = 0;
    private int total_price = 0;
    private int quantity = 1;
    private static final int MAX_COUNT = 9;

    public int GetTotal() {
        return total_price;
    }

    /**
     * Since quantity stays 1, the result equals itemCount, so 3 gives 3.
     */
    public int priceOf(int itemCount) {
        return itemCount * quantity;
    }
}
