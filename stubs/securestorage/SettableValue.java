// Stand-in for a settable value (completion latch): set stores the value and releases waiters; get does not block.
package securestorage;

import java.util.concurrent.CountDownLatch;

public class SettableValue {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
        done.countDown();
    }

    public Object get() {
        return value;
    }

    public Object await() throws InterruptedException {
        done.await();
        return value;
    }
}
