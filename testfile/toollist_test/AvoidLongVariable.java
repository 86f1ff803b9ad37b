/*
 * Underscore and capitalised names beside one lower camel-case field.
 */
package sample;

class long_variable {
    private int Max_Count = 0;
    private int averageOrderValue = 0;

    public int Compute_Total(int Price) {
        return Price + averageOrderValue;
    }
}
