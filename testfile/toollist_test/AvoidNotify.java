package sample;

public class AvoidNotify {
    synchronized void wake() {
        notify();
    }

    synchronized void wakeOne(Object lock) {
        lock.notify();
    }

    synchronized void wakeAll() {
        notifyAll();
    }
}
