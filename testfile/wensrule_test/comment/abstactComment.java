/*
 * An interface for area and perimeter, and an abstract class whose subclasses implement draw.
 */
package sample;

interface Shape {
    double area();

    /**
     * The shape's perimeter.
     */
    double perimeter();
}

abstract class Figure {
    abstract void draw();

    void show() {
    }
}
