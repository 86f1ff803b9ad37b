/*
 * Declares three empty classes that extend Thread, RuntimeException and Object and add nothing.
 */
package sample;

class Worker extends java.lang.Thread {
}

class Failure extends java.lang.RuntimeException {
}

class Plain extends Object {
}
