// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper (Firebase Realtime Database):
// plain values to the requested types, and objects to plain values for writing.
package app.convert;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import app.database.DatabaseException;

public class TypeConverter {
    /** Per-class field lists. */
    public static final ConcurrentHashMap<Class, List<Field>> cache = new ConcurrentHashMap<>();

    /**
     * Only public fields that are neither static nor transient are mapped here, whereas
     * CustomClassMapper also uses getters and setters and honors its annotations.
     */
    private static List<Field> fields(Class cls) {
        return cache.computeIfAbsent(cls, c -> {
            List<Field> out = new ArrayList<>();
            for (Field f : ((Class<?>) c).getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    out.add(f);
                }
            }
            return out;
        });
    }

    public static Object convertGeneric(Object value, Type type) {
        if (type instanceof Class) {
            return convertAs(value, (Class) type);
        }
        if (!(type instanceof ParameterizedType) || value == null) {
            return value;
        }
        ParameterizedType p = (ParameterizedType) type;
        Class raw = (Class) p.getRawType();
        Type[] args = p.getActualTypeArguments();
        if (List.class.isAssignableFrom(raw)) {
            if (!(value instanceof List)) {
                throw new DatabaseException("Expected a List while deserializing, but got a " + value.getClass());
            }
            List<Object> out = new ArrayList<>();
            for (Object o : (List) value) {
                out.add(convertGeneric(o, args[0]));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) {
                throw new DatabaseException("Expected a Map while deserializing, but got a " + value.getClass());
            }
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), convertGeneric(e.getValue(), args[1]));
            }
            return out;
        }
        return convertAs(value, raw);
    }

    public static Object convertAs(Object value, Class cls) {
        if (value == null || cls == Object.class || cls.isInstance(value) && !(value instanceof Number)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            // A value outside the int range wraps silently here, whereas CustomClassMapper throws
            // a DatabaseException.
            if (cls == Integer.class || cls == int.class) {
                return n.intValue();
            }
            if (cls == Long.class || cls == long.class) {
                return n.longValue();
            }
            if (cls == Double.class || cls == double.class) {
                return n.doubleValue();
            }
            if (cls == Float.class || cls == float.class) {
                return n.floatValue();
            }
            if (cls == Number.class) {
                return n;
            }
        }
        if ((cls == Boolean.class || cls == boolean.class) && value instanceof Boolean) {
            return value;
        }
        // A String given for an enum type fails here, whereas CustomClassMapper maps it to the
        // enum constant.
        if (cls == String.class || cls.isPrimitive() || Number.class.isAssignableFrom(cls) || cls == Boolean.class
                || !(value instanceof Map)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
        }
        try {
            Object bean = cls.getDeclaredConstructor().newInstance();
            Map map = (Map) value;
            for (Field f : fields(cls)) {
                if (map.containsKey(f.getName()) && !Modifier.isFinal(f.getModifiers())) {
                    f.set(bean, convertGeneric(map.get(f.getName()), f.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.");
        }
    }

    /** An object as the plain values the database stores: maps, Longs, Doubles, Strings, Booleans. */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        TreeMap<String, Object> out = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int k = 0; k < list.size(); k++) {
                out.put(String.valueOf(k), toPlain(list.get(k)));
            }
        } else {
            try {
                for (Field f : fields(value.getClass())) {
                    out.put(f.getName(), toPlain(f.get(value)));
                }
            } catch (IllegalAccessException e) {
                throw new DatabaseException(e.getMessage());
            }
        }
        out.values().removeIf(v -> v == null);
        return out.isEmpty() ? null : out;
    }
}
