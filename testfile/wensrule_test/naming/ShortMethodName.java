package sample;

/**
 * Three no-argument methods: two do nothing and go returns the constant 1.
 */
public class ShortMethodName {
    void a() {
    }

    int go() {
        return 1;
    }

    void run() {
    }
}
