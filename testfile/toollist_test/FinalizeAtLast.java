/*
 * Samples for finalize ordering and for boolean getter names.
 */
package sample;

public class FinalizeAtLast {
    private boolean open;

    protected void finalize() throws Throwable {
        // super.finalize runs first here, before the field reset.
        super.finalize();
        open = false;
    }

    /**
     * getOpen and hasData return boolean without an is prefix; isOpen has it.
     */
    public boolean getOpen() {
        return open;
    }

    public boolean hasData() {
        return open;
    }

    public boolean isOpen() {
        return open;
    }
}

class Cleaner {
    /**
     * Cleaner never calls super.finalize; Closer below calls it last.
     */
    protected void finalize() throws Throwable {
        System.out.println("clean");
    }
}

class Closer {
    protected void finalize() throws Throwable {
        System.out.println("close");
        super.finalize();
    }
}
