/*
 * Stores public, mutable Ballerina JVM values for code outside the class, including two error
 * values and a type descriptor; it defines no behavior of its own.
 */
package caltelin.azure_functions._0_0_0;

public class setStringOutputFrame {
public Object _0 ;
 public org.ballerinalang.jvm.values.MapValue _1 ;
 /**
  * The _syn flags start false, like every boolean field here.
  */
 public boolean _syn0 ;
 public org.ballerinalang.jvm.values.api.BString _2 ;
 public boolean _syn1 ;
 public org.ballerinalang.jvm.values.MapValue _3 ;
 public boolean _syn2 ;
 public Object _4 ;
 public org.ballerinalang.jvm.values.api.BString _7 ;
 public boolean _8 ;
 public Object _10 ;
 public Object _14 ;
 public Object _15 ;
 public Object _16 ;
 public Object _22 ;
 public org.ballerinalang.jvm.values.ErrorValue _28 ;
 public org.ballerinalang.jvm.values.MapValue _33 ;
 public org.ballerinalang.jvm.values.TypedescValue _34 ;
 public Object _36 ;
 public Object _41 ;
 public Object _42 ;
 public Object _43 ;
 public Object _48 ;
 public Object _51 ;
 public org.ballerinalang.jvm.values.ErrorValue _57 ;
 /**
  * Only outside code sets and reads it; it starts at 0.
  */
 public int state ;

}
