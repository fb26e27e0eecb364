/*
 * Same kind of holder: public Ballerina JVM values and flags, no methods, with every field left at
 * its Java default.
 */
package caltelin.azure_functions._0_0_0;

public class setPureStringOutputFrame {
public Object _0 ;
 public org.ballerinalang.jvm.values.MapValue _1 ;
 public boolean _syn0 ;
 public org.ballerinalang.jvm.values.api.BString _2 ;
 public boolean _syn1 ;
 public org.ballerinalang.jvm.values.ObjectValue _3 ;
 public org.ballerinalang.jvm.values.api.BString _5 ;
 public Object _7 ;
 public boolean _8 ;
 /**
  * Zero until assigned from outside.
  */
 public int state ;

}
