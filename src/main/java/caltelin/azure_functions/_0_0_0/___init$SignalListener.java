package caltelin.azure_functions._0_0_0;

/**
 * Thread that stops the module when run.
 */
class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    /**
     * Stops the module.
     */
    @Override
    public void run() {
        // Stopping happens in run, so it executes on whatever thread runs this listener.
        ___init.$moduleStop();
    }
}
