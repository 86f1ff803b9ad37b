/*
 * An account class with two private counters; its one method returns total, which stays 0.
 */
package sample;

class CustomerAccountManager {
    private int balanceInCustomerAccount = 0;
    private int total = 0;

    public int computeMonthlyInterestRate() {
        return total;
    }
}
