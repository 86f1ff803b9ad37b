/*
 * Classes override finalize; release calls finalize directly on the other instance and on itself,
 * then closes the other.
 */
package sample;

class TestFinalize {
    protected void finalize() {
    }

    void release(TestFinalize other) throws Throwable {
        other.finalize();
        this.finalize();
        other.close();
    }

    void close() {
    }
}

class Holder {
    protected void finalize() {
    }
}

class Keeper {
    protected void finalize() throws Throwable {
        // Passes finalization on to Object's implementation.
        super.finalize();
    }
}
