/*
 * Holds public, mutable Ballerina JVM values, including maps, a type descriptor and an error
 * value, with no methods, so all access is by direct field reads and writes.
 */
package caltelin.azure_functions._0_0_0;

public class setStringReturnFrame {
public Object _0 ;
 public org.ballerinalang.jvm.values.MapValue _1 ;
 public boolean _syn0 ;
 public org.ballerinalang.jvm.values.api.BString _2 ;
 public boolean _syn1 ;
 public Object _3 ;
 public org.ballerinalang.jvm.values.api.BString _6 ;
 public Object _7 ;
 public Object _8 ;
 public Object _9 ;
 public Object _12 ;
 public org.ballerinalang.jvm.values.TypedescValue _13 ;
 public org.ballerinalang.jvm.values.MapValue _14 ;
 public Object _16 ;
 public Object _18 ;
 public boolean _19 ;
 public Object _21 ;
 public org.ballerinalang.jvm.values.ErrorValue _27 ;
 /**
  * Initially 0.
  */
 public int state ;

}
