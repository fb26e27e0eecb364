/*
 * A public-field holder with no methods: an Object _1 and an int state that starts at 0.
 */
package caltelin.azure_functions._0_0_0;

public class AzureFunctionsServer__service_0_$init$Frame {
    public Object _1;
    public int state;
}
