/*
 * Serves as a base for functions that describe themselves by an id and a tag, which subclasses
 * supply through getId and getTag. The only request answered is the values id -99999986, which
 * returns a value set holding both. That set is built on first use and cached in valueSet, and
 * later calls return the same instance.
 */
package com.bytedance.sdk.openadsdk.kk.m.value;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.valueset.wrap.ValueWrapper;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public abstract class ValueSetFunction implements Function {
   private PluginValueSet valueSet;

   public abstract int getId();

   public abstract String getTag();

   /**
    * The two entries, 263001 and 263002, hold suppliers that call getId and getTag, not the values
    * those methods return at build time.
    */
   private PluginValueSet createValues() {
      ValueSetBuilder builder = ValueSetBuilder.create();
      builder.putObject(263001, ValueWrapper.wrapSupplier(new Supplier<Integer>() {
         @Override
         public Integer get() {
            return ValueSetFunction.this.getId();
         }
      }));
      builder.putObject(263002, ValueWrapper.wrapSupplier(new Supplier<String>() {
         @Override
         public String get() {
            return ValueSetFunction.this.getTag();
         }
      }));
      return builder.build();
   }

   @Override
   public Object apply(Object input) {
      return this.handleArray((SparseArray)input);
   }

   public PluginValueSet getValues() {
      PluginValueSet cached = this.valueSet;
      if (cached != null) {
         return cached;
      } else {
         this.valueSet = this.createValues();
         return this.valueSet;
      }
   }

   public Object handleArray(SparseArray<Object> array) {
      if (array == null) {
         return null;
      } else {
         PluginValueSet values = ValueSetBuilder.wrap(array).build();
         // -99999987 holds the call id, -99999985 the expected return type
         int callId = values.intValue(-99999987);
         Class returnType = (Class)values.objectValue(-99999985, Class.class);
         // Every other call id gets null, whatever return type is asked for.
         if (callId != -99999986) {
            return null;
         } else {
            // The cached set is returned in SparseArray form through sparseArray.
            return this.getValues().sparseArray();
         }
      }
   }
}
