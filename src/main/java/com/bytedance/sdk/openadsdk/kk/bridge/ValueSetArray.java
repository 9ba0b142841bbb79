/*
 * Presents a ValueSet or PluginValueSet as a SparseArray. Entries put into the array itself win,
 * and any other key is read from the wrapped set and converted to the function-side form: Bridges
 * become BridgeFunctions, nested sets become ValueSetArrays, listeners and Results are wrapped,
 * and lists of Bridges become lists of BridgeFunctions. Each constructor fills one set and sets
 * the other to ValueSetBuilder.EMPTY, so neither field is null.
 */
package com.bytedance.sdk.openadsdk.kk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;


import unnamed.ValueSetBuilder;

public class ValueSetArray<E> extends SparseArray<E> {
   private final PluginValueSet pluginValues;
   private final ValueSet values;

   public ValueSetArray(ValueSet values) {
      this.values = values == null ? ValueSetBuilder.EMPTY : values;
      this.pluginValues = ValueSetBuilder.EMPTY;
   }

   public ValueSetArray(PluginValueSet pluginValues) {
      this.pluginValues = pluginValues == null ? ValueSetBuilder.EMPTY : pluginValues;
      this.values = ValueSetBuilder.EMPTY;
   }

   /**
    * values is read first, and pluginValues is read only when that gives null.
    */
   private E lookup(int key) {
      Object found = this.values.objectValue(key, Object.class);
      Object value = found;
      if (found == null) {
         value = this.pluginValues.objectValue(key, Object.class);
      }

      if (value != null) {
         // key 9 carries a type that is mapped to its function-side counterpart
         if (key == 9) {
            if (value == Bridge.class) {
               return (E) Function.class;
            }

            if (value == ValueSet.class) {
               return (E) SparseArray.class;
            }
         } else {
            if (value instanceof Bridge) {
               return (E) new BridgeFunction((Bridge)value);
            }

            if (value instanceof ValueSet) {
               return (E) new ValueSetArray((ValueSet)value);
            }

            if (value instanceof EventListener) {
               return (E) new EventListenerWrapper((EventListener)value);
            }

            if (value instanceof Result) {
               return (E) BridgeConverter.toSparseArray((Result)value);
            }

            // A list is converted only when it is non-empty and its first element is a Bridge, and
            // then every element is cast to Bridge. An empty list, or one starting with another
            // type, is returned as is.
            if (value instanceof List) {
               List items = (List)value;
               if (!items.isEmpty() && items.get(0) instanceof Bridge) {
                  ArrayList wrapped = new ArrayList();
                  Iterator iterator = items.iterator();

                  while(iterator.hasNext()) {
                     wrapped.add(new BridgeFunction((Bridge)iterator.next()));
                  }

                  return (E) wrapped;
               }
            } else if (value instanceof Map) {
               return (E) BridgeConverter.toBridgeMap(value);
            }
         }
      }

      return (E) value;
   }

   @Override
   public boolean contains(int key) {
      // True when the key is stored locally or is present in either wrapped set.
      return super.contains(key) || this.values.containsKey(key) || this.pluginValues.containsKey(key);
   }

   @Override
   public E get(int key, E fallback) {
      // The local entry is checked first, so a value put into the array, such as the call id
      // FunctionBridge adds, hides the same key in the wrapped set. Converted values are not
      // stored, so each miss builds a fresh wrapper.
      E stored = super.get(key, null);
      if (stored != null) {
         return stored;
      } else {
         stored = this.lookup(key);
         if (stored != null) {
            return stored;
         } else {
            // The fallback is used only when both the local entry and the converted lookup are
            // null.
            return fallback;
         }
      }
   }
}
