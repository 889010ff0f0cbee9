/*
 * Counts application launches in slot 1 of the "Settings" store. The count is read, raised by one,
 * and written back when the class is first used.
 */
package org.fenromex.shtrafy;

import unnamed.SettingsStore;

public final class LaunchCounter
{

    public LaunchCounter()
    {
    }

    public static int getLaunchCount()
    {
        return launchCount;
    }

    private static void setLaunchCount(int count)
    {
        launchCount = count;
        store.writeInt(1, count);
    }

    /**
     * Declared before the static block, so the store exists when that block runs.
     */
    private static SettingsStore store = new SettingsStore("Settings");
    private static int launchCount = 0;

    static 
    {
        // Integer.MIN_VALUE is read when no count has been stored yet
        launchCount = store.readInt(1);
        if (Integer.MIN_VALUE == launchCount)
            setLaunchCount(1);
        else
            setLaunchCount(++launchCount);
    }
}
