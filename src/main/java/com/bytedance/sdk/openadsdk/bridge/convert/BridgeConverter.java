/*
 * Translates values between two calling conventions, one built on Function and SparseArray and the
 * other on Bridge, ValueSet and Result. toNative, toNativeMap and toValueSet wrap Functions as
 * FunctionBridge and turn SparseArrays into ValueSets, recursing through putValue; toBridge and
 * toBridgeMap go the other way with BridgeFunction and ValueSetArray. Class tokens are swapped
 * too, so a requested return type names its counterpart. toResult and toSparseArray move a Result
 * through four fixed keys.
 */
package com.bytedance.sdk.openadsdk.bridge.convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.valueset.SparseArrayWrapper;
import com.bytedance.sdk.openadsdk.kk.bridge.BridgeFunction;
import com.bytedance.sdk.openadsdk.kk.bridge.FunctionBridge;
import com.bytedance.sdk.openadsdk.kk.bridge.EventListenerWrapper;
import com.bytedance.sdk.openadsdk.kk.bridge.LongFunctionWrapper;
import com.bytedance.sdk.openadsdk.kk.bridge.ValueSetArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class BridgeConverter {

    /**
     * 将 Map 中的 Function / SparseArray 值转换为 Bridge / ValueSet 形式
     */
    public static Object toNativeMap(Object obj) {
        // The cast throws ClassCastException for a non-Map argument; entries are copied into a new
        // HashMap, so the input map is not modified here.
        Map m = (Map) obj;
        Map n = new HashMap();

        m.forEach(new BiConsumer() {
            @Override
            public void accept(Object o, Object o2) {
                if (o2 instanceof Function) {
                    // 特例
                    if (o2 instanceof LongSupplier && ((LongSupplier) o2).getAsLong() == -99999981) {
                        // A Function that also implements LongSupplier and answers -99999981 is
                        // wrapped in LongFunctionWrapper; every other Function becomes a
                        // FunctionBridge, the same choice putValue makes.
                        n.put(o, new LongFunctionWrapper((Function) o2));
                    } else {
                        n.put(o, new FunctionBridge((Function) o2));
                    }
                } else if (o2 instanceof SparseArray) {
                    n.put(o, toValueSet((SparseArray) o2));
                } else if (o2 == Function.class) {
                    n.put(o, Bridge.class);
                } else if (o2 == SparseArray.class) {
                    n.put(o, ValueSet.class);
                } else {
                    // Other values, including nested Lists and Maps, are copied by reference;
                    // unlike toNative this method does not recurse into them.
                    n.put(o, o2);
                }
            }
        });

        return n;
    }

    /**
     * 将 Map 中的 Bridge / ValueSet / EventListener 值转换为 Function / SparseArray 形式
     */
    public static Object toBridgeMap(Object obj) {
        Map m = (Map) obj;
        Map n = new HashMap();

        m.forEach(new BiConsumer() {
            @Override
            public void accept(Object o, Object o2) {
                if (o2 instanceof Bridge) {
                    n.put(o, new BridgeFunction((Bridge) o2));
                } else if (o2 instanceof ValueSet) {
                    n.put(o, new ValueSetArray((ValueSet) o2));
                } else if (o2 instanceof EventListener) {
                    // EventListener values are converted only here; toBridge returns an
                    // EventListener unchanged.
                    n.put(o, new EventListenerWrapper((EventListener) o2));
                } else if (o2 == Bridge.class) {
                    n.put(o, Function.class);
                } else if (o2 == ValueSet.class) {
                    n.put(o, SparseArray.class);
                } else {
                    n.put(o, o2);
                }
            }
        });

        return n;
    }

    /**
     * Returns null for a null array, while an empty array still yields a built, empty ValueSet;
     * each entry goes through putValue, so nested arrays, Functions and Suppliers are translated
     * as they are copied.
     */
    public static ValueSet toValueSet(SparseArray<Object> array) {
        if (array == null) return null;

        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create();
        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            putValue(valueSetBuilder, key, array.get(key));
        }

        // 如果本身就是 value set array, 需要额外遍历内部额外字段
        if (array instanceof SparseArrayWrapper) {
            // A SparseArrayWrapper can carry further entries outside its own keys; these go
            // through putValue after the regular entries.
            SparseArray n = ((SparseArrayWrapper) array).extraValues();
            if (n != null && n.size() > 0) {
                for (int i = 0; i < n.size(); i++) {
                    int key = n.keyAt(i);
                    putValue(valueSetBuilder, key, n.get(key));
                }
            }
        }
        return valueSetBuilder.build();
    }

    public static Result toResult(SparseArray<Object> array) {
        if (array == null) return null;

        // The raw array is wrapped only to read typed fields: code from -999900, message from
        // -999901, success from -999903, and the nested array at -999902, which toValueSet turns
        // into null values when it is null.
        ValueSet values = ValueSetBuilder.wrap(array).build();

        return ResultBuilder.create()
                .code(values.intValue(-999900))
                .message(values.stringValue(-999901))
                .success(values.booleanValue(-999903))
                .values(toValueSet(values.objectValue(-999902, SparseArray.class)))
                .build();
    }

    /**
     * Check order decides the conversion: Function, SparseArray, Supplier, List, Map, then a plain
     * copy. A SparseArray under key -99999979 becomes a Result, any other a ValueSet; for example
     * {-999900: 0, -999903: true} under -99999979 becomes a Result with code 0 and success true,
     * but under key 7 a nested ValueSet.
     */
    private static void putValue(ValueSetBuilder valueSetBuilder, int key, Object obj) {
        final boolean isFunction = obj instanceof Function;
        if (isFunction) {
            if (obj instanceof LongSupplier && ((LongSupplier) obj).getAsLong() == -99999981) {
                valueSetBuilder.putObject(key, new LongFunctionWrapper((Function) obj));
            } else {
                valueSetBuilder.putObject(key, new FunctionBridge((Function) obj));
            }
        } else if (obj instanceof SparseArray) {
            if (key == -99999979) {
                valueSetBuilder.putObject(key, toResult((SparseArray<Object>) obj));
            } else {
                valueSetBuilder.putObject(key, toValueSet((SparseArray) obj));
            }
        } else if (obj instanceof Supplier && !isFunction && !(obj instanceof ValueSet)) {
            // 如果是 Supplier 则包装一层以便处理返回值
            valueSetBuilder.putObject(key, new Supplier<Object>() {
                @Override
                public Object get() {
                    // The conversion runs on every get, so the supplier's current answer is
                    // translated each time, not once at build.
                    return toNative(((Supplier) obj).get());
                }
            });
        } else if (obj instanceof List) {
            // 只有为 Function 时才需要转换
            List<Object> list = (List<Object>) obj;
            // Only the first element is inspected; when it is a Function, every element is cast to
            // Function and wrapped, otherwise the list is stored as it is.
            if (!list.isEmpty() && list.get(0) instanceof Function) {
                List<Object> n = new ArrayList<>();
                for (Object o : list) {
                    n.add(new FunctionBridge((Function) o));
                }
                valueSetBuilder.putObject(key, n);
            } else {
                valueSetBuilder.putObject(key, obj);
            }
        } else if (obj instanceof Map) {
            // 特殊处理 map
            valueSetBuilder.putObject(key, toNativeMap(obj));
        } else {
            valueSetBuilder.putObject(key, obj);
        }
    }

    /**
     * 将外部的对象转译为 native 调用时需要的类型
     */
    public static Object toNative(Object obj) {
        // Unlike putValue, every Function becomes a plain FunctionBridge with no LongSupplier
        // check, Suppliers are returned as they are, and a list not led by a Function falls
        // through unchanged.
        if (obj instanceof Function) {
            return new FunctionBridge((Function) obj);
        } else if (obj instanceof SparseArray) {
            return toValueSet((SparseArray<Object>) obj);
        } else if (obj instanceof List) {
            List<Object> list = (List<Object>) obj;
            if (!list.isEmpty() && list.get(0) instanceof Function) {
                List<Object> n = new ArrayList<>();
                for (Object o : list) {
                    n.add(new FunctionBridge((Function) o));
                }
                return n;
            }
        } else if (obj instanceof Map) {
            return toNativeMap(obj);
        } else if (obj == Function.class) {
            return Bridge.class;
        } else if (obj == SparseArray.class) {
            return ValueSet.class;
        }
        return obj;
    }

    /**
     * 向 Function 请求其取值数组, 无结果时返回空数组
     */
    public static SparseArray<Object> callForArray(Function<SparseArray<Object>, Object> func) {
        // A null Function, or any answer that is not a SparseArray, yields a new empty array, so
        // callers never receive null.
        if (func == null) return new SparseArray<>();

        final SparseArray<Object> call = new SparseArray<>();
        // Puts -99999986 in the slot the manager FunctionBridge.call fills with the function id,
        // and SparseArray.class in the slot for the expected return type; FunctionBridge.values
        // sends the same pair.
        call.put(-99999987, -99999986);
        call.put(-99999985, SparseArray.class);
        Object o = func.apply(call);
        return o instanceof SparseArray ? (SparseArray) o : new SparseArray<>();
    }

    /**
     * 将外部的对象转译为内部可调用的对象
     */
    public static Object toBridge(Object obj) {
        if (obj instanceof Bridge) {
            return new BridgeFunction((Bridge) obj);
        } else if (obj instanceof ValueSet) {
            return new ValueSetArray((ValueSet) obj);
        } else if (obj instanceof List) {
            List<Object> list = (List<Object>) obj;
            if (!list.isEmpty() && list.get(0) instanceof Bridge) {
                List<Object> n = new ArrayList<>();
                for (Object o : list) {
                    n.add(new BridgeFunction((Bridge) o));
                }
                return n;
            }
        } else if (obj instanceof Map) {
            return toBridgeMap(obj);
        } else if (obj == Bridge.class) {
            return Function.class;
        } else if (obj == ValueSet.class) {
            return SparseArray.class;
        }
        return obj;
    }

    /**
     * 由内部对象返回原始的 SparseArray 对象
     */
    public static SparseArray<Object> toSparseArray(Result result) {
        // Writes the same four keys toResult reads, so a Result sent through here and back keeps
        // its code, message and success; the values set travels as a ValueSetArray at -999902.
        if (result == null) return null;

        final SparseArray n = new SparseArray();
        n.put(-999900, result.code());
        n.put(-999901, result.message());
        n.put(-999903, result.isSuccess());
        n.put(-999902, new ValueSetArray(result.values()));
        return n;
    }
}
