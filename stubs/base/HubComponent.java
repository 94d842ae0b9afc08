// Stand-in for Firebase Analytics / measurement internals: the base of a component that belongs to
// the measurement hub.
package base;

public abstract class HubComponent {
    public final Object hub;

    public HubComponent(Object hub) {
        this.hub = hub;
    }

    // The stand-in has no worker thread of its own, so every thread passes.
    public void checkOnWorkerThread() {
    }
}
