package sample;

public class Sheep implements Cloneable {
    public Object clone() {
        return new Sheep();
    }
}

class Goat implements Cloneable {
    public Object clone() throws IllegalStateException {
        return new Goat();
    }
}

class Cow implements Cloneable {
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
