// Stand-in for the runtime's strand: the call state one module function hands to the next.
// Functions here run to completion on the caller's thread, so a strand never yields.
package org.ballerinalang.jvm.scheduling;

public class Strand {
    public boolean cancel;
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public boolean yield;

    public boolean isYielded() {
        return yield;
    }
}
