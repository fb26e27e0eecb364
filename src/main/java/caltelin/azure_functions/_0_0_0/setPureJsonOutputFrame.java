/*
 * Plain holder of public, mutable Ballerina JVM values and flags; it has no methods or constructor
 * logic.
 */
package caltelin.azure_functions._0_0_0;

public class setPureJsonOutputFrame {
public Object _0 ;
 public org.ballerinalang.jvm.values.MapValue _1 ;
 public boolean _syn0 ;
 public Object _2 ;
 public boolean _syn1 ;
 public org.ballerinalang.jvm.values.ObjectValue _3 ;
 public org.ballerinalang.jvm.values.api.BString _5 ;
 public Object _6 ;
 public org.ballerinalang.jvm.values.api.BString _7 ;
 public Object _10 ;
 public boolean _11 ;
 /**
  * Starts at 0; only code outside this class changes it.
  */
 public int state ;

}
