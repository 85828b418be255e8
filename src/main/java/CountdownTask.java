import java.util.TimerTask;

final public class CountdownTask extends TimerTask {

    static int ticksLeft = 121;        // countdown value, decremented once per tick down to -1
    static int pendingTicks = 5;        // short countdown, decremented once per tick down to 0

    /**
     * Both counters saturate: ticksLeft stops at -1 and pendingTicks at 0, so further ticks leave
     * them unchanged. The counters are static and shared by every task instance.
     */
    public final void run() {
        if (ticksLeft >= 0) {
            ticksLeft--;
        }
        if (pendingTicks > 0) {
            pendingTicks--;
        }
    }
}
