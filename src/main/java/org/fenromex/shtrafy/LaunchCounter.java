package org.fenromex.shtrafy;

import unnamed.Store;

/**
 * A class that points to a persistent store where the number of times the
 * user has launched the application will be kept.
 *
 */
public final class LaunchCounter {

    /**
     * A persistent store where the number of launches will be kept.
     */
    private static Store settingsStore;

    /**
     * Number of times the user has run the application.
     */
    private static int launchCount;

    static {
        // Runs once per class load, so each run of the application increments and saves the
        // counter in record 1 of "Settings" once.
        settingsStore = new Store("Settings");

        // Increment the launch count and store the updated value.
        launchCount = settingsStore.readInt(1);
        if (Integer.MIN_VALUE == launchCount) {
            // No stored value could be read. Set it to one.
            setLaunchCount(1);
        } else {
            // At Integer.MAX_VALUE this wraps to MIN_VALUE. The next start then reads that as "no
            // value" and resets the count to 1.
            setLaunchCount(launchCount + 1);
        }
    }

    /**
     * Returns the number of launches so far.
     *
     * @return the number of launches so far
     */
    public static int getLaunchCount() {
        return launchCount;
    }

    /**
     * Sets and updates the number of launches.
     *
     * @param launchCount the number of launches so far
     */
    private static void setLaunchCount(int launchCount) {
        LaunchCounter.launchCount = launchCount;
        settingsStore.writeInt(1, launchCount);
    }
}
