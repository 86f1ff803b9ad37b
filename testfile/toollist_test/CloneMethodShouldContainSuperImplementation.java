/*
 * Sheep and Goat build new objects in clone without super.clone; only Cow returns super.clone().
 */
package sample;

class Sheep implements Cloneable {
    public Object clone() throws CloneNotSupportedException {
        return new Sheep();
    }
}

class Goat implements Cloneable {
    public Object clone() throws CloneNotSupportedException {
        return new Goat();
    }
}

class Cow implements Cloneable {
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
