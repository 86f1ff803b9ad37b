/*
 * Lamb declares no exception, Kid only IllegalStateException, Calf declares
 * CloneNotSupportedException.
 */
package sample;

class Lamb implements Cloneable {
    public Object clone() {
        return new Lamb();
    }
}

class Kid implements Cloneable {
    public Object clone() throws IllegalStateException {
        return new Kid();
    }
}

class Calf implements Cloneable {
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
