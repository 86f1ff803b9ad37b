/*
 * Sample calling notify bare and on a lock, and notifyAll once.
 */
package sample;

public class AvoidNotify {
    synchronized void wake() {
        notify();
    }

    void wakeOne(Object lock) {
        synchronized (lock) {
            lock.notify();
        }
    }

    synchronized void wakeAll() {
        notifyAll();
    }
}
