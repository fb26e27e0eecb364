/*
 * Groups public, mutable Ballerina JVM values with no methods: maps, strings, a type descriptor,
 * two error values and untyped slots. Every change comes from code that holds an instance.
 */
package caltelin.azure_functions._0_0_0;

public class setTwilioSmsOutputFrame {
public Object _0 ;
 public org.ballerinalang.jvm.values.MapValue _1 ;
 /**
  * Like the other _syn flags, this begins false until something sets it.
  */
 public boolean _syn0 ;
 public org.ballerinalang.jvm.values.api.BString _2 ;
 public boolean _syn1 ;
 public org.ballerinalang.jvm.values.MapValue _3 ;
 public boolean _syn2 ;
 public Object _4 ;
 public org.ballerinalang.jvm.values.api.BString _7 ;
 public Object _8 ;
 public boolean _12 ;
 public boolean _13 ;
 public Object _19 ;
 public Object _23 ;
 public Object _24 ;
 public Object _25 ;
 public Object _31 ;
 public org.ballerinalang.jvm.values.ErrorValue _37 ;
 public org.ballerinalang.jvm.values.MapValue _42 ;
 public org.ballerinalang.jvm.values.TypedescValue _43 ;
 public Object _45 ;
 public org.ballerinalang.jvm.values.MapValue _47 ;
 public Object _49 ;
 public org.ballerinalang.jvm.values.api.BString _50 ;
 public Object _53 ;
 public org.ballerinalang.jvm.values.api.BString _54 ;
 public Object _58 ;
 public Object _59 ;
 public Object _60 ;
 public Object _65 ;
 public Object _68 ;
 public org.ballerinalang.jvm.values.ErrorValue _74 ;
 /**
  * Starts at 0; nothing in this class updates it.
  */
 public int state ;

}
