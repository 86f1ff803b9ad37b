/*
 * Point defines only equals, Line only hashCode, Circle both, covering each pairing case.
 */
package sample;

class Point {
    int x;

    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).x == x;
    }
}

class Line {
    int length;

    public int hashCode() {
        return length;
    }
}

class Circle {
    int radius;

    public boolean equals(Object o) {
        return o instanceof Circle && ((Circle) o).radius == radius;
    }

    public int hashCode() {
        return radius;
    }
}
