/*
 * Plays both sides of one call protocol around a wrapped Function. Each getter or setter sends a
 * request array with its own call id, from 241101 to 241108, and returns the function's reply.
 * invoke takes such arrays from the other side and dispatches each id to the matching method.
 * Incoming calls are answered by forwarding them to the wrapped function, not from state held
 * here. Objects crossing the boundary in getChildren and addChild are wrapped as new ProxyValue
 * instances.
 */
package com.bytedance.sdk.openadsdk.kk.m.value;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class ProxyValue implements Function {
   private Function<SparseArray<Object>, Object> function;

   /**
    * A null function is replaced by ValueSetBuilder.DEFAULTS_FUNCTION, so later calls never
    * dereference null.
    */
   public ProxyValue(Function<SparseArray<Object>, Object> function) {
      this.function = function;
      if (function == null) {
         this.function = ValueSetBuilder.DEFAULTS_FUNCTION;
      }

   }

   @Override
   public Object apply(Object input) {
      return this.invoke((SparseArray)input);
   }

   /**
    * The reply is cast to Boolean and unboxed, as in isEnabled and isActive.
    */
   public boolean isSupported() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241107);
      array.put(-99999985, Boolean.TYPE);
      return (Boolean)this.function.apply(array);
   }

   public boolean isEnabled() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241105);
      array.put(-99999985, Boolean.TYPE);
      return (Boolean)this.function.apply(array);
   }

   /**
    * A null reply counts as an empty list. Each element is converted with ValueConverter.convert
    * and wrapped in its own ProxyValue, so three elements give three children.
    */
   public List<ProxyValue> getChildren() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241108);
      array.put(-99999985, List.class);
      List items = (List)this.function.apply(array);
      if (items == null) {
         items = new ArrayList(0);
      }

      ArrayList children = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         children.add(new ProxyValue(com.bytedance.sdk.openadsdk.bridge.convert.util.ValueConverter.convert(iterator.next())));
      }

      return children;
   }

   public String getDescription() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241104);
      array.put(-99999985, String.class);
      return (String)this.function.apply(array);
   }

   public String getTitle() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241103);
      array.put(-99999985, String.class);
      return (String)this.function.apply(array);
   }

   public boolean isActive() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 241106);
      array.put(-99999985, Boolean.TYPE);
      return (Boolean)this.function.apply(array);
   }

   /**
    * The child ProxyValue itself is sent at key 0; a receiving invoke reads it back as a Function
    * and wraps it again.
    */
   public void addChild(ProxyValue child) {
      SparseArray array = new SparseArray(3);
      array.put(0, child);
      array.put(-99999987, 241101);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   public void setFlag(boolean flag) {
      SparseArray array = new SparseArray(3);
      array.put(0, flag);
      array.put(-99999987, 241102);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   /**
    * A null array gives null. Otherwise the array is wrapped as a PluginValueSet, so the call id
    * and arguments can be read by key.
    */
   public Object invoke(SparseArray<Object> array) {
      if (array == null) {
         return null;
      } else {
         PluginValueSet values = ValueSetBuilder.wrap(array).build();
         // -99999987 holds the call id, -99999985 the expected return type
         int callId = values.intValue(-99999987);
         Class returnType = (Class)values.objectValue(-99999985, Class.class);
         Object result;
         if (callId != -99999986) {
            switch(callId) {
            case 241101:
               // The argument at key 0 is read as a Function and wrapped in a new ProxyValue
               // before it is passed on.
               this.addChild(new ProxyValue((Function)values.objectValue(0, Function.class)));
               return null;
            case 241102:
               this.setFlag(values.booleanValue(0));
               return null;
            case 241103:
               return this.getTitle();
            case 241104:
               return this.getDescription();
            case 241105:
               // Boolean.class.cast returns the autoboxed result as an Object.
               return Boolean.class.cast(this.isEnabled());
            case 241106:
               return Boolean.class.cast(this.isActive());
            case 241107:
               return Boolean.class.cast(this.isSupported());
            case 241108:
               return this.getChildren();
            // Unknown ids give null.
            default:
               result = null;
            }
         } else {
            // The id that BridgeFunction answers with the bridge's values gets an empty
            // SparseArray here.
            result = new SparseArray();
         }

         return result;
      }
   }
}
