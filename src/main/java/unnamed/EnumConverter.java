package unnamed;

import java.lang.reflect.Type;

/**
 * Converts an enum type between its object and its name as string
 */
public final class EnumConverter implements ValueMapper, Converter {
    
    @Override
    public final boolean supports(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }
    
    @Override
    public final Object serialize(Object source) {
        // Uses name(), not toString(), so deserialize can map the value back through valueOf.
        return ((Enum<?>) source).name();
    }
    
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object deserialize(Object source, Type type) {
        // type must be an enum Class. An unknown name makes valueOf throw
        // IllegalArgumentException.
        return Enum.valueOf((Class<Enum>) type, source.toString());
    }
    
}
