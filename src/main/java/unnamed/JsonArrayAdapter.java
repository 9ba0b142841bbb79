/*
 * Converts between Java arrays and a_2 values. toList turns any array into a list of converted
 * elements, and deserialize builds a typed array from an a_2 by deserializing each element to the
 * array's component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;

public final class JsonArrayAdapter implements ArrayTypeSupport, Converter {
    @Override
    public final boolean isArrayType(Class<?> cls) {
        return cls.isArray();
    }

    @Override
    public final Object toList(Object obj) {
        // Array.get reads arrays of references and primitive arrays such as int[] alike,
        // boxing primitive elements.
        int length = Array.getLength(obj);
        List arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            arrayList.add(ObjectConverter.convert(Array.get(obj, i)));
        }
        return arrayList;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // The check is for the exact class, so subclasses of a_2 and all other inputs return null
        // instead of throwing.
        if (!obj.getClass().equals(a_2.class)) {
            return null;
        }
        a_2 jsonArray = (a_2) obj;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // type must be an array Class; for int[] the component is int, so a primitive array is
        // built and Array.set unboxes each value.
        Class componentType = ((Class) type).getComponentType();
        int length = jsonArray.a();
        Object newInstance = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            Array.set(newInstance, i, ValueDeserializer.deserialize(jsonArray.a(i), componentType));
        }
        return newInstance;
    }
}
