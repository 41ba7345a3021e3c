package unnamed;

/**
 * Told once when a force-stop run ends, finished or stopped.
 */
public interface BoostFinishListener {

    void onBoostFinished(int stoppedAppCount, long bytesFreed);
}
